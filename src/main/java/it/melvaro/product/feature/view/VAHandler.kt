package it.melvaro.product.feature.view

class VAHandler

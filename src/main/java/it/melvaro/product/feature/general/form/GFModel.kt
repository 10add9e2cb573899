package it.melvaro.product.feature.general.form

class GFModel

package it.melvaro.product.flow.action

class FADModel

package it.melvaro.product.feature.profile.header

class PHBinder

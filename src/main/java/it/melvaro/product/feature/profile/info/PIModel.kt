package it.melvaro.product.feature.profile.info

class PIModel

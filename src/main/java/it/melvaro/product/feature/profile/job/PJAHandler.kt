package it.melvaro.product.feature.profile.job

class PJAHandler

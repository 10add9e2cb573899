package it.melvaro.product.feature.profile.kind

class PKCHandler

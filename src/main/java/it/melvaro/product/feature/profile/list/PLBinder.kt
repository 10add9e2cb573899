package it.melvaro.product.feature.profile.list

class PLBinder

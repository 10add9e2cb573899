package it.melvaro.product.feature.general.group.entry

class GGEBinder

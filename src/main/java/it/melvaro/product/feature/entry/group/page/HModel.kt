package it.melvaro.product.feature.entry.group.page

class HModel

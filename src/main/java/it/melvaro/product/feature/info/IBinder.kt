package it.melvaro.product.feature.info

class IBinder

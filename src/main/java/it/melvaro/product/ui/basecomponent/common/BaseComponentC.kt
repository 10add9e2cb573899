package it.melvaro.product.ui.basecomponent.common

class BaseComponentC

package it.melvaro.product.feature.twofactor

class TwoFAHelper

package it.melvaro.product

class AppHelper

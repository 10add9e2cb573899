package it.melvaro.product.repositories

class FCMRepository

package it.melvaro.product.repositories

class RealmRepository

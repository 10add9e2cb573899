package it.melvaro.product.repositories

class LoginRepository : BaseRepository()

package it.melvaro.product.repositories

class TwoFARepository : BaseRepository()

package it.melvaro.product.repositories

class ProfileEditRepository

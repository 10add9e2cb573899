package it.melvaro.product.repositories

class ProfileEditRepositiory

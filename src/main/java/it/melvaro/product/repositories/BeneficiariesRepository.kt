package it.melvaro.product.repositories

class BeneficiariesRepository

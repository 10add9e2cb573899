package it.melvaro.product.repositories

class SettingsRepository

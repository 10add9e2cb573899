package it.melvaro.product.repositories

class DocumentsRepository

package it.melvaro.product.services

class AppFirebaseMessagingService

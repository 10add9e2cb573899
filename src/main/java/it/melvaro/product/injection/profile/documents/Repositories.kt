package it.melvaro.product.injection.profile.documents

import it.melvaro.product.repositories.DocumentsRepository
import it.melvaro.product.repositories.UserRepository

class Repositories {
    lateinit var documentsRepository: DocumentsRepository
    lateinit var userRepository: UserRepository
}

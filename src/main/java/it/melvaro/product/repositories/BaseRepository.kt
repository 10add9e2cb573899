package it.melvaro.product.repositories

/**
 * Base of the repositories; LoginRepository and TwoFARepository extend it.
 */
open class BaseRepository

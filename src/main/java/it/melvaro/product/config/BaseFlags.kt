/*
 * Declares an empty open base class that EnabledFlags extends with its single flag.
 */
package it.melvaro.product.config

open class BaseFlags

/*
 * Declares two open boolean flags that default to false, and EmptyConfig extends it without
 * overriding either.
 */
package it.melvaro.product.config

open class StateFlags {
    open val isFirst: Boolean = false
    open val isSecond: Boolean = false
}

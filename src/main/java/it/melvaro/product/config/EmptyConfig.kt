/*
 * Provides a StateFlags singleton that overrides nothing, so isFirst and isSecond both read false.
 */
package it.melvaro.product.config

object EmptyConfig : StateFlags() {}

/*
 * Gives each sales category constant a fixed string, exposed as value.
 */
package com.dorrivan.kream.models.product

enum class SalesCategory(val value: String) {
    EVENT("event"),
    EXCLUSIVE("exclusive"),
    BRAND("brand"),
    DEFAULT("")
}

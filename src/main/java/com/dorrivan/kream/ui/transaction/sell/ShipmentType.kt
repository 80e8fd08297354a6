/*
 * Distinguishes whether a shipment belongs to a sale or to a return.
 */
package com.dorrivan.kream.ui.transaction.sell

enum class ShipmentType {
    Sell,
    Return,
}

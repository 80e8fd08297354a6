/*
 * Lists transaction kinds, each carrying its wire string both as its @Json name and as the value
 * property, and derives related kinds from each one.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Json

enum class TransactionType(val value: String) {

    @Json(name = "bid")
    Bid("bid"),

    @Json(name = "buy")
    Buy("buy"),

    @Json(name = "buy_95")
    Buy95("buy_95"),

    @Json(name = "buy_100")
    Buy100("buy_100"),

    @Json(name = "ask")
    Ask("ask"),

    @Json(name = "sell")
    Sell("sell"),

    @Json(name = "inventory_ask")
    InventoryAsk("inventory_ask");

    /**
     * Buy, Buy100 and Bid give Bid; Sell and Ask give Ask; Buy95 and InventoryAsk give themselves.
     */
    fun initialTarget(): TransactionType {
        return when (this) {
            Buy, Buy100, Bid -> {
                Bid
            }
            Buy95 -> Buy95
            Sell, Ask -> {
                Ask
            }
            InventoryAsk -> InventoryAsk
        }
    }

    /**
     * True for Buy, Buy95, Buy100 and Sell only.
     */
    val isInstant: Boolean
        get() {
            return when (this) {
                Buy, Buy95, Buy100,
                Sell -> {
                    true
                }
                else -> false
            }
        }

    /**
     * Buy95 gives "95", Buy100 gives "100", and every other kind gives null.
     */
    fun serverInventoryType(): String? {
        return when (this) {
            Buy95 -> "95"
            Buy100 -> "100"
            else -> null
        }
    }
}

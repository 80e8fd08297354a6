package com.dorrivan.kream.util

/** Written from its caller (the storage-sell review's penalty notice): an amount in won, or the placeholder. */
object SizeUtils {
    fun formatWon(value: Double?, placeholder: String): String = value.formatWon(placeholder)
}

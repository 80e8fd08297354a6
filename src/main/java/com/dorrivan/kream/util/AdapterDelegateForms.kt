package com.dorrivan.kream.util

/** formatAmount in the call form of the 95 inventory's list (a price that may be missing). */
fun formatAmount(amount: Double?): String = (amount ?: 0.0).formatAmount()

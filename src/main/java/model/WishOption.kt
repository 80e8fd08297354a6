package model

/** An option of the saved size dialog: its label, the product's gender and whether the user wishes it. */
data class WishOption(val size: String, val gender: String?, val selected: Boolean)

package model

/** A size of the interest size dialog: its label, the product's gender and whether the user wishes it. */
data class SizeItem(val size: String, val gender: String?, val selected: Boolean)

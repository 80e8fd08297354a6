package utils

import com.dorrivan.kream.util.formatThousands

/** A price's figure in thousands ("12,300"), as the buying detail's points help sheet shows points. */
fun getFormattedPrice(price: Double?): String = price.formatThousands()

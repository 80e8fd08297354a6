package com.dorrivan.kream.ui.widget.compose.viewUtil

import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.util.parseColorOrDefault

/**
 * Written from their callers (compose views and display adapters given colours as text): the
 * colour a server colour text stands for, read as util's parseColorOrDefault reads it (#RRGGBB or
 * #RRGGBBAA; anything else is transparent).
 */
fun String.toComposeColor(): Color = Color(parseColorOrDefault(this))

fun parseColor(color: String): Color = color.toComposeColor()

@JvmName("parseColorOf")
fun String.parseColor(): Color = toComposeColor()

/**
 * Written from its caller (GenericDisplayImageCollectionView, which divides the screen width by a
 * thumbnail's): a length in dp, as the number of dp.
 */
fun scaledDp(dp: Int): Int = dp

/** The product detail rows' names for the same reading of a colour text. */
fun colorFromHex(color: String?): Color = color.orEmpty().toComposeColor()

fun String.toComposeValue(): Color = toComposeColor()

fun String.colorStringToComposeColor(): Color = toComposeColor()

/** A colour given as a hex string that may be missing: null when there is none. */
fun parseHexColor(color: String?): Color? = color?.takeIf { it.isNotBlank() }?.toComposeColor()

/**
 * Written from its caller (the storage-sell options' product image, `Color(text.toColorLong().toULong())`):
 * the packed value of the colour the text stands for (parseColorOrDefault's reading; no text is
 * transparent), the form Compose's Color(ULong) takes.
 */
fun String?.toColorLong(): Long = Color(parseColorOrDefault(this)).value.toLong()

/** The exclusive buy review's name for the same reading of a colour text. */
fun parseComposeColor(color: String): Color = color.toComposeColor()

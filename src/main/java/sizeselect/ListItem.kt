package sizeselect

import com.dorrivan.kream.models.product.PickerHeader
import com.dorrivan.kream.models.product.PricePerOption

/**
 * The rows of ui/product's SizeSelectDialog size list. Written from their callers: the dialog
 * builds them in submitSizeList, and ui/product's bind actions (SizeBindAction, BrandSizeBindAction)
 * and span lookup read them.
 */
sealed interface ListItem

/** The picker header above the sizes (BID with immediate delivery only); it spans the full row. */
data class HeaderItem(val header: PickerHeader) : ListItem

/**
 * A size with its price: the lowest ask (or, for ASK, the highest bid). preformatted is true for
 * the "all sizes" row, whose size text is shown as it is.
 */
data class PricePerOptionItem(
    val size: String,
    val gender: String?,
    val pricePerOption: PricePerOption?,
    val selected: Boolean,
    val preformatted: Boolean
) : ListItem

/** A size of a brand (sale info) product; enabled only while it is on sale, status is its text. */
data class BrandSizeItem(
    val size: String?,
    val selected: Boolean,
    val enabled: Boolean,
    val gender: String?,
    val status: String?
) : ListItem

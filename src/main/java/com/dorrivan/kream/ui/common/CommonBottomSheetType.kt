/*
 * Describes the kinds of bottom sheet the UI can show as one sealed, Parcelable type, so a chosen
 * sheet can travel through a Bundle or saved state and be matched exhaustively with when. Sheet
 * carries only a type string, and AgeVerify carries nothing. PostStyle holds flat display data for
 * a style-posting prompt. Its two factories copy a StyleBottomSheet into that form, and
 * fromBidDetail also fills gaps from a BidDetail.
 */
package com.dorrivan.kream.ui.common

import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.social.StyleBottomSheet
import kotlinx.parcelize.Parcelize

sealed interface CommonBottomSheetType : Parcelable {
    @kotlinx.parcelize.Parcelize
    data class Sheet(val sheetType: String) : CommonBottomSheetType

    @Parcelize
    data class PostStyle(
        val imageUrl: String?,
        val imageBackgroundColor: String?,
        val title: TextDisplayItem?,
        val description: TextDisplayItem?,
        val button: GenericButton?,
        val productId: Int?,
        val cancelTitle: String?,
        val ampScreenName: String,
        val ampType: String?
    ) : CommonBottomSheetType {
        companion object {
            /**
             * Copies the sheet field for field. productId is null whenever the sheet has no
             * product, and ampType comes from the sheet's type rather than from any argument.
             */
            fun fromStyleBottomSheet(sheet: StyleBottomSheet, ampScreenName: String):PostStyle {
                return with(sheet) {
                    PostStyle(
                        imageUrl = imageUrl,
                        imageBackgroundColor = imageBackgroundColor,
                        title = title,
                        description = description,
                        button = button,
                        productId = product?.id,
                        cancelTitle = cancelTitle,
                        ampScreenName = ampScreenName,
                        ampType = type
                    )
                }
            }

            fun fromBidDetail(bidDetail: BidDetail, styleBottomSheet: StyleBottomSheet, ampScreenName: String): PostStyle {
                return with(styleBottomSheet) {
                    // Blank values from the sheet fall back to the bid's product data
                    val imageUrl = when {
                        // When the sheet's imageUrl is null or blank, the bid's product must have
                        // at least one image URL, since first() throws on an empty list. For
                        // example, a sheet value of "" yields the product's first image.
                        this.imageUrl.isNullOrBlank() -> bidDetail.product.imageUrls.first()
                        else -> this.imageUrl
                    }

                    val background = when {
                        // The product's backgroundColor is taken as it is, so the result can still
                        // be null or blank when both sources lack a color.
                        imageBackgroundColor.isNullOrBlank() -> bidDetail.product.backgroundColor
                        else -> imageBackgroundColor
                    }

                    // productId prefers the sheet's product and otherwise falls back to
                    // bidDetail.productId.
                    PostStyle(
                        imageUrl = imageUrl,
                        imageBackgroundColor = background,
                        title = title,
                        description = description,
                        button = button,
                        productId = product?.id ?: bidDetail.productId,
                        cancelTitle = cancelTitle,
                        ampScreenName = ampScreenName,
                        ampType = type
                    )
                }
            }
        }
    }

    /**
     * As a data object it has no payload, one instance, and a readable toString.
     */
    @Parcelize
    data object AgeVerify : CommonBottomSheetType
}

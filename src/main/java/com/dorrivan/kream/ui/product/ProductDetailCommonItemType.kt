/*
 * Models each kind of row the product detail screen's common section can show as one case of a
 * sealed class, and each case passes a KeyType up to the base constructor. Most cases fix their
 * own key, Divider uses KeyType.UNKNOWN, and ProductDisplaySection takes its key from the caller
 * and overrides key. Banner turns its nullable url strings into non-null values up front, but it
 * resolves its background color only inside composition, because the fallback color is read from
 * resources. hasTabRowItem lets callers tell a display section that holds a tab row apart from
 * every other row.
 */
package com.dorrivan.kream.ui.product

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Inventory95ProductItem
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.product.ProductReleaseNotice
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import androidx.compose.ui.unit.Dp
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.ui.res.colorResource

sealed class ProductDetailCommonItemType(
    open val key: KeyType?
) {
    // The names the common rows' view gives the banner and notice rows (ProductDetailCommonItemView)
    typealias Banner2 = Banner
    typealias ProductNotice2 = ProductNotice

    data class Divider(
        val thickness: Dp,
        val color: Color
    ) : ProductDetailCommonItemType(KeyType.UNKNOWN)

    data class Banner(
        val bannerTitle: String, private val _imageUrl: String?,
        private val _bgColor: String?,
        private val _destinationUrl: String?,
    ) : ProductDetailCommonItemType(KeyType.Banners) {
        /**
         * Null urls become empty strings once, when the object is built, so readers of these two
         * properties never need a null check.
         */
        val destinationUrlOrEmpty = _destinationUrl.orEmpty()
        val imageUrlOrEmpty = _imageUrl.orEmpty()

        // A blank or missing color code falls back to the default banner color.
        @Composable
        @JvmName("getBgColor")
        fun getBgColor(): Color {
            return _bgColor?.takeUnless { it.isBlank() }
                ?.let {
                    // A non-blank code is passed to parseColor unchanged, so a value such as "
                    // #FFF " keeps its surrounding spaces.
                    parseColor(it)
                } ?: colorResource(R.color.banner_background)
        }
    }

    data class ProductNotice(
        val productReleaseNotice: ProductReleaseNotice
    ) :
        ProductDetailCommonItemType(KeyType.ProductNotice)

    data class Inventory95RelatedProducts(
        val productItem: Inventory95ProductItem, val showHelp: Boolean
    ) : ProductDetailCommonItemType(KeyType.Recommended95Products)

    data class DeliveryInformation(val deliveryItems: ImmutableList<ProductDeliveryMethodItem>) :
        ProductDetailCommonItemType(KeyType.DeliveryMethods)

    data object ServiceGuide :
        ProductDetailCommonItemType(KeyType.ServiceGuide)



    /**
     * Unlike the other cases, the key comes from the caller, so it can be null or any KeyType.
     */
    data class ProductDisplaySection(
        val title: String?,
        override val key: KeyType?,
        //키타입
        //클릭 시 이동할 url
        val destinationUrl: String?,
        val items: ImmutableList<ProductDisplaySectionChildItem>) :
        ProductDetailCommonItemType(key)

    data class MediationNotice(val text: String) : ProductDetailCommonItemType(KeyType.Footer)

    /**탭레이아웃 형태 체크*/
    fun hasTabRowItem() = this is ProductDisplaySection && items.any {
        /**
         * This is true only for a ProductDisplaySection with at least one TabRowItem child, so an
         * empty items list or any other case gives false.
         */
        it is ProductDisplaySectionChildItem.TabRowItem
    }
}

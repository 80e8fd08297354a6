/*
 * Builds two fixed model objects, a Product and an Inventory95Product, entirely from hard-coded
 * literals. Both are top-level lazy properties, so each is constructed on first read and the same
 * instance is returned after that. Arguments are passed by position, so their meaning depends on
 * the constructors' parameter order. Reordering parameters of the same type there would move these
 * values into other fields without a compile error. The Date() calls take the time of the first
 * read and stay fixed from then on.
 */
package com.dorrivan.kream.ui.widget.compose.viewUtil

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.product.Badge
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Inventory95ProductItem
import com.dorrivan.kream.models.product.InventoryOption
import com.dorrivan.kream.models.product.PricePerOption
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductEvent
import com.dorrivan.kream.models.product.ProductEventType
import com.dorrivan.kream.models.product.ProductExtraAdditionalInfo
import com.dorrivan.kream.models.product.ProductExtraBrand
import com.dorrivan.kream.models.product.ProductExtraCounter
import com.dorrivan.kream.models.product.ProductExtraMarket
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.product.ProductSaleInfo
import com.dorrivan.kream.models.product.ProductSaleOption
import java.util.Date

/**
 * The large object graph is allocated only if something reads it. Kotlin's default lazy runs this
 * initializer once, even when the first reads come from several threads.
 */
val previewProduct: Product by lazy {
    // Mostly nulls and empty lists with a few nonzero numbers. The badge list holds five tag
    // items, and the last three are identical. The brand name and English release name match
    // previewInventory95Product word for word.
    Product(
        ProductExtraBrand(null, "New Balance", null, 0, null, null, false),
        null,
        emptyList(),
        // sizes 235 to 280 in steps of 5
        Array(10) {
            // Array(10) runs 235 + it * 5 for it from 0 to 9, so the options go from 235 + 0 * 5 =
            // 235 up to 235 + 9 * 5 = 280. Every option gets the same second argument, 999, and
            // asList wraps the array as a fixed-size List.
            InventoryOption(
                ProductOption("${235 + it * 5}"),
                999
            )
        }.asList(),
        null,
        ProductExtraMarket(null, null, null, 456.0, null, 0.5F, 12345.0, null, null, null),
        ProductRelease(
            0,
            "",
            "DD1875-200",
            emptyList(),
            100_000.0,
            null,
            null,
            null,
            null,
            null,
            null,
            "AIR JORDAN 1 RETRO HIGH'ALL STAR - WHITE' 2019",
            Date(),
            "에어 조던 1 레트로 하이 올스타 - 화이트 2019",
            null,
            true,
            false,
            null,
            null,
            null
        ),
        null,
        listOf(
            PricePerOption(12345.0, 12345.0, 12345.0, 12345.0, 12345.0, null)
        ),
        null,
        ProductEvent(
            100.0,
            100_000.0,
            ProductEventType.DRAW,
            Date(),
            Date(),
            Date(),
            "",
            true,
            false,
            false,
            "23명",
            emptyList(),
            null,
            null,
            emptyList()
        ),
        false,
        null,
        ProductExtraAdditionalInfo(emptyList(), null, null, null, null, null, true, true, null, emptyList(), null),
        null,
        ProductExtraCounter(30L, 40L, 50L),
        null,
        Badge(
            listOf(
                TagItem(
                    tag = "독점",
                    tagColor = "#828B9D",
                    backgroundColor = "#f4f4f4f4",
                    borderColor = null, iconUrl = null,
                ),
                TagItem(
                    tag = "적립",
                    tagColor = "#828B9D",
                    backgroundColor = "#f4f4f4f4",
                    borderColor = null, iconUrl = null,
                ),
                TagItem(
                    tag = "무료배송",
                    tagColor = "#828B9D",
                    backgroundColor = "#f4f4f4f4",
                    borderColor = null, iconUrl = null,
                ),
                TagItem(
                    tag = "무료배송",
                    tagColor = "#828B9D",
                    backgroundColor = "#f4f4f4f4",
                    borderColor = null, iconUrl = null,
                ),
                TagItem(
                    tag = "무료배송",
                    tagColor = "#828B9D",
                    backgroundColor = "#f4f4f4f4",
                    borderColor = null, iconUrl = null,
                )
            )
        ),
        null,
        ProductSaleInfo(
            null,
            ProductSaleOption(1_000_000.0, null, 770_000.0, 0.23, null, null, null, false)
        ),
        emptyList()
    )
}

/**
 * Built separately rather than derived from previewProduct, so editing one does not change the
 * other. It carries one Inventory95ProductItem whose fields are all null or empty.
 */
val previewInventory95Product: Inventory95Product by lazy {
    // The option text "255W" is not among the number-only sizes 235 to 280 generated for
    // previewProduct.
    Inventory95Product(
        0,
        null,
        ProductOption("255W"),
        500_000.0,
        false,
        null,
        "AIR JORDAN 1 RETRO HIGH'ALL STAR - WHITE' 2019",
        emptyList(),
        1_000_000.0,
        null,
        listOf(
            Inventory95ProductItem(null, null, null, null, emptyList(), null, emptyList(), emptyList(), emptyList())
        ),
        null,
        "",
        null,
        null,
        ProductExtraBrand(null, "New Balance", null, 0, null, null, false),
        null,
        null,
        false
    )
}

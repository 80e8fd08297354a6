/*
 * Converts between JSON objects and Inventory95Product with Moshi, using one delegate adapter per
 * value type to map snake_case keys to constructor parameters. fromJson reads the object key by
 * key into locals and uses an Int bitmask to record which of five defaulted parameters appeared:
 * notice, warning, brand, shopCategoryId and isCache. If all five appeared it calls the primary
 * constructor directly. Otherwise it calls the synthetic defaults constructor, looked up by
 * reflection once and cached, and passes the mask so the absent parameters take their declared
 * defaults. toJson writes every property back under the same keys, in the same order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Inventory95ProductJsonAdapter(
    moshi: Moshi
): JsonAdapter<Inventory95Product>() {
    /**
     * The key order fixes the indices that selectName returns in fromJson, from 0 for id to 18 for
     * isCache, so inserting or reordering a key means renumbering every when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product_id",
        "product_option", "price", "is_sold_out", "translated_name", "name", "image_urls",
        "reference_price", "additional_info", "items", "style_code", "category", "notice", "warning",
        "brand", "shop_category_id", "shop_category_name", "isCache")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val productIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "productId")

    private val productOptionAdapter: JsonAdapter<ProductOption?> =
        moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

    /**
     * This adapter also handles reference_price, because both values are nullable Double. Other
     * adapters are shared the same way: translatedNameAdapter for style_code and
     * shop_category_name, nameAdapter for category, productIdAdapter for shop_category_id and
     * isSoldOutAdapter for isCache.
     */
    private val priceAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "price")

    private val isSoldOutAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSoldOut")

    private val translatedNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "translatedName")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val imageUrlsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
                "imageUrls")

    private val additionalInfoAdapter: JsonAdapter<Inventory95AdditionalInfo?> =
        moshi.adapter(Inventory95AdditionalInfo::class.java, emptySet(), "additionalInfo")

    private val itemsAdapter: JsonAdapter<List<Inventory95ProductItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Inventory95ProductItem::class.java),
                emptySet(), "items")

    private val noticeAdapter: JsonAdapter<ProductNotice?> =
        moshi.adapter(ProductNotice::class.java, emptySet(), "notice")

    private val warningAdapter: JsonAdapter<ProductReleaseWarning?> =
        moshi.adapter(ProductReleaseWarning::class.java, emptySet(), "warning")

    private val brandAdapter: JsonAdapter<ProductExtraBrand?> =
        moshi.adapter(ProductExtraBrand::class.java, emptySet(), "brand")


    @Volatile
    private var constructorCache: Constructor<Inventory95Product>? = null

    /**
     * Required keys (id, is_sold_out, name, image_urls, category) fail with unexpectedNull when
     * the JSON value is null and with missingProperty when the key never appears. Other keys
     * accept null, and a repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Inventory95Product {
        // Starts with all 32 bits set, where bit n stands for constructor parameter n. A set bit
        // tells the defaults constructor to ignore the passed argument and use that parameter's
        // default.
        var mask = -1
        // The placeholder false is needed because the reflective call passes this value to a
        // primitive boolean parameter, which cannot take null. When the key is absent, bit 18
        // stays set and the value is ignored.
        var isCache: Boolean? = false

        reader.beginObject()
        var id: Int? = null
        var productId: Int? = null
        var productOption: ProductOption? = null
        var price: Double? = null
        var isSoldOut: Boolean? = null
        var translatedName: String? = null
        var name: String? = null
        var imageUrls: List<String>? = null
        var referencePrice: Double? = null
        var additionalInfo: Inventory95AdditionalInfo? = null
        var items: List<Inventory95ProductItem>? = null
        var styleCode: String? = null
        var category: String? = null
        var notice: ProductNotice? = null
        var warning: ProductReleaseWarning? = null
        var brand: ProductExtraBrand? = null
        var shopCategoryId: Int? = null
        var shopCategoryName: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> productId = productIdAdapter.fromJson(reader)
                2 -> productOption = productOptionAdapter.fromJson(reader)
                3 -> price = priceAdapter.fromJson(reader)
                4 -> isSoldOut = isSoldOutAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSoldOut", "is_sold_out", reader)
                5 -> translatedName = translatedNameAdapter.fromJson(reader)
                6 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                7 -> imageUrls = imageUrlsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageUrls", "image_urls", reader)
                8 -> referencePrice = priceAdapter.fromJson(reader)
                9 -> additionalInfo = additionalInfoAdapter.fromJson(reader)
                10 -> items = itemsAdapter.fromJson(reader)
                11 -> styleCode = translatedNameAdapter.fromJson(reader)
                12 -> category = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                13 -> {
                    // An explicit JSON null still clears bit 13, so "notice": null yields a null
                    // notice rather than the default.
                    notice = noticeAdapter.fromJson(reader)
                    // Clear the bit so the defaults constructor uses the parsed value.
                    mask = mask and (0x2000).inv()
                }
                14 -> {
                    warning = warningAdapter.fromJson(reader)
                    // Clear the bit so the defaults constructor uses the parsed value.
                    mask = mask and (0x4000).inv()
                }
                15 -> {
                    brand = brandAdapter.fromJson(reader)
                    // Clear the bit so the defaults constructor uses the parsed value.
                    mask = mask and (0x8000).inv()
                }
                16 -> {
                    shopCategoryId = productIdAdapter.fromJson(reader)
                    // Clear the bit so the defaults constructor uses the parsed value.
                    mask = mask and (0x10000).inv()
                }
                17 -> shopCategoryName = translatedNameAdapter.fromJson(reader)
                18 -> {
                    // Unlike the other four masked fields, a JSON null is rejected here, because
                    // isCache is a non-null Boolean.
                    isCache = isSoldOutAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isCache", "isCache", reader)
                    // Clear the bit so the defaults constructor uses the parsed value.
                    mask = mask and (0x40000).inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so that the reader
                    // stays positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffa1fff has exactly bits 13, 14, 15, 16 and 18 clear, so the test passes only when
        // all five masked keys were read, and a repeated key leaves its bit cleared. The literal
        // exceeds the Int range, so it is a Long that toInt truncates to the same 32-bit pattern.
        if (mask == 0xfffa1fff.toInt()) {
            // No defaults are needed, so no reflection runs. The required-field checks repeat here
            // because an absent required key leaves its local null.
            return Inventory95Product(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                productId = productId,
                productOption = productOption,
                price = price,
                isSoldOut = isSoldOut ?: throw Util.missingProperty("isSoldOut",
                    "is_sold_out", reader),
                translatedName = translatedName,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls",
                    "image_urls", reader),
                referencePrice = referencePrice,
                additionalInfo = additionalInfo,
                items = items,
                styleCode = styleCode,
                category = category ?: throw Util.missingProperty("category",
                    "category", reader),
                notice = notice,
                warning = warning,
                brand = brand,
                shopCategoryId = shopCategoryId,
                shopCategoryName = shopCategoryName,
                isCache = isCache!!
            )
        }

        // Some parameters were absent: go through the synthetic defaults constructor.
        val localConstructor = constructorCache ?: Inventory95Product::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, Int::class.javaObjectType, ProductOption::class.java,
            Double::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, List::class.java, Double::class.javaObjectType,
            Inventory95AdditionalInfo::class.java, List::class.java, String::class.java,
            String::class.java, ProductNotice::class.java, ProductReleaseWarning::class.java,
            ProductExtraBrand::class.java, Int::class.javaObjectType, String::class.java,
            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
            .also { constructorCache = it }

        // The arguments follow the 19 declared parameters, then the mask, then a null marker, and
        // the getDeclaredConstructor type list above must mirror them exactly, primitives
        // included. For example, if only brand is missing the mask is 0xfffa9fff, so brand gets
        // its default while the other four use their parsed values.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            productId,
            productOption,
            price,
            isSoldOut ?: throw Util.missingProperty("isSoldOut", "is_sold_out", reader),
            translatedName,
            name ?: throw Util.missingProperty("name", "name", reader),
            imageUrls ?: throw Util.missingProperty("imageUrls", "image_urls", reader),
            referencePrice,
            additionalInfo,
            items,
            styleCode,
            category ?: throw Util.missingProperty("category", "category", reader),
            notice,
            warning,
            brand,
            shopCategoryId,
            shopCategoryName,
            isCache,
            mask,
            null
        )
    }

    /**
     * Writes all 19 keys under the same names that fromJson reads, so the output parses back
     * through it.
     */
    override fun toJson(writer: JsonWriter, value: Inventory95Product?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("product_id")
        productIdAdapter.toJson(writer, value.productId)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value.productOption)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("is_sold_out")
        isSoldOutAdapter.toJson(writer, value.isSoldOut)
        writer.name("translated_name")
        translatedNameAdapter.toJson(writer, value.translatedName)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("image_urls")
        imageUrlsAdapter.toJson(writer, value.imageUrls)
        writer.name("reference_price")
        priceAdapter.toJson(writer, value.referencePrice)
        writer.name("additional_info")
        additionalInfoAdapter.toJson(writer, value.additionalInfo)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.name("style_code")
        translatedNameAdapter.toJson(writer, value.styleCode)
        writer.name("category")
        nameAdapter.toJson(writer, value.category)
        writer.name("notice")
        noticeAdapter.toJson(writer, value.notice)
        writer.name("warning")
        warningAdapter.toJson(writer, value.warning)
        writer.name("brand")
        brandAdapter.toJson(writer, value.brand)
        writer.name("shop_category_id")
        productIdAdapter.toJson(writer, value.shopCategoryId)
        writer.name("shop_category_name")
        translatedNameAdapter.toJson(writer, value.shopCategoryName)
        writer.name("isCache")
        isSoldOutAdapter.toJson(writer, value.isCache)


        writer.endObject()
    }

    /**
     * A capacity of 40 is the exact length of the result: 21 characters of prefix, 18 of the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("Inventory95Product").append(')').toString()
    }
}

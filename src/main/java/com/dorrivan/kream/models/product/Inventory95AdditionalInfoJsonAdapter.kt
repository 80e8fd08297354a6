/*
 * Converts Inventory95AdditionalInfo to and from a JSON object with Moshi's streaming reader and
 * writer. The options table maps each JSON key to an index, and fromJson uses that index to pick a
 * child adapter and fill a local variable for each field. toJson writes the same nine keys in the
 * same order. The child adapters are looked up once, when the adapter is built, from the supplied
 * Moshi instance, and fields of the same type share one adapter.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Inventory95AdditionalInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Inventory95AdditionalInfo>() {

    /**
     * Order matters because selectName returns a key's position in this list, and the when
     * branches in fromJson rely on those positions; for example, "share_url" is index 8.
     */
    private val options = JsonReader.Options.of(
        "allowed_transactions",
        "delivery_method",
        "final_sale_description",
        "is_event_applicable",
        "is_product_banner_applicable",
        "is_sharable",
        "is_haveable",
        "is_wishable",
        "share_url"
    )

    /**
     * A parameterized type is needed because the List class token alone loses the String element
     * type to erasure.
     */
    private val allowedTransactionsAdapter =
        moshi.adapter<List<String>?>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "allowedTransactions"
        )
    private val deliveryMethodAdapter =
        moshi.adapter<ProductExtraDeliveryMethod?>(ProductExtraDeliveryMethod::class.java, emptySet(), "deliveryMethod")

    /**
     * This one String adapter reads and writes both final_sale_description and share_url.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "finalSaleDescription")
    /**
     * javaObjectType gives the boxed java.lang.Boolean, which matches the nullable Boolean?
     * fields, and this adapter is reused for all five flags.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isEventApplicable")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Inventory95AdditionalInfo)"
    }

    override fun fromJson(reader: JsonReader): Inventory95AdditionalInfo {
        reader.beginObject()

        // Each slot starts as null, so a key absent from the JSON leaves that property null in the
        // result.
        var allowedTransactions: List<String>? = null
        var deliveryMethod: ProductExtraDeliveryMethod? = null
        var finalSaleDescription: String? = null
        var isEventApplicable: Boolean? = null
        var isProductBannerApplicable: Boolean? = null
        var isSharable: Boolean? = null
        var isHaveable: Boolean? = null
        var isWishable: Boolean? = null
        var shareUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> allowedTransactions = allowedTransactionsAdapter.fromJson(reader)
                1 -> deliveryMethod = deliveryMethodAdapter.fromJson(reader)
                2 -> finalSaleDescription = stringAdapter.fromJson(reader)
                3 -> isEventApplicable = booleanAdapter.fromJson(reader)
                4 -> isProductBannerApplicable = booleanAdapter.fromJson(reader)
                5 -> isSharable = booleanAdapter.fromJson(reader)
                6 -> isHaveable = booleanAdapter.fromJson(reader)
                7 -> isWishable = booleanAdapter.fromJson(reader)
                8 -> shareUrl = stringAdapter.fromJson(reader)
            }
        }
        // The closing brace must be consumed here so that a reader holding this object inside a
        // larger document can continue past it.
        reader.endObject()
        return Inventory95AdditionalInfo(
            allowedTransactions = allowedTransactions,
            deliveryMethod = deliveryMethod,
            finalSaleDescription = finalSaleDescription,
            isEventApplicable = isEventApplicable,
            isProductBannerApplicable = isProductBannerApplicable,
            isSharable = isSharable,
            isHaveable = isHaveable,
            isWishable = isWishable,
            shareUrl = shareUrl
        )
    }

    override fun toJson(writer: JsonWriter, value: Inventory95AdditionalInfo?) {
        // Only a non-null root value can be written here, so callers that need null support must
        // use a nullSafe wrapper.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written in options order, whether or not its value is null.
        writer.name("allowed_transactions")
        allowedTransactionsAdapter.toJson(writer, value.allowedTransactions)
        writer.name("delivery_method")
        deliveryMethodAdapter.toJson(writer, value.deliveryMethod)
        writer.name("final_sale_description")
        stringAdapter.toJson(writer, value.finalSaleDescription)
        writer.name("is_event_applicable")
        booleanAdapter.toJson(writer, value.isEventApplicable)
        writer.name("is_product_banner_applicable")
        booleanAdapter.toJson(writer, value.isProductBannerApplicable)
        writer.name("is_sharable")
        booleanAdapter.toJson(writer, value.isSharable)
        writer.name("is_haveable")
        booleanAdapter.toJson(writer, value.isHaveable)
        writer.name("is_wishable")
        booleanAdapter.toJson(writer, value.isWishable)
        writer.name("share_url")
        stringAdapter.toJson(writer, value.shareUrl)
        writer.endObject()
    }
}

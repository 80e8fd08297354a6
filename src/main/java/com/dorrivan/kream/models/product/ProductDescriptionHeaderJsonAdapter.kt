/*
 * Converts ProductDescriptionHeader to and from a JSON object with seven snake_case keys, each
 * holding a nested display item. Reading walks the object once and maps each key to an option
 * index. It then hands the value to one of three nested adapters, so the five text fields share
 * one adapter and both image fields share another. Unknown keys are skipped and absent keys leave
 * their field null, while writing always emits all seven keys in a fixed order.
 */
package com.dorrivan.kream.models.product

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.NoticeDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProductDescriptionHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDescriptionHeader>() {
    /**
     * selectName returns a position in this list, so the indices 0 to 6 in the when of fromJson
     * must stay in step with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("notice","description","cover_image","logo_image","info_title","info_subtitle","info_description")

    private val noticeAdapter: JsonAdapter<NoticeDisplayItem?> = moshi.adapter(NoticeDisplayItem::class.java, emptySet(), "notice")
    private val textAdapter: JsonAdapter<TextDisplayItem?> = moshi.adapter(TextDisplayItem::class.java, emptySet(), "description")
    private val imageAdapter: JsonAdapter<ImageDisplayItem?> = moshi.adapter(ImageDisplayItem::class.java, emptySet(), "coverImage")

    override fun fromJson(reader: JsonReader): ProductDescriptionHeader {
        // Every field starts null, so a key missing from the input yields null in the result; if a
        // key appears twice, the later value overwrites the earlier one.
        var notice:NoticeDisplayItem? = null
        var description:TextDisplayItem? = null
        var coverImage:ImageDisplayItem? = null
        var logoImage:ImageDisplayItem? = null
        var infoTitle:TextDisplayItem? = null
        var infoSubtitle:TextDisplayItem? = null
        var infoDescription:TextDisplayItem? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    notice = noticeAdapter.fromJson(reader)
                }
                1 -> {
                    description = textAdapter.fromJson(reader)
                }
                2 -> {
                    coverImage = imageAdapter.fromJson(reader)
                }
                3 -> {
                    logoImage = imageAdapter.fromJson(reader)
                }
                4 -> {
                    infoTitle = textAdapter.fromJson(reader)
                }
                5 -> {
                    infoSubtitle = textAdapter.fromJson(reader)
                }
                6 -> {
                    infoDescription = textAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so both the name and its
                    // value must be skipped or the next selectName would land on the leftover
                    // value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProductDescriptionHeader(
            notice=notice,
            description =description,
            coverImage = coverImage,
            logoImage = logoImage,
            infoTitle = infoTitle,
            infoSubtitle = infoSubtitle,
            infoDescription = infoDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: ProductDescriptionHeader?) {
        // A null header is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe is the way to accept null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its field is null; what then appears for that key is
        // decided by the nested adapter and the writer.
        writer.name("notice")
        noticeAdapter.toJson(writer, value.notice)

        writer.name("description")
        textAdapter.toJson(writer, value.description)

        writer.name("cover_image")
        imageAdapter.toJson(writer, value.coverImage)

        writer.name("logo_image")
        imageAdapter.toJson(writer, value.logoImage)

        writer.name("info_title")
        textAdapter.toJson(writer, value.infoTitle)

        writer.name("info_subtitle")
        textAdapter.toJson(writer, value.infoSubtitle)

        writer.name("info_description")
        textAdapter.toJson(writer, value.infoDescription)

        writer.endObject()
    }

    /**
     * 46 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 24 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ProductDescriptionHeader").append(')')
    }
}

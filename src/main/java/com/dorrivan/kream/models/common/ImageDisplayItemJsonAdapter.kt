/*
 * Converts ImageDisplayItem to and from JSON through one Moshi delegate adapter per property type.
 * fromJson collects keys in any order into locals and uses a bit mask to track which defaulted
 * properties it saw. If all five were present it calls the ordinary constructor; otherwise it
 * calls Kotlin's defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes all twelve keys in a fixed order, and only display_type rejects a JSON null.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.collections.immutable.ImmutableList
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageDisplayItemJsonAdapter(moshi: Moshi) : JsonAdapter<ImageDisplayItem>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match on, so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "bgcolor",
        "border_color",
        "url",
        "destination_url",
        "image_type",
        "display_type",
        "action_type",
        "action_value",
        "action_parameters",
        "shape"
    )

    /**
     * One nullable String adapter serves all seven string properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "title"
    )

    private val nullableImageDisplayItemTypeAdapter =
        moshi.adapter<ImageDisplayItemType?>(ImageDisplayItemType::class.java, emptySet(), "imageType")

    /**
     * This result is treated as non-null, yet fromJson still checks it because a JSON null comes
     * back from the adapter as null.
     */
    private val imageDisplayTypeAdapter =
        moshi.adapter<ImageDisplayType>(ImageDisplayType::class.java, emptySet(), "displayType")

    private val nullableButtonActionTypeAdapter =
        moshi.adapter<ButtonActionType?>(ButtonActionType::class.java, emptySet(), "actionType")

    /**
     * Looked up by the parameterized type ImmutableList<ButtonActionParameter>; creating this
     * adapter fails if the Moshi instance cannot supply one for that type.
     */
    private val nullableImmutableListOfButtonActionParameterAdapter = moshi.adapter<ImmutableList<ButtonActionParameter>?>(
        Types.newParameterizedType(
            ImmutableList::class.java, ButtonActionParameter::class.java
        ), emptySet(), "actionParameters"
    )

    private val nullableShapeAdapter = moshi.adapter<Shape?>(
        Shape::class.java, emptySet(),
        "shape"
    )

    /**
     * Filled on the first parse that needs defaults and reused afterwards; a race on that first
     * lookup only stores an equivalent constructor twice.
     */
    @Volatile
    private var constructorRef: Constructor<ImageDisplayItem>? = null

    override fun fromJson(reader: JsonReader): ImageDisplayItem {
        var title: String? = null
        var description: String? = null
        var bgcolor: String? = null
        var borderColor: String? = null
        var url: String? = null
        var destinationUrl: String? = null
        var imageType: ImageDisplayItemType? = null
        var displayType: ImageDisplayType? = null
        var actionType: ButtonActionType? = null
        var actionValue: String? = null
        var actionParameters: ImmutableList<ButtonActionParameter>? = null
        var shape: Shape? = null
        // Starts with every bit set. A branch clears bit i when it reads constructor parameter i
        // (counting from 0) and that parameter has a default: borderColor 3, displayType 7,
        // actionType 8, actionValue 9, actionParameters 10. Bits left set tell the defaults
        // constructor to use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    bgcolor = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    borderColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    destinationUrl = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    imageType = nullableImageDisplayItemTypeAdapter.fromJson(reader)
                }
                7 -> {
                    displayType = imageDisplayTypeAdapter.fromJson(reader)
                    // A display_type that is present but null throws here. An absent one stays
                    // null and is later replaced by the Unknown default, because bit 7 stays set.
                    if (displayType == null) {
                        throw Util.unexpectedNull("displayType", "display_type", reader)
                    }
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    actionType = nullableButtonActionTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    actionValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    actionParameters =
                        nullableImmutableListOfButtonActionParameterAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    shape = nullableShapeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // JSON do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor can be used
        if (mask0 == 0xfffff877.toInt()) {
            return ImageDisplayItem(title,
                description,
                bgcolor,
                borderColor,
                url,
                destinationUrl,
                imageType,
                displayType as ImageDisplayType,
                actionType,
                actionValue,
                actionParameters,
                shape)
        } else {
            val localConstructor: Constructor<ImageDisplayItem>? = this.constructorRef
            val constructor: Constructor<ImageDisplayItem>
            if (localConstructor == null) {
                // The lookup lists the twelve property types, then the Int mask and the marker
                // class; if this stops matching the data class's defaults constructor,
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = ImageDisplayItem::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ImageDisplayItemType::class.java,
                    ImageDisplayType::class.java,
                    ButtonActionType::class.java,
                    String::class.java,
                    ImmutableList::class.java,
                    Shape::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            // The trailing null fills the marker slot; for each defaulted parameter whose mask bit
            // is still set, the passed value is replaced by the declared default.
            return constructor.newInstance(title,
                description,
                bgcolor,
                borderColor,
                url,
                destinationUrl,
                imageType,
                displayType,
                actionType,
                actionValue,
                actionParameters,
                shape,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ImageDisplayItem?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Every key is written even when its value is null; whether a null then appears as JSON
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("bgcolor")
        nullableStringAdapter.toJson(writer, value_.bgcolor)
        writer.name("border_color")
        nullableStringAdapter.toJson(writer, value_.borderColor)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("destination_url")
        nullableStringAdapter.toJson(writer, value_.destinationUrl)
        writer.name("image_type")
        nullableImageDisplayItemTypeAdapter.toJson(writer, value_.imageType)
        writer.name("display_type")
        imageDisplayTypeAdapter.toJson(writer, value_.displayType)
        writer.name("action_type")
        nullableButtonActionTypeAdapter.toJson(writer, value_.actionType)
        writer.name("action_value")
        nullableStringAdapter.toJson(writer, value_.actionValue)
        writer.name("action_parameters")
        nullableImmutableListOfButtonActionParameterAdapter.toJson(writer,
            value_.actionParameters)
        writer.name("shape")
        nullableShapeAdapter.toJson(writer, value_.shape)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageDisplayItem)"
    }
}

/*
 * Converts GenericButton to and from a JSON object with snake_case keys, using field adapters that
 * are obtained from the Moshi instance when the adapter is built. fromJson matches each name
 * against options by index, skips unknown keys, and collects values into locals. A bit mask
 * records whether selected was read, and status must be present and non-null. If selected was
 * read, it calls the primary constructor; otherwise it fills an argument array for Kotlin's
 * defaults constructor, which is looked up by reflection once and cached in constructorRef. toJson
 * writes all fourteen keys in the same order as options.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericButtonJsonAdapter(
        moshi: Moshi
):JsonAdapter<GenericButton>(){

    /**
     * Key order fixes the index that selectName returns: title is 0 and shape is 13. The when
     * branches in fromJson depend on these positions, so inserting or reordering a key means
     * renumbering those branches.
     */
    @JvmField
    val options:JsonReader.Options
            = JsonReader.Options.of(
        "title",
        "title_color",
        "background_color",
        "border_color",
        "lookups",
        "status",
        "selected",
        "display_type",
        "action_type",
        "action_value",
        "action_parameters",
        "icon_url",
        "variations",
        "shape"
    )

    /**
     * One instance serves all six string fields: title, the three colours, action_value and
     * icon_url.
     */
    @JvmField
    val stringAdapter:JsonAdapter<String?>
            = moshi.adapter(String::class.java, emptySet(), "title")

    @JvmField
    val listOfTextLookupAdapter:JsonAdapter<List<TextLookup>?>
            = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            TextLookup::class.java
        ), emptySet(),
        "lookups")

    /**
     * The status field is required, so fromJson rejects a null from this adapter.
     */
    @JvmField
    val buttonDisplayStatusAdapter:JsonAdapter<ButtonDisplayStatus?>
            = moshi.adapter(
        ButtonDisplayStatus::class.java, emptySet(), "status")

    @JvmField
    val booleanAdapter:JsonAdapter<Boolean?>
            = moshi.adapter(
        Boolean::class.java, emptySet(),
        "selected")

    @JvmField
    val buttonDisplayTypeAdapter:JsonAdapter<ButtonDisplayType?>
            = moshi.adapter(ButtonDisplayType::class.java,
        emptySet(), "displayType")

    @JvmField
    val buttonActionTypeAdapter:JsonAdapter<ButtonActionType?>
            = moshi.adapter(ButtonActionType::class.java,
        emptySet(), "actionType")

    @JvmField
    val listOfButtonActionParameterAdapter:JsonAdapter<List<ButtonActionParameter>?>
            = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ButtonActionParameter::class.java
        ),
        emptySet(),
        "actionParameters"
    )

    @JvmField
    val listOfButtonDisplayVariationAdapter:JsonAdapter<List<ButtonDisplayVariation>?>
            = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ButtonDisplayVariation::class.java
        ), emptySet(),
        "variations")

    @JvmField
    val shapeAdapter:JsonAdapter<Shape?>
            = moshi.adapter(Shape::class.java,
        emptySet(), "shape")

    // Cached synthetic constructor used when defaulted fields are missing
    @Volatile
    @JvmField
    var constructorRef:Constructor<GenericButton>?
            = null

    /**
     * Reads one JSON object, which may have keys in any order, and returns a GenericButton. It
     * throws unexpectedNull when status or selected is an explicit null, and missingProperty when
     * status is absent.
     */
    override fun fromJson(reader:JsonReader):GenericButton{
        reader.beginObject()
        var title:String?
                = null
        var titleColor:String?
                = null
        var background:String?
                = null
        var borderColor:String?
                = null
        var lookups:List<TextLookup>?
                = null
        var status:ButtonDisplayStatus?
                = null
        // false is only a placeholder for the primitive parameter. When selected is absent, its
        // mask bit stays set and the defaults constructor uses the declared default instead of
        // this value.
        var selected:Boolean?
                = false
        // Bit mask of defaulted parameters; a cleared bit means the value was read
        var isSelected = -1
        var displayType:ButtonDisplayType?
                = null
        var actionType:ButtonActionType?
                = null
        var actionValue:String?
                = null
        var actionParameters:List<ButtonActionParameter>?
                = null
        var iconUrl:String?
                = null
        var variations:List<ButtonDisplayVariation>?
                = null
        var shape:Shape?
                = null

        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                }
                1 -> {
                    titleColor = stringAdapter.fromJson(reader)

                }
                2 -> {
                    background = stringAdapter.fromJson(reader)
                }
                3 ->{
                    borderColor = stringAdapter.fromJson(reader)
                }
                4 -> {
                    lookups = listOfTextLookupAdapter.fromJson(reader)

                }
                5 -> {
                    status = buttonDisplayStatusAdapter.fromJson(reader)
                    // A JSON null is rejected here, with an error that carries the property name
                    // and the reader's path, rather than later at construction.
                    if(status == null){
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                6 -> {
                    selected = booleanAdapter.fromJson(reader)
                    if(selected == null){
                        throw Util.
                                unexpectedNull("selected", "selected", reader)
                    }
                    // -65 is every bit except bit 6 (64 = 1 shl 6), and bit 6 matches selected's
                    // parameter position. For example, -1 and -65 gives -65. Reading selected
                    // twice leaves the mask at -65.
                    isSelected = isSelected and -65
                }
                7 -> {
                    displayType = buttonDisplayTypeAdapter.fromJson(reader)
                }
                8 -> {
                    actionType = buttonActionTypeAdapter.fromJson(reader)
                }
                9 -> {
                    actionValue = stringAdapter.fromJson(reader)
                }
                10 ->{
                    actionParameters = listOfButtonActionParameterAdapter.fromJson(reader)
                }
                11 ->{
                    iconUrl = stringAdapter.fromJson(reader)
                }
                12 ->{
                    variations = listOfButtonDisplayVariationAdapter.fromJson(reader)
                }
                13 ->{
                    shape = shapeAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // The mask can only lose bit 6, so -65 means that selected was read and the primary
        // constructor can take every value directly. status is still checked here because an
        // absent key leaves it null.
        if (isSelected == -65) {
            return if (status == null) {
                throw Util.missingProperty("status", "status", reader)
            } else GenericButton(
                title = title,
                titleColor = titleColor,
                backgroundColor = background,
                borderColor = borderColor,
                lookups = lookups,
                status = status,
                selected = selected!!,
                displayType = displayType,
                actionType = actionType,
                actionValue = actionValue,
                actionParameters = actionParameters,
                iconUrl = iconUrl,
                variations = variations,
                shape = shape
            )
        }

        // @Volatile lets a constructor stored by one thread be seen by others. Two first calls
        // that race may each look it up, and each stores the same constructor.
        var constructor = constructorRef

        if (constructor == null) {
            // The parameter types must match GenericButton's constructor, followed by the Int mask
            // and the marker type that Kotlin adds to its defaults constructor. Lists are raw
            // java.util.List because generics are erased, and selected uses the primitive boolean.
            // Any mismatch throws NoSuchMethodException on first use.
            constructor = GenericButton::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                java.util.List::class.java,
                ButtonDisplayStatus::class.java,
                Boolean::class.javaPrimitiveType,
                ButtonDisplayType::class.java,
                ButtonActionType::class.java,
                String::class.java,
                java.util.List::class.java,
                String::class.java,
                java.util.List::class.java,
                Shape::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }

        // There are 16 slots: the fourteen fields in declaration order, the mask at 14, and the
        // marker at 15.
        val objects = arrayOfNulls<Any>(16)
        objects[0] = title
        objects[1] = titleColor
        objects[2] = background
        objects[3] = borderColor
        objects[4] = lookups
        // Even on this path an absent status fails, because status is not a defaulted argument.
        objects[5] = if (status == null) {
            throw Util.missingProperty(
                "status",
                "status",
                reader
            )
        } else {
            status
        }
        // When selected is absent, this slot holds the placeholder false, which is ignored because
        // bit 6 is still set.
        objects[6] = selected
        objects[7] = displayType
        objects[8] = actionType
        objects[9] = actionValue
        objects[10] = actionParameters
        objects[11] = iconUrl
        objects[12] = variations
        objects[13] = shape
        // With mask -1, every parameter that has a default takes it, and bits for parameters
        // without defaults have no effect.
        objects[14] = isSelected
        objects[15] = null

        return constructor.newInstance(*objects)

    }

    /**
     * A null value must be handled by wrapping the adapter with nullSafe. Each property is written
     * through its own adapter, under the same key that fromJson reads it from, so output parsed
     * again yields equal values.
     */
    override fun toJson(writer:JsonWriter ,value_:GenericButton?) {
        if(value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("title_color")
        stringAdapter.toJson(writer, value_.titleColor)
        writer.name("background_color")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("border_color")
        stringAdapter.toJson(writer, value_.borderColor)
        writer.name("lookups")
        listOfTextLookupAdapter.toJson(writer, value_.lookups)
        writer.name("status")
        buttonDisplayStatusAdapter.toJson(writer, value_.status)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("display_type")
        buttonDisplayTypeAdapter.toJson(writer, value_.displayType)
        writer.name("action_type")
        buttonActionTypeAdapter.toJson(writer, value_.actionType)
        writer.name("action_value")
        stringAdapter.toJson(writer, value_.actionValue)
        writer.name("action_parameters")
        listOfButtonActionParameterAdapter.toJson(writer, value_.actionParameters)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("variations")
        listOfButtonDisplayVariationAdapter.toJson(writer, value_.variations)
        writer.name("shape")
        shapeAdapter.toJson(writer, value_.shape)
        writer.endObject()
    }

    /**
     * The capacity of 35 is exactly the length of "GeneratedJsonAdapter(" (21), plus
     * "GenericButton" (13), plus ")" (1).
     */
    override fun toString():String{
        return StringBuilder(35).append(
            "GeneratedJsonAdapter("
        ).append("GenericButton").append(')').toString()
    }
}

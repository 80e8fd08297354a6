/*
 * Converts GenericDisplayItem to and from JSON for Moshi, using adapters for the nested list,
 * text, type, button and image values that are resolved once per adapter instance. fromJson
 * matches names against options by index, skips unknown keys, and records in a bit mask whether
 * image was read. No field is required, and explicit nulls are stored as given. When image was
 * present it calls the primary constructor; otherwise it invokes the cached defaults constructor
 * so that image's default applies. toJson writes all eight keys in the same order as options.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericDisplayItemJsonAdapter(
        moshi: Moshi
):JsonAdapter<GenericDisplayItem>(){

    /**
     * The position of each key is the index that selectName returns. image is at 7, which matches
     * its constructor position and the mask bit cleared in fromJson.
     */
    @JvmField
    val options:JsonReader.Options
            = JsonReader.Options.of(
        "image_urls",
        "title",
        "subtitle",
        "accessory_title",
        "description",
        "display_type",
        "action_button",
        "image"
    )

    @JvmField
    val listOfStringAdapter:JsonAdapter<List<String>?>
    = moshi.adapter(Types.newParameterizedType(List::class.java,String::class.java),emptySet(),"imageUrls")

    /**
     * One instance reads all four text fields: title, subtitle, accessory_title and description.
     */
    @JvmField
    val textDisplayItemAdapter:JsonAdapter<TextDisplayItem?>
            = moshi.adapter(TextDisplayItem::class.java,emptySet(),"title")

    @JvmField
    val genericDisplayTypeAdapter:JsonAdapter<GenericDisplayType?>
            = moshi.adapter(GenericDisplayType::class.java, emptySet(),"displayType")

    @JvmField
    val genericButtonAdapter:JsonAdapter<GenericButton?>
            = moshi.adapter(GenericButton::class.java,emptySet(), "actionButton")

    @JvmField
    val imageDisplayItemAdapter:JsonAdapter<ImageDisplayItem?>
            = moshi.adapter(ImageDisplayItem::class.java, emptySet(),"image")

    // Cached synthetic constructor used when defaulted fields are missing
    @Volatile
    @JvmField
    var constructorRef:Constructor<GenericDisplayItem>?
            = null

    /**
     * Reads one JSON object into a GenericDisplayItem. Missing keys leave their fields null,
     * except image, which falls back to its declared default.
     */
    override fun fromJson(reader:JsonReader):GenericDisplayItem{
        reader.beginObject()
        var imageUrls:List<String>? = null
        var title:TextDisplayItem? = null
        var subtitle:TextDisplayItem? = null
        var accessoryTitle:TextDisplayItem? = null
        var desc:TextDisplayItem? = null
        var displayType:GenericDisplayType?=null
        var actionButton:GenericButton? = null
        var image:ImageDisplayItem? = null

        // Bit mask of defaulted parameters; a cleared bit means the value was read
        var selected = -1

        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 ->{
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrls  = listOfStringAdapter.fromJson(reader)
                1 -> title = textDisplayItemAdapter.fromJson(reader)
                2 -> subtitle  = textDisplayItemAdapter.fromJson(reader)
                3 ->accessoryTitle = textDisplayItemAdapter.fromJson(reader)
                4 ->desc = textDisplayItemAdapter.fromJson(reader)
                5 -> displayType = genericDisplayTypeAdapter.fromJson(reader)
                6 ->actionButton = genericButtonAdapter.fromJson(reader)
                7 -> {
                    image = imageDisplayItemAdapter.fromJson(reader)
                    // -129 is every bit except bit 7 (128 = 1 shl 7). For example, -1 and -129
                    // gives -129. An explicit "image": null also clears the bit, so null is passed
                    // directly.
                    selected = selected and -129
                }

            }
        }
        reader.endObject()

        // The mask can only lose bit 7, so -129 means image was seen and every argument is already
        // known.
        return if(selected == -129){
            GenericDisplayItem(
                imageUrls = imageUrls,
                title = title,
                subtitle = subtitle,
                accessoryTitle = accessoryTitle,
                description = desc,
                displayType = displayType,
                actionButton = actionButton,
                image = image
            )
        }else{
            var constructor = constructorRef
            if(constructor == null){
                // The parameter types must match the eight declared parameters, followed by the
                // Int mask and the marker type of Kotlin's defaults constructor. Any mismatch
                // throws NoSuchMethodException on first use.
                constructor = GenericDisplayItem::class.java.getDeclaredConstructor(
                    List::class.java,
                    TextDisplayItem::class.java,
                    TextDisplayItem::class.java,
                    TextDisplayItem::class.java,
                    TextDisplayItem::class.java,
                    GenericDisplayType::class.java,
                    GenericButton::class.java,
                    ImageDisplayItem::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also{
                    constructorRef = it
                }
            }

            // The mask tells the synthetic constructor which defaults to apply
            val objects = arrayOfNulls<Any>(10)
            objects[0] = imageUrls
            objects[1] = title
            objects[2] = subtitle
            objects[3] = accessoryTitle
            objects[4]  = desc
            objects[5] = displayType
            objects[6] = actionButton
            objects[7] = image
            // When image was absent, the mask is still -1, so bit 7 tells the constructor to use
            // image's default instead of the null in slot 7.
            objects[8] = selected
            // The marker slot is always null and only selects the defaults constructor.
            objects[9] = null

            // The spread array supplies the ten arguments positionally, so slot order must follow
            // the parameter list given to getDeclaredConstructor.
            constructor.newInstance(*objects)
        }


    }

    /**
     * A null value must be handled by wrapping the adapter with nullSafe. Nullable properties are
     * handed to their adapters as they are, under the keys that fromJson reads.
     */
    override fun toJson(writer:JsonWriter, value_:GenericDisplayItem?){
        if(value_ == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image_urls")
        this.listOfStringAdapter.toJson(writer, value_.imageUrls)
        writer.name("title")
        this.textDisplayItemAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.textDisplayItemAdapter.toJson(writer, value_.subtitle)
        writer.name("accessory_title")
        this.textDisplayItemAdapter.toJson(writer, value_.accessoryTitle)
        writer.name("description")
        this.textDisplayItemAdapter.toJson(writer, value_.description)
        writer.name("display_type")
        this.genericDisplayTypeAdapter.toJson(writer, value_.displayType)
        writer.name("action_button")
        this.genericButtonAdapter.toJson(writer, value_.actionButton)
        writer.name("image")
        this.imageDisplayItemAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    override fun toString():String{
        // The capacity of 40 is the length of "GeneratedJsonAdapter(" (21), plus
        // "GenericDisplayItem" (18), plus ")" (1).
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("GenericDisplayItem").append(')').toString()
    }



}

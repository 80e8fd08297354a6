/*
 * Decodes and encodes BrandSuggestItem while honouring its Kotlin default values for keys absent
 * from the JSON. fromJson records which of the five properties it has read in a bit mask. When all
 * five were seen, it calls the primary constructor directly. Otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection, passing the mask so omitted properties take their
 * declared defaults. toJson writes all five keys.
 */
package com.dorrivan.kream.models.search

import com.dorrivan.kream.models.product.BrandType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BrandSuggestItemJsonAdapter(moshi: Moshi) : JsonAdapter<BrandSuggestItem>() {
    private val options = JsonReader.Options.of(
        "name",
        "id",
        "translated_name",
        "brand_type",
        "destination_url")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val translatedNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "translatedName")

    private val brandTypeAdapter: JsonAdapter<BrandType> = moshi.adapter(BrandType::class.java,
        emptySet(), "brandType")

    @Volatile
    private var constructorRef: Constructor<BrandSuggestItem>? = null

    override fun fromJson(reader: JsonReader): BrandSuggestItem {
            var name: String? = null
            var id: Int? = null
            var translatedName: String? = null
            var brandType: BrandType? = null
            var destinationUrl: String? = null
            // Bit mask of properties still missing; cleared bits mark values read from JSON
            var i = -1


            reader.beginObject()
            while (reader.hasNext()) {
                        when (reader.selectName(options)) {
                            0 -> {
                                name = nameAdapter.fromJson(reader)
                                // A present name key holding JSON null is rejected, as is
                                // brand_type below, but an absent key falls back to the declared
                                // default.
                                if(name==null)throw Util.missingProperty("name","name",reader)
                                // Bit 1 is name, 2 id, 4 translatedName, 8 brandType and 16
                                // destinationUrl, matching the parameter order; a cleared bit
                                // tells the defaults constructor to use the passed argument.
                                i=i and 1.inv()
                            }
                            1 -> {
                                id = idAdapter.fromJson(reader)
                                i=i and 2.inv()
                            }
                            2 -> {
                                translatedName = translatedNameAdapter.fromJson(reader)
                                i=i and 4.inv()
                            }
                            3 -> {
                                brandType = brandTypeAdapter.fromJson(reader)
                                if(brandType==null)throw Util.missingProperty("brandType","brand_type",reader)
                                i=i and 8.inv()
                            }
                            4 -> {
                                // destination_url reuses the nullable String adapter created for
                                // translatedName.
                                destinationUrl = translatedNameAdapter.fromJson(reader)
                                i=i and 16.inv()
                            }

                            -1 -> {
                                reader.skipName()
                                reader.skipValue()
                            }
                        }
                    }
            reader.endObject()

            // -32 is -1 with the low five bits cleared, meaning every key was present; missing
            // only id leaves i at -30 and takes the reflective path.
            if(i==-32){
                return BrandSuggestItem(
                    name as String,
                    id,
                    translatedName,
                    brandType as BrandType,
                    destinationUrl
                )
            }else{
                var ref=constructorRef
                if(ref==null){
                    // The parameters are the five properties, then the Int mask and the
                    // DefaultConstructorMarker that Kotlin appends; any change to
                    // BrandSuggestItem's parameters must be mirrored here.
                    ref= BrandSuggestItem::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaObjectType,
                        String::class.java,
                        BrandType::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        DefaultConstructorMarker::class.java)
                    constructorRef=ref
                }
                // Null arguments for omitted properties are ignored because their mask bits remain
                // set.
                return ref.newInstance(
                    name,
                    id,
                    translatedName,
                    brandType,
                    destinationUrl,
                    i,
                    null)
            }
    }

    override fun toJson(writer: JsonWriter, value_: BrandSuggestItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("translated_name")
        translatedNameAdapter.toJson(writer, value_.translatedName)
        writer.name("brand_type")
        brandTypeAdapter.toJson(writer, value_.brandType)
        writer.name("destination_url")
        translatedNameAdapter.toJson(writer, value_.destinationUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "BrandSuggestItem" + ")"
    }


}

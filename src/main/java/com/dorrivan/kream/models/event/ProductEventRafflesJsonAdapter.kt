/*
 * Converts ProductEventRaffles to and from JSON through Moshi, mapping thirteen snake_case keys
 * onto the model's properties. fromJson reads each recognised key into a local through one of six
 * typed delegate adapters, skips unknown keys, and passes all thirteen locals positionally to the
 * constructor. toJson writes the same thirteen keys back in the same order. The delegates come
 * from the Moshi instance once, when this adapter is built.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.product.ProductEventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException
import java.util.Date

class ProductEventRafflesJsonAdapter(moshi: Moshi) : JsonAdapter<ProductEventRaffles>() {
    /**
     * Indices 0–12 follow the constructor's argument order, which is what lets fromJson pass its
     * locals straight through by position.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of("description", "draw_result_url", "drawed", "product_id", "started", "date_started",
            "date_drawed", "date_finished", "event_type", "background_image_url", "price", "title",
            "finished")

    /**
     * Shared by description, draw_result_url, background_image_url and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, setOf(), "description")

    /**
     * The boxed Boolean class is used, and this one adapter serves drawed, started and finished.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaObjectType, setOf(), "drawed")

    private val integerAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "productId")

    /**
     * Resolved at construction like the others, so if the Moshi instance can't supply a Date
     * adapter, building this adapter fails before any parsing.
     */
    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter(Date::class.java, setOf(), "dateStarted")

    private val eventTypeAdapter: JsonAdapter<ProductEventType> =
        moshi.adapter(ProductEventType::class.java, setOf(), "eventType")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaObjectType, setOf(), "price")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductEventRaffles {
        reader.beginObject()
        // Every local starts null and stays null if its key is absent, and no key is required, so
        // an empty object {} yields a ProductEventRaffles built from thirteen null arguments.
        var descriptionValue2: String? = null
        var resultUrlValue2: String? = null
        var drawedFlagValue2: Boolean? = null
        var productIdValueValue2: Int? = null
        var startedFlagValue2: Boolean? = null
        var startDateValue2: Date? = null
        var drawDateValue2: Date? = null
        var finishDateValue2: Date? = null
        var typeValue3: ProductEventType? = null
        var backgroundImageValue2: String? = null
        var priceValueValue2: Double? = null
        var titleValue2: String? = null
        var finishedFlagValue2: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> descriptionValue2 = stringAdapter.fromJson(reader)
                1 -> resultUrlValue2 = stringAdapter.fromJson(reader)
                2 -> drawedFlagValue2 = booleanAdapter.fromJson(reader)
                3 -> productIdValueValue2 = integerAdapter.fromJson(reader)
                4 -> startedFlagValue2 = booleanAdapter.fromJson(reader)
                5 -> startDateValue2 = dateAdapter.fromJson(reader)
                6 -> drawDateValue2 = dateAdapter.fromJson(reader)
                7 -> finishDateValue2 = dateAdapter.fromJson(reader)
                8 -> typeValue3 = eventTypeAdapter.fromJson(reader)
                9 -> backgroundImageValue2 = stringAdapter.fromJson(reader)
                // price is read as a Double, so a JSON value of 12000 becomes 12000.0.
                10 -> priceValueValue2 = doubleAdapter.fromJson(reader)
                11 -> titleValue2 = stringAdapter.fromJson(reader)
                12 -> finishedFlagValue2 = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The argument order here must match both the constructor and the options indices; a
        // repeated key contributes only its last value.
        return ProductEventRaffles(descriptionValue2, resultUrlValue2, drawedFlagValue2,
            productIdValueValue2, startedFlagValue2, startDateValue2, drawDateValue2, finishDateValue2,
            typeValue3, backgroundImageValue2, priceValueValue2, titleValue2, finishedFlagValue2)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ProductEventRaffles?) {
        // Null values are refused here; a nullSafe() wrapper is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }

        // Names are written in the same order as the options list, and the three date fields go
        // through the Date adapter resolved at construction.
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("draw_result_url")
        stringAdapter.toJson(writer, value.drawResultUrl)
        writer.name("drawed")
        booleanAdapter.toJson(writer, value.drawed)
        writer.name("product_id")
        integerAdapter.toJson(writer, value.productId)
        writer.name("started")
        booleanAdapter.toJson(writer, value.started)
        writer.name("date_started")
        dateAdapter.toJson(writer, value.dateStarted)
        writer.name("date_drawed")
        dateAdapter.toJson(writer, value.dateDrawed)
        writer.name("date_finished")
        dateAdapter.toJson(writer, value.dateFinished)
        writer.name("event_type")
        eventTypeAdapter.toJson(writer, value.eventType)
        writer.name("background_image_url")
        stringAdapter.toJson(writer, value.backgroundImageUrl)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("finished")
        booleanAdapter.toJson(writer, value.finished)
        writer.endObject()
    }

    /**
     * Capacity 41 is exact: 21 for "GeneratedJsonAdapter(", 19 for "ProductEventRaffles" and 1 for
     * ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ProductEventRaffles").append(')')
    }
}

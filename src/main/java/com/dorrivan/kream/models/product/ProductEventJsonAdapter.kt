/*
 * Converts a ProductEvent to and from JSON, with nine required fields and six optional ones. The
 * constructor resolves delegate adapters from the given Moshi, several of them shared by fields of
 * the same type, and fromJson reads keys in any order into local nullable variables. Required
 * fields are checked twice: a JSON null fails when it is read, and a key that never appeared fails
 * after the object closes. toJson writes all fifteen keys back in the fixed order of the options
 * table.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * The Moshi argument is consumed by the property initializers and not stored, so all delegate
 * lookups happen at construction.
 */
internal class ProductEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductEvent>() {
    /**
     * Position in this table is the branch index in fromJson, for example "bgcolor" is 13 and
     * "items" is 14. New keys must be appended and matched with a branch of the same index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "price",
        "original_product_recent_price",
        "event_type",
        "date_started",
        "date_finished",
        "date_drawed",
        "draw_result_url",
        "started",
        "finished",
        "drawed",
        "winner_count",
        "warnings",
        "is_entered",
        "bgcolor",
        "items"
    )

    /**
     * The required price uses the primitive double type, while original_product_recent_price below
     * uses the boxed type so it can hold null.
     */
    private val priceAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType,
        emptySet(), "price"
    )

    private val originalProductRecentPriceAdapter =
        moshi.adapter<Double?>(
            Double::class.javaObjectType,
            emptySet(), "originalProductRecentPrice"
        )

    private val eventTypeAdapter = moshi.adapter<ProductEventType?>(
        ProductEventType::class.java, emptySet(), "eventType"
    )

    /**
     * One Date adapter serves date_started, date_finished and date_drawed. Moshi has no built-in
     * Date adapter, so the Moshi passed in must provide one, or this lookup fails when the adapter
     * is constructed.
     */
    private val dateAdapter = moshi.adapter<Date>(
        Date::class.java, emptySet(), "dateStarted"
    )

    private val drawResultUrlAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "drawResultUrl"
    )

    /**
     * Shared by the three required flags started, finished and drawed.
     */
    private val booleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaPrimitiveType,
        emptySet(), "started"
    )

    /**
     * Shared by the optional winner_count and bgcolor; winner_count is kept as text, not parsed as
     * a number.
     */
    private val stringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "winnerCount"
    )

    private val warningsAdapter = moshi.adapter<kotlin.collections.List<String>>(
        Types.newParameterizedType(kotlin.collections.List::class.java, String::class.java),
        emptySet(), "warnings"
    )

    /**
     * is_entered uses the boxed Boolean so it can stay null, unlike the required flags.
     */
    private val isEnteredAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType, emptySet(), "isEntered"
    )

    /**
     * An event carries a list of ProductDetailItem objects, each decoded by whatever adapter Moshi
     * resolves for that type.
     */
    private val itemsAdapter =
        moshi.adapter<kotlin.collections.List<ProductDetailItem>>(
            Types.newParameterizedType(
                kotlin.collections.List::class.java,
                ProductDetailItem::class.java
            ), emptySet(), "items"
        )

    /**
     * A required key whose value comes back null throws Util.unexpectedNull, naming both the
     * Kotlin property and the JSON key; optional keys accept null. A repeated key overwrites the
     * earlier value, and a repeated required key with a null value still fails even if an earlier
     * copy had a value.
     */
    override fun fromJson(reader: JsonReader): ProductEvent {
        var priceValue: Double? = null
        var originalProductRecentPriceValue: Double? = null
        var eventTypeValue: ProductEventType? = null
        var dateStartedValue: Date? = null
        var dateFinishedValue: Date? = null
        var dateDrawedValue: Date? = null
        var drawResultUrlValue: String? = null
        var startedValue: Boolean? = null
        var finishedValue: Boolean? = null
        var drawedValue: Boolean? = null
        var winnerCountValue: String? = null
        var warningsValue: kotlin.collections.List<String>? = null
        var isEnteredValue: Boolean? = null
        var backgroundColorValue: String? = null
        var itemsValue: kotlin.collections.List<ProductDetailItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    priceValue = priceAdapter.fromJson(reader)
                    // The check sits inside the branch so the error carries the reader's path at
                    // the offending key rather than at the end of the object.
                    if (priceValue == null) {
                        throw Util.unexpectedNull("price", "price", reader)
                    }
                }
                1 -> originalProductRecentPriceValue =
                    originalProductRecentPriceAdapter.fromJson(reader)
                2 -> {
                    eventTypeValue = eventTypeAdapter.fromJson(reader)
                    if (eventTypeValue == null) {
                        throw Util.unexpectedNull("eventType", "event_type", reader)
                    }
                }
                3 -> {
                    dateStartedValue = dateAdapter.fromJson(reader)
                    if (dateStartedValue == null) {
                        throw Util.unexpectedNull("dateStarted", "date_started", reader)
                    }
                }
                4 -> {
                    dateFinishedValue = dateAdapter.fromJson(reader)
                    if (dateFinishedValue == null) {
                        throw Util.unexpectedNull("dateFinished", "date_finished", reader)
                    }
                }
                5 -> {
                    dateDrawedValue = dateAdapter.fromJson(reader)
                    if (dateDrawedValue == null) {
                        throw Util.unexpectedNull("dateDrawed", "date_drawed", reader)
                    }
                }
                6 -> {
                    drawResultUrlValue = drawResultUrlAdapter.fromJson(reader)
                    if (drawResultUrlValue == null) {
                        throw Util.unexpectedNull("drawResultUrl", "draw_result_url", reader)
                    }
                }
                7 -> {
                    startedValue = booleanAdapter.fromJson(reader)
                    if (startedValue == null) {
                        throw Util.unexpectedNull("started", "started", reader)
                    }
                }
                8 -> {
                    finishedValue = booleanAdapter.fromJson(reader)
                    if (finishedValue == null) {
                        throw Util.unexpectedNull(
                            "finished",
                            "finished", reader
                        )
                    }
                }
                9 -> {
                    drawedValue = booleanAdapter.fromJson(reader)
                    if (drawedValue == null) {
                        throw Util.unexpectedNull("drawed", "drawed", reader)
                    }
                }
                10 -> winnerCountValue = stringAdapter.fromJson(reader)
                11 -> warningsValue = warningsAdapter.fromJson(reader)
                12 -> isEnteredValue = isEnteredAdapter.fromJson(reader)
                // The bgcolor key is held in backgroundColorValue and read with the same string
                // adapter as winner_count.
                13 -> backgroundColorValue = stringAdapter.fromJson(reader)
                14 -> itemsValue = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name, so the next selectName sees
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        // Absence can only be decided once the whole object is consumed; each missing required key
        // then throws Util.missingProperty. The checks run in declaration order, so an object
        // lacking both price and drawed reports price.
        reader.endObject()
        if (priceValue == null) {
            throw Util.missingProperty("price", "price", reader)
        }
        if (eventTypeValue == null) {
            throw Util.missingProperty("eventType", "event_type", reader)
        }
        if (dateStartedValue == null) {
            throw Util.missingProperty("dateStarted", "date_started", reader)
        }
        if (dateFinishedValue == null) {
            throw Util.missingProperty("dateFinished", "date_finished", reader)
        }
        if (dateDrawedValue == null) {
            throw Util.missingProperty("dateDrawed", "date_drawed", reader)
        }
        if (drawResultUrlValue == null) {
            throw Util.missingProperty("drawResultUrl", "draw_result_url", reader)
        }
        if (startedValue == null) {
            throw Util.missingProperty("started", "started", reader)
        }
        if (finishedValue == null) {
            throw Util.missingProperty("finished", "finished", reader)
        }
        if (drawedValue == null) {
            throw Util.missingProperty("drawed", "drawed", reader)
        }
        // Past the checks, the nine required locals are known to be non-null and smart-cast as
        // such; the six optional ones pass through unchanged, possibly null.
        return ProductEvent(
            price = priceValue,
            originalProductRecentPrice = originalProductRecentPriceValue,
            eventType = eventTypeValue,
            dateStarted = dateStartedValue,
            dateFinished = dateFinishedValue,
            dateDrawed = dateDrawedValue,
            drawResultUrl = drawResultUrlValue,
            started = startedValue,
            finished = finishedValue,
            drawed = drawedValue,
            winnerCount = winnerCountValue,
            warnings = warningsValue,
            isEntered = isEnteredValue,
            bgcolor = backgroundColorValue,
            items = itemsValue
        )
    }

    /**
     * Writes every key, required and optional, in options order through the same delegates
     * fromJson uses, so this adapter can read its own output back. A null event throws
     * NullPointerException; wrap the adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: ProductEvent?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("original_product_recent_price")
        originalProductRecentPriceAdapter.toJson(
            writer,
            value_.originalProductRecentPrice
        )
        writer.name("event_type")
        eventTypeAdapter.toJson(writer, value_.eventType)
        writer.name("date_started")
        dateAdapter.toJson(writer, value_.dateStarted)
        writer.name("date_finished")
        dateAdapter.toJson(writer, value_.dateFinished)
        writer.name("date_drawed")
        dateAdapter.toJson(writer, value_.dateDrawed)
        writer.name("draw_result_url")
        drawResultUrlAdapter.toJson(writer, value_.drawResultUrl)
        writer.name("started")
        booleanAdapter.toJson(writer, value_.started)
        writer.name("finished")
        booleanAdapter.toJson(writer, value_.finished)
        writer.name("drawed")
        booleanAdapter.toJson(writer, value_.drawed)
        writer.name("winner_count")
        stringAdapter.toJson(writer, value_.winnerCount)
        writer.name("warnings")
        warningsAdapter.toJson(writer, value_.warnings)
        writer.name("is_entered")
        isEnteredAdapter.toJson(writer, value_.isEntered)
        // The property is named bgcolor on ProductEvent even though fromJson's local is
        // backgroundColorValue; the JSON key is bgcolor in both directions.
        writer.name("bgcolor")
        stringAdapter.toJson(writer, value_.bgcolor)
        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    /**
     * Shows only the target type in Moshi's debug and error text.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "ProductEvent" + ")"
    }
}

/*
 * Converts ConfirmResult to and from a JSON object with result_type, toast, alert, snackbar and
 * fail_action keys. Each value is passed to a delegate adapter that the Moshi instance supplies
 * for that field's type. Nested alert and fail-action objects are therefore parsed by whatever
 * adapters Moshi resolves for ConfirmResultAlert and ConfirmResultAction. fromJson accepts keys in
 * any order and skips unknown ones. toJson always writes all five keys in the order listed in
 * options.
 */
package com.dorrivan.kream.models.my

import com.dorrivan.kream.models.app.SnackBarItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConfirmResultJsonAdapter(moshi: Moshi) : JsonAdapter<ConfirmResult>() {
    /**
     * The index of each name here is the branch number used in fromJson; snackbar is index 3 and
     * fail_action index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result_type", "toast", "alert",
            "snackbar", "fail_action")

    private val resultTypeAdapter: JsonAdapter<ResultType?> = moshi.adapter(ResultType::class.java, emptySet(),
            "resultType")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "toast")

    private val alertAdapter: JsonAdapter<ConfirmResultAlert?> = moshi.adapter(ConfirmResultAlert::class.java, emptySet(),
            "alert")

    private val snackBarAdapter: JsonAdapter<SnackBarItem?> = moshi.adapter(SnackBarItem::class.java, emptySet(), "snackBar")

    private val failActionAdapter: JsonAdapter<ConfirmResultAction?> = moshi.adapter(ConfirmResultAction::class.java, emptySet(),
            "failAction")

    /**
     * No key is required. For example, {"toast":"ok"} yields a result whose only non-null field is
     * toast.
     */
    override fun fromJson(reader: JsonReader): ConfirmResult {
        var resultType: ResultType? = null
        var toast: String? = null
        var alert: ConfirmResultAlert? = null
        var snackBar: SnackBarItem? = null
        var failAction: ConfirmResultAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> resultType = resultTypeAdapter.fromJson(reader)
                1 -> toast = stringAdapter.fromJson(reader)
                // The nested adapter reads the whole alert object, so this loop resumes at the
                // next top-level key.
                2 -> alert = alertAdapter.fromJson(reader)
                3 -> snackBar = snackBarAdapter.fromJson(reader)
                4 -> failAction = failActionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConfirmResult(
                resultType = resultType,
                toast = toast,
                alert = alert,
                snackBar = snackBar,
                failAction = failAction
        )
    }

    /**
     * All five keys are written, including those whose fields are null.
     */
    override fun toJson(writer: JsonWriter, value: ConfirmResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result_type")
        resultTypeAdapter.toJson(writer, value.resultType)
        writer.name("toast")
        stringAdapter.toJson(writer, value.toast)
        writer.name("alert")
        alertAdapter.toJson(writer, value.alert)
        writer.name("snackbar")
        snackBarAdapter.toJson(writer, value.snackBar)
        writer.name("fail_action")
        failActionAdapter.toJson(writer, value.failAction)
        writer.endObject()
    }

    /**
     * The capacity 35 equals the length of "GeneratedJsonAdapter(ConfirmResult)": 21 + 13 + 1.
     */
    override fun toString() = StringBuilder(35).append("GeneratedJsonAdapter(").append("ConfirmResult").append(')').toString()
}

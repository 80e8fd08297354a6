/*
 * Holds one product event (prices, schedule dates, status flags and detail items) that Moshi
 * builds from JSON using the names in the @Json annotations, and that Android can pass between
 * components as a Parcelable. The getter remainingTime reads the current clock on every call, so
 * its value changes between reads. writeToParcel and ProductEventCreator.createFromParcel form a
 * matched pair: they must handle the same fields in the same order with the same encoding.
 */
package com.dorrivan.kream.models.product

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Immutable
data class ProductEvent(
    val price: Double,
    @Json(name = "original_product_recent_price") val originalProductRecentPrice: Double?,
    @Json(name = "event_type") val eventType: ProductEventType,
    @Json(name = "date_started") val dateStarted: Date,
    @Json(name = "date_finished") val dateFinished: Date,
    @Json(name = "date_drawed") val dateDrawed: Date,
    @Json(name = "draw_result_url") val drawResultUrl: String,
    val started: Boolean,
    val finished: Boolean,
    val drawed: Boolean,
    @Json(name = "winner_count") val winnerCount: String?,
    val warnings: List<String>?,
    @Json(name = "is_entered") val isEntered: Boolean?,
    val bgcolor: String?,
    val items: List<ProductDetailItem>?
) : Parcelable {

    // Milliseconds until the next milestone (start, finish, or draw); 0 once the draw date has passed.
    val remainingTime: Long
        get() {
            val now = Date()

            // Until the finish date, the countdown targets the start date if it lies ahead,
            // otherwise the finish date; after that it targets the draw date. Example: start
            // 10:00, finish 12:00, draw 13:00, now 12:30 gives 1,800,000 ms.
            if (now <= dateFinished) {
                return if (dateStarted > now) {
                    dateStarted.time - now.time
                } else {
                    dateFinished.time - now.time
                }
            } else if (now >= dateDrawed) {
                return 0
            }

            return dateDrawed.time - now.time
        }

    override fun describeContents(): Int = 0
    override fun writeToParcel(p: Parcel, flags: Int) {
        with(p) {
            writeDouble(price)
            // Each nullable value is written as an int flag (0 for null, or 1 followed by the
            // value), and createFromParcel reads the flag before deciding whether to read more.
            if (originalProductRecentPrice == null) writeInt(0) else {
                writeInt(1); writeDouble(originalProductRecentPrice)
            }
            // The enum is stored by name. On reading, valueOf throws if the name is not a constant
            // of ProductEventType.
            writeString(eventType.name)
            // The dates are written as Serializable objects and cast back to Date when read.
            writeSerializable(dateStarted)
            writeSerializable(dateFinished)
            writeSerializable(dateDrawed)
            writeString(drawResultUrl)
            writeInt(if (started) 1 else 0)
            writeInt(if (finished) 1 else 0)
            writeInt(if (drawed) 1 else 0)
            writeString(winnerCount)
            // Parcel stores a null list with a marker that makes createStringArrayList return
            // null, so no extra flag is needed here.
            writeStringList(warnings)
            if (isEntered == null) writeInt(0) else {
                writeInt(1); writeInt(if (isEntered) 1 else 0)
            }
            writeString(bgcolor)
            // The items are written as a flag, then a count, then each item's own parcel form.
            // Reading them back relies on ProductDetailItem.CREATOR consuming exactly what
            // item.writeToParcel produced.
            if (items == null) writeInt(0) else {
                writeInt(1)
                writeInt(items.size)
                for (item in items) {
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    class ProductEventCreator : Parcelable.Creator<ProductEvent> {
        override fun createFromParcel(p: Parcel): ProductEvent = with(p) {
            // The arguments are read in the same order writeToParcel wrote them. Moving a field on
            // only one side shifts every later read.
            ProductEvent(
                readDouble(),
                if (readInt() == 0) null else readDouble(),
                ProductEventType.valueOf(readString()!!),
                readSerializable() as Date,
                readSerializable() as Date,
                readSerializable() as Date,
                readString()!!,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readString(),
                createStringArrayList(),
                if (readInt() == 0) null else readInt() != 0,
                readString(),
                if (readInt() == 0) null else {
                    val l_size = readInt()
                    ArrayList<ProductDetailItem>(l_size).also {
                        for (i in 0 until l_size) {
                            it += ProductDetailItem.CREATOR.createFromParcel(p)
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ProductEvent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductEvent> = ProductEventCreator()
    }
}

/*
 * Converts InventoryStockConfirmResponse to and from JSON for Moshi. The constructor fetches one
 * adapter per distinct field type from the given Moshi instance. fromJson walks the object into
 * local variables, matching keys by index, and then builds the data class. toJson writes every
 * property back under the same keys. Only id is required; every other field stays null when its
 * key is absent.
 */
package com.dorrivan.kream.models.seller

import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserPayment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class InventoryStockConfirmResponseJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryStockConfirmResponse>() {
    /**
     * The position of each key here is what selectName returns and what the when branches test, so
     * the two lists must stay aligned. Note that user_payment feeds paymentMethod.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "total_quantity", "deposit", "items", "verification_fee",
                "total_amount", "return_address", "user_payment", "date_shipment_available",
                "center_address")

    /**
     * Int::class.java is the primitive type, matching the non-nullable id. totalQuantity uses the
     * boxed javaObjectType so it can hold null.
     */
    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val totalQuantityAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "totalQuantity")

    /**
     * This single Double? adapter also reads and writes verificationFee and totalAmount, since all
     * three are plain Double? fields.
     */
    private val depositAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "deposit")

    /**
     * newParameterizedType builds the List<GenericDisplaySection> type, so Moshi returns a
     * collection adapter that applies the element type's adapter to each item.
     */
    private val itemsAdapter: JsonAdapter<List<GenericDisplaySection>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                GenericDisplaySection::class.java), emptySet(), "items")

    private val returnAddressAdapter: JsonAdapter<UserAddress?> =
        moshi.adapter<UserAddress?>(UserAddress::class.java,
                emptySet(), "returnAddress")

    private val paymentMethodAdapter: JsonAdapter<UserPayment?> =
        moshi.adapter(UserPayment::class.java, emptySet(), "paymentMethod")

    /**
     * Moshi has no built-in adapter for java.time types, so the Moshi passed in must already
     * supply one for ZonedDateTime or this lookup fails.
     */
    private val dateShipmentAvailableAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "dateShipmentAvailable")

    private val centerAddressAdapter: JsonAdapter<CenterAddress?> =
        moshi.adapter<CenterAddress?>(CenterAddress::class.java, emptySet(), "centerAddress")

    override fun fromJson(reader: JsonReader): InventoryStockConfirmResponse {
        var id: Int? = null
        var totalQuantity: Int? = null
        var deposit: Double? = null
        var items: List<GenericDisplaySection>? = null
        var verificationFee: Double? = null
        var totalAmount: Double? = null
        var returnAddress: UserAddress? = null
        var paymentMethod: UserPayment? = null
        var dateShipmentAvailable: ZonedDateTime? = null
        var centerAddress: CenterAddress? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id is rejected here at once, while a missing id is
                    // only caught after the object ends.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                // For nullable fields, a JSON null and an absent key both give null, and a
                // repeated key keeps its last value.
                1 -> totalQuantity = totalQuantityAdapter.fromJson(reader)
                2 -> deposit = depositAdapter.fromJson(reader)
                3 -> items = itemsAdapter.fromJson(reader)
                4 -> verificationFee = depositAdapter.fromJson(reader)
                5 -> totalAmount = depositAdapter.fromJson(reader)
                6 -> returnAddress = returnAddressAdapter.fromJson(reader)
                7 -> paymentMethod = paymentMethodAdapter.fromJson(reader)
                8 -> dateShipmentAvailable = dateShipmentAvailableAdapter.fromJson(reader)
                9 -> centerAddress = centerAddressAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped together with their whole value, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"total_quantity": 2} with no id throws the missingProperty error here instead
        // of returning a default.
        return InventoryStockConfirmResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            totalQuantity = totalQuantity,
            deposit = deposit,
            items = items,
            verificationFee = verificationFee,
            totalAmount = totalAmount,
            returnAddress = returnAddress,
            paymentMethod = paymentMethod,
            dateShipmentAvailable = dateShipmentAvailable,
            centerAddress = centerAddress
        )
    }

    override fun toJson(writer: JsonWriter, value_: InventoryStockConfirmResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Null properties are still handed to their adapters; unless the writer has serializeNulls
        // set, Moshi omits those keys from the output.
        idAdapter.toJson(writer, value_.id)

        writer.name("total_quantity")
        totalQuantityAdapter.toJson(writer, value_.totalQuantity)

        writer.name("deposit")
        depositAdapter.toJson(writer, value_.deposit)

        writer.name("items")
        itemsAdapter.toJson(writer, value_.items)

        writer.name("verification_fee")
        depositAdapter.toJson(writer, value_.verificationFee)

        writer.name("total_amount")
        depositAdapter.toJson(writer, value_.totalAmount)

        writer.name("return_address")
        returnAddressAdapter.toJson(writer, value_.returnAddress)

        writer.name("user_payment")
        paymentMethodAdapter.toJson(writer, value_.paymentMethod)

        writer.name("date_shipment_available")
        dateShipmentAvailableAdapter.toJson(writer, value_.dateShipmentAvailable)

        writer.name("center_address")
        centerAddressAdapter.toJson(writer, value_.centerAddress)

        writer.endObject()
    }

    override fun toString(): String {
        // 51 is the exact result length: 21 for the prefix, 29 for the class name and 1 for ')'.
        return StringBuilder(51).append("GeneratedJsonAdapter(").append("InventoryStockConfirmResponse").append(')').toString()
    }
}

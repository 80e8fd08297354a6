/*
 * Holds a cash receipt's status, configuration and url, which Moshi reads from JSON and Android
 * passes between components as a Parcelable. The parcel layout shared by writeToParcel and
 * CashReceiptCreator is a 0/1 flag followed by the status enum name, then a 0/1 flag followed by
 * the nested CashReceiptConfig payload, then the url string. hasApplicableStatus returns false for
 * a null status or Inapplicable and true for any other status.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import androidx.compose.runtime.Immutable

/**
 * The type Cash receipt.
 */
@Immutable
@JsonClass(generateAdapter = true)
data class CashReceipt(
    val status: ReceiptStatus?,
    val config: CashReceiptConfig?,
    val url: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashReceipt> = CashReceiptCreator()
    }

    /**
     * Has applicable status
     */
    fun hasApplicableStatus(): Boolean = status != null && status != ReceiptStatus.Inapplicable
    override fun describeContents(): Int {
        return 0
    }

    class CashReceiptCreator : Parcelable.Creator<CashReceipt> {
        override fun createFromParcel(parcel: Parcel): CashReceipt {

            // valueOf turns the stored constant name back into the enum value and throws
            // IllegalArgumentException if the name matches no ReceiptStatus.
            val status: ReceiptStatus? = if(parcel.readInt() == 0) null else ReceiptStatus.valueOf(parcel.readString()!!)
            val config: CashReceiptConfig? = if(parcel.readInt() == 0) null else CashReceiptConfig.CREATOR.createFromParcel(parcel)
            val url: String? = parcel.readString()

            return CashReceipt(status, config, url)
        }

        override fun newArray(size: Int): Array<CashReceipt?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            if (this@CashReceipt.status == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(this@CashReceipt.status.name)
            }
            if (this@CashReceipt.config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The config writes its own fields into the same parcel between its flag and the
                // url, in the order that CashReceiptConfig.CREATOR reads them.
                this@CashReceipt.config.writeToParcel(this, flags)
            }
            writeString(this@CashReceipt.url)
        }
    }
}

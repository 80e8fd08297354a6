/*
 * Describes a saved payment method, either a card or a bank account, that Moshi builds from the
 * JSON keys given by the @Json names and that can be passed through an Android Parcel. The display
 * helpers replace '*' masking with bullet characters: maskedCardNo on each access, and
 * maskedBankAccount once, at construction. writeToParcel and UserPaymentCreator.createFromParcel
 * must write and read the fourteen constructor fields in the same order with matching types, since
 * a Parcel stores no field names.
 */
package com.dorrivan.kream.models.user

import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@Immutable
@JsonClass(generateAdapter = true)
data class UserPayment(
  @Json(name = "expires_at") val expiresAt: Date?,
  val id: Int,
  @Json(name = "is_default") val isDefault: Boolean,
  @Json(name = "card_name") val cardName: String?,
  @Json(name = "card_full_name") val cardFullName: String?,
  @Json(name = "card_last4") val cardLastNo: String?,
  @Json(name = "card_no") val cardNo: String?,
  @Json(name = "bank_name") val bankName: String?,
  @Json(name = "bank_code") val bankCode: String?,
  @Json(name = "bank_account") val bankAccount: String?,
  @Json(name = "billing_key") val billingKey: String?,
  val method: String?,
  val pg: String?,
  @Json(name = "pg_display_title") val pgDisplayTitle: String?
) : Parcelable {
    // Other methods show only the last four digits, joined by a rendered HTML hyphen ("-" if rendering fails)
    val maskedCardNo: String?
      get() =
        if (method == "iamport_quickpay") cardNo?.replace("*", "•") else {
          "••••-••••-••••${
            runCatching {
              Html.fromHtml("&#8208;", Html.FROM_HTML_MODE_LEGACY).toString()
            }.getOrDefault("-")
          }$cardLastNo"
        }
  /**
   * Because it is stored in the body rather than the constructor, it stays out of equals, copy and
   * the parcel, and createFromParcel recomputes it through the constructor; for example
   * "123***456" becomes "123•••456".
   */
  val maskedBankAccount = bankAccount?.replace("*", "•")
  override fun describeContents(): Int =
    0
  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    // expiresAt goes over as a Serializable, which is why createFromParcel casts readSerializable
    // back to Date?.
    writeSerializable(expiresAt)
    writeInt(id)
    // The Boolean is written as 1 or 0 and read back as readInt() != 0.
    writeInt(if (isDefault) 1 else 0)
    writeString(cardName)
    writeString(cardFullName)
    writeString(cardLastNo)
    writeString(cardNo)
    writeString(bankName)
    writeString(bankCode)
    writeString(bankAccount)
    writeString(billingKey)
    writeString(method)
    writeString(pg)
    writeString(pgDisplayTitle)
  }
  companion object {
    @[JvmField Suppress("unused")] val CREATOR: Parcelable.Creator<UserPayment> = UserPaymentCreator()
  }
  class UserPaymentCreator : Parcelable.Creator<UserPayment> {
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      UserPayment(
        expiresAt = readSerializable() as Date?,
        id = readInt(),
        isDefault = readInt() != 0,
        cardName = readString(),
        cardFullName = readString(),
        cardLastNo = readString(),
        cardNo = readString(),
        bankName = readString(),
        bankCode = readString(),
        bankAccount = readString(),
        billingKey = readString(),
        method = readString(),
        pg = readString(),
        pgDisplayTitle = readString()
      )
    }
    override fun newArray(n: Int): Array<UserPayment?> = arrayOfNulls(n)
  }
}

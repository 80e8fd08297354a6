/*
 * Maps ProductNotice to and from a JSON object whose keys product_notice, seller_notice and
 * buyer_notice fill releaseNotice, sellerNotice and buyerNotice. fromJson gathers each recognized
 * value into a local, skips any other key, and constructs the notice after endObject. toJson
 * writes every key in that same order.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "PrivatePropertyName")
class ProductNoticeJsonAdapter(moshi: Moshi) : JsonAdapter<ProductNotice>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("product_notice", "seller_notice", "buyer_notice")

  private val releaseNoticeAdapter: JsonAdapter<ProductReleaseNotice?> =
      moshi.adapter<ProductReleaseNotice?>(ProductReleaseNotice::class.java, emptySet(),
      "releaseNotice")

  /**
   * Seller and buyer notices are both BiddingNotice, so one adapter instance serves both fields.
   */
  private val biddingNoticeAdapter: JsonAdapter<BiddingNotice?> = moshi.adapter<BiddingNotice?>(BiddingNotice::class.java,
      emptySet(), "sellerNotice")

  /**
   * The capacity of 35 is 21 characters of prefix, 13 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductNotice").append(')')
   }

  override fun fromJson(reader: JsonReader): ProductNotice {
    var releaseNotice: ProductReleaseNotice? = null
    var sellerNotice: BiddingNotice? = null
    var buyerNotice: BiddingNotice? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The index order follows options: 0 is release, 1 is seller and 2 is buyer. A missing key
      // leaves that field null, and a duplicate key keeps the last value.
      when (reader.selectName(options)) {
        0 -> releaseNotice = releaseNoticeAdapter.fromJson(reader)
        1 -> sellerNotice = biddingNoticeAdapter.fromJson(reader)
        2 -> buyerNotice = biddingNoticeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProductNotice(
        releaseNotice = releaseNotice,
        sellerNotice = sellerNotice,
        buyerNotice = buyerNotice
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductNotice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_notice")
    releaseNoticeAdapter.toJson(writer, value.releaseNotice)
    writer.name("seller_notice")
    biddingNoticeAdapter.toJson(writer, value.sellerNotice)
    writer.name("buyer_notice")
    biddingNoticeAdapter.toJson(writer, value.buyerNotice)
    writer.endObject()
  }
}

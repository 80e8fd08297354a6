/*
 * Converts MySummary to and from JSON by handing each of six object-valued keys to the Moshi
 * adapter for its nested summary type. fromJson reads keys in any order into nullable locals and
 * builds the data class only after the object closes, so a present-but-null key and an absent key
 * raise different errors. toJson writes the same six keys in a fixed order. The nested adapters
 * are looked up once, at construction, and reused for every call.
 */
package com.dorrivan.kream.models.my

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MySummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MySummary>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson: 0 is purchase_summary, 5 is shopping_info_summary, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("purchase_summary",
      "wishlist_summary", "portfolio_summary", "sell_summary", "raffle_summary",
      "shopping_info_summary")

  /**
   * The empty set means a lookup with no qualifier annotations, and the last argument names the
   * property in Moshi's error messages.
   */
  private val purchaseSummaryAdapter: JsonAdapter<PurchaseSummary> =
      moshi.adapter(PurchaseSummary::class.java, emptySet(), "purchaseSummary")

  private val myWishSummaryAdapter: JsonAdapter<MyWishSummary> =
      moshi.adapter(MyWishSummary::class.java, emptySet(), "myWishSummary")

  private val portfolioSummaryAdapter: JsonAdapter<PortfolioSummary> =
      moshi.adapter(PortfolioSummary::class.java, emptySet(), "portfolioSummary")

  private val mySellSummaryAdapter: JsonAdapter<MySellSummary> =
      moshi.adapter(MySellSummary::class.java, emptySet(), "mySellSummary")

  private val myRaffleSummaryAdapter: JsonAdapter<MyRaffleSummary> =
      moshi.adapter(MyRaffleSummary::class.java, emptySet(), "myRaffleSummary")

  private val shoppingInfoSummaryAdapter: JsonAdapter<ShoppingInfoSummary> =
      moshi.adapter(ShoppingInfoSummary::class.java, emptySet(), "shoppingInfoSummary")

  override fun fromJson(reader: JsonReader): MySummary {
    var purchaseSummary: PurchaseSummary? = null
    var myWishSummary: MyWishSummary? = null
    var portfolioSummary: PortfolioSummary? = null
    var mySellSummary: MySellSummary? = null
    var myRaffleSummary: MyRaffleSummary? = null
    var shoppingInfoSummary: ShoppingInfoSummary? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a key that is present fails here with unexpectedNull,
            // which is separate from the missingProperty error below for a key that is absent.
            purchaseSummary = purchaseSummaryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("purchaseSummary", "purchase_summary", reader)
        }
        1 -> {
            myWishSummary = myWishSummaryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("myWishSummary", "wishlist_summary", reader)
        }
        2 -> {
            portfolioSummary = portfolioSummaryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("portfolioSummary", "portfolio_summary", reader)
        }
        3 -> {
            mySellSummary = mySellSummaryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("mySellSummary", "sell_summary", reader)
        }
        4 -> {
            myRaffleSummary = myRaffleSummaryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("myRaffleSummary", "raffle_summary", reader)
        }
        5 -> {
            shoppingInfoSummary = shoppingInfoSummaryAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("shoppingInfoSummary", "shopping_info_summary",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required-property checks wait until the whole object is consumed, because keys may arrive in
    // any order.
    reader.endObject()
    // For example, a body with every key except raffle_summary reaches this point with
    // myRaffleSummary still null, so it throws missingProperty for that key.
    return MySummary(
        purchaseSummary = purchaseSummary ?: throw
            Util.missingProperty("purchaseSummary", "purchase_summary", reader),
        myWishSummary = myWishSummary ?: throw
            Util.missingProperty("myWishSummary", "wishlist_summary", reader),
        portfolioSummary = portfolioSummary ?: throw
            Util.missingProperty("portfolioSummary", "portfolio_summary", reader),
        mySellSummary = mySellSummary ?: throw
            Util.missingProperty("mySellSummary", "sell_summary", reader),
        myRaffleSummary = myRaffleSummary ?: throw
            Util.missingProperty("myRaffleSummary", "raffle_summary", reader),
        shoppingInfoSummary = shoppingInfoSummary ?: throw
            Util.missingProperty("shoppingInfoSummary", "shopping_info_summary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MySummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all six keys in the same order as options, and each nested adapter writes the body of
    // its summary object.
    writer.beginObject()
    writer.name("purchase_summary")
    purchaseSummaryAdapter.toJson(writer, value.purchaseSummary)
    writer.name("wishlist_summary")
    myWishSummaryAdapter.toJson(writer, value.myWishSummary)
    writer.name("portfolio_summary")
    portfolioSummaryAdapter.toJson(writer, value.portfolioSummary)
    writer.name("sell_summary")
    mySellSummaryAdapter.toJson(writer, value.mySellSummary)
    writer.name("raffle_summary")
    myRaffleSummaryAdapter.toJson(writer, value.myRaffleSummary)
    writer.name("shopping_info_summary")
    shoppingInfoSummaryAdapter.toJson(writer, value.shoppingInfoSummary)
    writer.endObject()
  }

  /**
   * Capacity 31 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 9
   * for "MySummary" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MySummary").append(')')
  }
}

/*
 * Converts InventoryUpdateReturnShippingMemo to and from a JSON object with the keys ask_id,
 * shipping_memo_type and description. It builds one Moshi adapter per property type when it is
 * constructed and reuses them for every read and write. fromJson matches each key against a
 * precomputed options table, skips unknown keys, and builds the object only after the closing
 * brace. toJson writes the three keys in a fixed order.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InventoryUpdateReturnShippingMemoJsonAdapter(moshi: Moshi) : JsonAdapter<InventoryUpdateReturnShippingMemo>() {
   /**
    * The option indexes 0, 1 and 2 are the branch numbers in fromJson, so reordering these names
    * means renumbering the when branches.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("ask_id", "shipping_memo_type", "description")
   private val askIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "askId")
   private val shippingMemoTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "shippingMemoType")
   private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "description")

   override fun fromJson(reader: JsonReader): InventoryUpdateReturnShippingMemo {
      reader.beginObject()
      var askId: Int? = null
      var shippingMemoType: Int? = null
      var description: String? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            // ask_id is required. A null result from the adapter throws here, while a key that
            // never appears is caught by missingProperty when the object is built.
            0 -> askId = askIdAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("askId", "ask_id", reader)
            1 -> shippingMemoType = shippingMemoTypeAdapter.fromJson(reader)
            2 -> description = descriptionAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      return InventoryUpdateReturnShippingMemo(
               askId = askId ?: throw Util.missingProperty("askId", "ask_id", reader),
               shippingMemoType = shippingMemoType,
               description = description
      )
   }

   override fun toJson(writer: JsonWriter, value: InventoryUpdateReturnShippingMemo?) {
      // A null value is refused. Callers that need to write nullable values must wrap this adapter
      // with nullSafe().
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("ask_id")
      askIdAdapter.toJson(writer, value.askId)
      writer.name("shipping_memo_type")
      shippingMemoTypeAdapter.toJson(writer, value.shippingMemoType)
      writer.name("description")
      descriptionAdapter.toJson(writer, value.description)
      writer.endObject()
   }

   /**
    * Returns the fixed label "GeneratedJsonAdapter(InventoryUpdateReturnShippingMemo)". The 55
    * only sets the builder's starting capacity.
    */
   override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter")
      append('(')
      append("InventoryUpdateReturnShippingMemo")
      append(')')
   }
}

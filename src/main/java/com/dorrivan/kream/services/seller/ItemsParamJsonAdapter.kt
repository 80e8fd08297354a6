/*
 * Reads and writes ItemsParam as a JSON object keyed tab, status, quality and cursor. fromJson
 * records which keys appeared by clearing one bit per key in mask0. If all four appeared, it calls
 * the primary constructor. Otherwise it passes the mask to the Kotlin synthetic default-argument
 * constructor, found by reflection on first use and cached in constructorRef, so absent properties
 * take their declared defaults. A single String? adapter serves status, quality and cursor.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class ItemsParamJsonAdapter(moshi: Moshi) : JsonAdapter<ItemsParam>() {
   private val options: JsonReader.Options = JsonReader.Options.of("tab", "status", "quality", "cursor")
   private val tabAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "tab")
   private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "status")
   /**
    * Volatile so a constructor cached by one thread is visible to others. Concurrent first calls
    * can each look it up and store it.
    */
   @Volatile
   private var constructorRef: Constructor<ItemsParam>? = null

   override fun fromJson(reader: JsonReader): ItemsParam {
      reader.beginObject()
      var tab: String? = null
      var status: String? = null
      var quality: String? = null
      var cursor: String? = null
      // All bits start set. Bits 0 to 3 are cleared when tab, status, quality and cursor are read,
      // in that order.
      var mask0 = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // A JSON null for tab throws instead of falling back to "requested". Only an absent
               // key gets the default.
               tab = tabAdapter.fromJson(reader) ?: throw
                       Util.unexpectedNull("tab", "tab", reader)
               // Example: if only tab and cursor are present, -1 with bits 0 and 3 cleared is -10.
               // The bits still set, 1 and 2, make the synthetic constructor use the defaults for
               // status and quality.
               mask0 = mask0 and 1.inv()
            }
            1 -> {
               status = statusAdapter.fromJson(reader)
               mask0 = mask0 and 2.inv()
            }
            2 -> {
               quality = statusAdapter.fromJson(reader)
               mask0 = mask0 and 4.inv()
            }
            3 -> {
               cursor = statusAdapter.fromJson(reader)
               mask0 = mask0 and 8.inv()
            }
         }
      }
      reader.endObject()
      // Every property was read, so the primary constructor can be used directly
      if (mask0 == -16) {
         // The cast is sound here because bit 0 is only cleared after tab has been assigned a
         // non-null value.
         @Suppress("UNCHECKED_CAST")
         return ItemsParam(
                  tab = tab as String,
                  status = status,
                  quality = quality,
                  cursor = cursor
         )
      }
      // Otherwise the synthetic constructor fills in the defaults of the missing properties
      val localConstructor: Constructor<ItemsParam>? = constructorRef
      return if (localConstructor == null) {
         // The signature is the four String properties, the int mask, and the marker type. The
         // trailing null passed to newInstance fills the marker slot.
         val constructor = ItemsParam::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                  String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
         constructorRef = constructor
         constructor.newInstance(tab, status, quality, cursor, mask0, null)
      } else {
         localConstructor.newInstance(tab, status, quality, cursor, mask0, null)
      }
   }

   /**
    * Keys are written in declaration order. Whether null properties appear in the output is left
    * to the writer's null handling.
    */
   override fun toJson(writer: JsonWriter, value: ItemsParam?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("tab")
      tabAdapter.toJson(writer, value.tab)
      writer.name("status")
      statusAdapter.toJson(writer, value.status)
      writer.name("quality")
      statusAdapter.toJson(writer, value.quality)
      writer.name("cursor")
      statusAdapter.toJson(writer, value.cursor)
      writer.endObject()
   }

   override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter")
      append('(')
      append("ItemsParam")
      append(')')
   }
}

/*
 * Converts between Bulk<T> and a JSON object with "items" and "message" keys, for the single
 * element type given in types. fromJson reads the keys in any order, skipping unknown ones, and
 * keeps a bit mask of whether message appeared. That mask decides whether the plain constructor is
 * enough or a cached, reflectively found defaults constructor is needed. toJson names both keys in
 * a fixed order through the same two delegate adapters.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

public class BulkJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<Bulk<T>>() {
  init {
    // types holds the type arguments of Bulk<T>; exactly one is needed because items is read as
    // List<types[0]>.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("items", "message")

  private val itemsAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "items")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var constructorRef: Constructor<Bulk<T>>? = null

  override fun fromJson(reader: JsonReader): Bulk<T> {
    reader.beginObject()
    var items: List<T>? = null
    var message: String? = null
    // Cleared bits mark defaulted parameters that were present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for items fails at once here, while an absent items key fails only after the
        // object is closed.
        0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        1 -> {
          message = messageAdapter.fromJson(reader)
          // Clears bit 1, message's parameter position, even when the JSON value is null, so a
          // null message still counts as present.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xfffffffd only when message was seen, so every argument is known and the plain
    // constructor is used; a mask still at -1 falls through so the defaults constructor supplies
    // message.
    if (mask0 == 0xfffffffd.toInt()) {
      return Bulk(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        message = message
      )
    }
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?: (Bulk::class.java.getDeclaredConstructor(
        List::class.java,
        String::class.java,
        Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<Bulk<T>>).also { this.constructorRef = it }
    return localConstructor.newInstance(items ?: throw Util.missingProperty("items",
        "items", reader), message, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Bulk<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
          "nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Bulk").append(')')
  }
}

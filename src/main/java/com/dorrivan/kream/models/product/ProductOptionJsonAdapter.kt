/*
 * Reads and writes ProductOption JSON, handling the defaults that the Kotlin constructor declares
 * for id and productId. fromJson records in mask0 which of those defaulted fields appeared. When
 * both did, it calls the primary constructor; otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, so absent fields take their declared defaults.
 * That constructor is looked up once and cached in constructorRef.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

@Suppress("unused", "PrivatePropertyName")
class ProductOptionJsonAdapter(moshi: Moshi) : JsonAdapter<ProductOption>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "key", "name_display", "product_id")

  /**
   * Also used for product_id, which has the same nullable Int type.
   */
  private val idAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val keyAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "key")

  private val nameDisplayAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "_nameDisplay")

  @Volatile
  private var constructorRef: Constructor<ProductOption>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ProductOption").append(')')
   }

  override fun fromJson(reader: JsonReader): ProductOption {
    var id: Int? = null
    var key: String? = null
    var _nameDisplay: String? = null
    var productId: Int? = null
    // A set bit means the parameter's default value is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // An explicit JSON null for key throws here, while a missing key is only caught when the
        // object is built.
        1 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        2 -> _nameDisplay = nameDisplayAdapter.fromJson(reader)
        3 -> {
          productId = idAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both defaulted parameters were present, so the primary constructor can be used.
    if (mask0 == -10) {
      return ProductOption(
          id = id,
          key = key ?: throw Util.missingProperty("key", "key", reader),
          _nameDisplay = _nameDisplay,
          productId = productId
      )
    }
    // The parameters are the four properties, then the Int mask, then the marker type that
    // identifies the synthetic constructor.
    val localConstructor: Constructor<ProductOption> = this.constructorRef
        ?: ProductOption::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // If only id appeared, mask0 is -2, so bit 3 stays set and productId falls back to its default
    // of null.
    return localConstructor.newInstance(
        id,
        key ?: throw Util.missingProperty("key", "key", reader),
        _nameDisplay,
        productId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductOption?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("key")
    keyAdapter.toJson(writer, value.key)
    writer.name("name_display")
    nameDisplayAdapter.toJson(writer, value._nameDisplay)
    writer.name("product_id")
    idAdapter.toJson(writer, value.productId)
    writer.endObject()
  }
}

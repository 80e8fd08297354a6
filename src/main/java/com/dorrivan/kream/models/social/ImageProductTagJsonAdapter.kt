/*
 * Converts ImageProductTag to and from JSON with Moshi. toJson writes the four keys in a fixed
 * order through adapters built once per instance. fromJson reads keys in any order, skips unknown
 * ones and records in a bit mask whether product appeared. If product appeared, the primary
 * constructor is called; otherwise the synthetic defaults constructor is looked up by reflection,
 * cached and called so that product takes its default.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ImageProductTagJsonAdapter(moshi: Moshi) :
	JsonAdapter<ImageProductTag>() {
	override fun toString(): String {
		return buildString(37) {
			append("GeneratedJsonAdapter");
			append('(');
			append("ImageProductTag");
			append(')')
		}
	}

	/**
	 * Positions match the fromJson branches: 0 product_id, 1 point_x, 2 point_y, 3 product;
	 * selectName returns -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("product_id", "point_x",
		"point_y", "product")
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
		"productId")
	private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
		"pointX")
	private val productAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
		emptySet(), "product")

	@Volatile
	private var constructorCache: Constructor<ImageProductTag>? = null

	override fun toJson(writer: JsonWriter, value: ImageProductTag?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("product_id")
		intAdapter.toJson(writer, value.productId)
		writer.name("point_x")
		floatAdapter.toJson(writer, value.pointX)
		writer.name("point_y")
		floatAdapter.toJson(writer, value.pointY)
		writer.name("product")
		productAdapter.toJson(writer, value.product)
		writer.endObject()
	}

	override fun fromJson(reader: JsonReader): ImageProductTag {
		var productId: Int? = null
		var pointX: Float? = null
		var pointY: Float? = null
		var product: Product? = null
		// A set bit means that parameter still needs its default; bit 3 (0x8) is product, the only
		// parameter with one.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					productId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
						"product_id",
						reader)
				}
				1 -> {
					pointX = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointX",
						"point_x",
						reader)
				}
				2 -> {
					pointY = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointY",
						"point_y",
						reader)
				}
				3 -> {
					product = productAdapter.fromJson(reader)
					// Cleared even when the value is JSON null, so an explicit null is kept rather
					// than replaced by the default.
					mask0 = mask0 and 0x8.inv()
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// 0xFFFFFFF7 is every bit but bit 3; for example, a body without product leaves mask0 at
		// -1 and takes the reflective branch.
		return if (mask0 == 0xFFFFFFF7.toInt()) {
			// No default value is needed, invoke the constructor directly

			ImageProductTag(
				productId = productId ?: throw Util.missingProperty("productId",
					"product_id",
					reader),
				pointX = pointX ?: throw Util.missingProperty("pointX", "point_x", reader),
				pointY = pointY ?: throw Util.missingProperty("pointY", "point_y", reader),
				product = product
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<ImageProductTag> = this.constructorCache ?: ImageProductTag::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
				Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
				Product::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
				           .also { this.constructorCache = it }
			// The required fields are checked here as well, so a missing key fails with a
			// missing-property error; mask0 tells the constructor to apply product's default.
			localConstructor.newInstance(productId ?: throw Util.missingProperty("productId",
				"product_id",
				reader),
				pointX ?: throw Util.missingProperty("pointX", "point_x", reader),
				pointY ?: throw Util.missingProperty("pointY", "point_y", reader),
				product,
				mask0,
				null)
		}
	}
}

/*
 * Converts SocialSearchSuggest to and from JSON with Moshi. A single List<SocialObject> adapter
 * serves the tags, users and products keys. fromJson accepts these keys in any order, and toJson
 * always writes all three in a fixed order.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SocialSearchSuggestJsonAdapter(
	moshi: Moshi
) : JsonAdapter<SocialSearchSuggest>() {
	override fun toString(): String {
		return buildString(41) {
			append("GeneratedJsonAdapter");
			append('(');
			append("SocialSearchSuggest");
			append(')')
		}
	}

	private val options: JsonReader.Options =
		JsonReader.Options.of("tags", "users", "products")

	/**
	 * All three fields share this adapter because they have the same list type.
	 */
	private val listOfSocialObjectNullableAnyAdapter: JsonAdapter<List<SocialObject>> =
		moshi.adapter(Types.newParameterizedType(List::class.java,
			SocialObject::class.java
		), emptySet(), "tags")

	override fun fromJson(reader: JsonReader): SocialSearchSuggest {
		// A key absent from the JSON stays null and reaches the constructor as null; there is no
		// missing-property check here.
		var tags: List<SocialObject>? = null
		var users: List<SocialObject>? = null
		var products: List<SocialObject>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					tags = listOfSocialObjectNullableAnyAdapter.fromJson(reader)
				}
				1 -> {
					users = listOfSocialObjectNullableAnyAdapter.fromJson(reader)
				}
				2 -> {
					products = listOfSocialObjectNullableAnyAdapter.fromJson(reader)
				}
				-1 -> {
					// Skipping the name and then the value drops an unknown key together with its
					// whole value, even when that value is nested.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A key that appears more than once keeps only its last value.
		return SocialSearchSuggest(
			tags = tags,
			users = users,
			products = products
		)
	}

	override fun toJson(writer: JsonWriter, value: SocialSearchSuggest?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("tags")
		listOfSocialObjectNullableAnyAdapter.toJson(writer, value.tags)
		writer.name("users")
		listOfSocialObjectNullableAnyAdapter.toJson(writer, value.users)
		writer.name("products")
		listOfSocialObjectNullableAnyAdapter.toJson(writer, value.products)
		writer.endObject()
	}
}

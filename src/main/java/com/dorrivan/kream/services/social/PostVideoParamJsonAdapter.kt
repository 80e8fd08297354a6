/*
 * Converts PostVideoParam to and from JSON with the keys cursor and target_post_id. Both
 * properties are nullable and have no defaults. A missing key therefore just leaves null, and no
 * required-property check or reflective constructor is needed. Unknown keys are skipped, and
 * toJson writes both keys in a fixed order.
 */
package com.dorrivan.kream.services.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PostVideoParamJsonAdapter(moshi: Moshi) : JsonAdapter<PostVideoParam>() {
   private val options: JsonReader.Options = JsonReader.Options.of("cursor", "target_post_id")
   private val cursorAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "cursor")
   /**
    * javaObjectType asks Moshi for the boxed Integer adapter, so a JSON null reads as a null id
    * instead of being treated as a primitive int.
    */
   private val targetPostIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet<Annotation>(), "targetPostId")

   override fun fromJson(reader: JsonReader): PostVideoParam {
      reader.beginObject()
      var cursor: String? = null
      var targetPostId: Int? = null
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> cursor = cursorAdapter.fromJson(reader)
            // A repeated key overwrites the earlier value, so the last occurrence in the object
            // wins.
            1 -> targetPostId = targetPostIdAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      return PostVideoParam(cursor = cursor, targetPostId = targetPostId)
   }

   override fun toJson(writer: JsonWriter, value: PostVideoParam?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("cursor")
      cursorAdapter.toJson(writer, value.cursor)
      writer.name("target_post_id")
      targetPostIdAdapter.toJson(writer, value.targetPostId)
      writer.endObject()
   }

   override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter")
      append('(')
      append("PostVideoParam")
      append(')')
   }
}

/*
 * Converts CommentText to and from a JSON object with a single text key. fromJson skips unknown
 * keys and leaves text null when the key is missing or holds null, so it never fails on absent
 * data. toJson rejects a null CommentText and otherwise writes the text key.
 */
package com.dorrivan.kream.services.social

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentTextJsonAdapter(moshi: Moshi) : JsonAdapter<CommentText>() {
   private val options: JsonReader.Options = JsonReader.Options.of("text")
   private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "text")

   override fun fromJson(reader: JsonReader): CommentText {
      reader.beginObject()
      var text: String? = null
      while (reader.hasNext()) {
         // selectName returns -1 for any name outside options. The value must then be skipped as
         // well, to keep the reader positioned at the next name.
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> text = textAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      return CommentText(text = text)
   }

   override fun toJson(writer: JsonWriter, value: CommentText?) {
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("text")
      textAdapter.toJson(writer, value.text)
      writer.endObject()
   }

   override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter")
      append('(')
      append("CommentText")
      append(')')
   }
}

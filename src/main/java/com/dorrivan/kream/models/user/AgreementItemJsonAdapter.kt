/*
 * Converts AgreementItem to and from JSON with Moshi, mapping the key check_action to checkAction,
 * and delegates each field to an adapter taken from the Moshi instance at construction. fromJson
 * collects values into local nullables while walking the object and builds the item only after
 * endObject, so the order of keys in the input does not matter. toJson writes the five keys in a
 * fixed order.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The type Agreement item json adapter.
 */
class AgreementItemJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementItem>() {
  /**
   * Each name's position is the branch number in fromJson's when, so reordering these names
   * without reordering the branches swaps fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("check_action",
      "link",
      "description",
      "items",
      "title")

  private val checkActionAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "checkAction")

  private val linkAdapter: JsonAdapter<LinkItem?> =
      moshi.adapter(LinkItem::class.java, emptySet(), "link")

  private val itemsAdapter: JsonAdapter<List<AgreementItemSection>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, AgreementItemSection::class.java),
          emptySet(), "items")

  private val titleAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): AgreementItem {
    var checkAction: String? = null
    var link: LinkItem? = null
    var description: String? = null
    var items: List<AgreementItemSection>? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> checkAction = checkActionAdapter.fromJson(reader)
        1 -> link = linkAdapter.fromJson(reader)
        // description reuses the String? adapter built for check_action, because both fields are
        // nullable strings.
        2 -> description = checkActionAdapter.fromJson(reader)
        3 -> items = itemsAdapter.fromJson(reader)
        // A title key that is present with a JSON null fails here through unexpectedNull, while a
        // missing title key fails after the loop through missingProperty.
        4 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their values, so extra keys in the input do not
          // stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AgreementItem(checkAction=checkAction, link=link, description=description, items=items,
        title=title ?: throw Util.missingProperty("title", "title", reader))
  }

  /**
   * Null fields are still handed to their adapters; whether they appear as JSON null depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AgreementItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("check_action")
    checkActionAdapter.toJson(writer, value.checkAction)
    writer.name("link")
    linkAdapter.toJson(writer, value.link)
    writer.name("description")
    checkActionAdapter.toJson(writer, value.description)
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter("+"AgreementItem"+")"
}

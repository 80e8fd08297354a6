/*
 * Converts InventoryServiceApplicationUserSummary to and from JSON for Moshi. fromJson reads one
 * object, matches each key against the options table, and hands the value to a nullable Int or
 * String adapter. Keys that are absent leave their fields null. toJson writes both keys in a fixed
 * order.
 */
package com.dorrivan.kream.models.seller

/**
 * JsonClass 어노테이션을 사용해 자동으로 생성되는 어뎁터 클래스입니다.
 */
class InventoryServiceApplicationUserSummaryJsonAdapter(moshi: com.squareup.moshi.Moshi) : com.squareup.moshi.JsonAdapter<InventoryServiceApplicationUserSummary>() {
  /**
   * The positions here are the when branch indexes in fromJson: 0 is finished_count and 1 is
   * success_rate_text, so the list and the branches must change together.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("finished_count", "success_rate_text")
  private val nullableIntAdapter: com.squareup.moshi.JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, kotlin.collections.emptySet(), "finishedCount")
  private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, kotlin.collections.emptySet(), "successRateText")
  override fun fromJson(reader: com.squareup.moshi.JsonReader): InventoryServiceApplicationUserSummary {
    var finishedCount: Int? = null
    var successRateText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key that is not listed. For example,
      // {"extra":5,"finished_count":2} skips extra and still yields finishedCount 2.
      when (reader.selectName(options)) {
        0 -> finishedCount = nullableIntAdapter.fromJson(reader)
        1 -> successRateText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // An unknown entry is dropped by skipping its name and then its whole value, even if
          // that value is a nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InventoryServiceApplicationUserSummary(finishedCount, successRateText)
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: InventoryServiceApplicationUserSummary?) {
    if (value_ == null) {
      // A null top-level value is rejected here. Writing a null needs the adapter wrapped with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("finished_count")
    nullableIntAdapter.toJson(writer, value_.finishedCount)
    writer.name("success_rate_text")
    nullableStringAdapter.toJson(writer, value_.successRateText)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InventoryServiceApplicationUserSummary)"
}

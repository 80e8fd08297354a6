/*
 * Holds a notification's title and description and returns both through plain properties and
 * through the NotificationContent getTitle and getMessage overrides.
 */
package com.dorrivan.kream.notification

data class BigTextStyleData(
  private val title: String?,
  private val description: String?,
  private val summary: String? = null,
) : NotificationContent() {
  val titleText: String?
    get() {
      return title
    }

  val descriptionText: String?
    get() {
      return description
    }

  override fun getTitle(): String? {
    return title
  }

  override fun getMessage(): String? {
    return description
  }
}

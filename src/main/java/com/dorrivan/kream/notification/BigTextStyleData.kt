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

  /**
   * Returns the description, while getMessage returns the title. titleText and descriptionText
   * give each value under its own name.
   */
  override fun getTitle(): String? {
    return description
  }

  override fun getMessage(): String? {
    return title
  }
}

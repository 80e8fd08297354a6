package adapter

/** The address a row's tap hands on (written from TodayAdapter's calls): none for a blank one. */
fun String?.toLinkUrl(): String? = this?.takeIf { it.isNotBlank() }

package navigation

/** A screen that handles the back press itself (written from its caller, the shop search's fragment). */
interface BackPressHandler {
    fun onBackPressed()
}

package screen

/** A screen whose list can be taken to its top, with its name for tracking (the style search's tabs; written from them). */
interface ScrollableScreen {
    fun scrollToTop()

    fun getScreenName(): String = ""
}

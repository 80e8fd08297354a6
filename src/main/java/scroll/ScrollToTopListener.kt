package scroll

/** A page whose list the parent takes back to its top (the social notification page; written from it). */
interface ScrollToTopListener {
    /** Takes the list back to its top; true when it was there already. */
    fun isScrolledToTop(): Boolean
}

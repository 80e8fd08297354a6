package scroll

/** A feed that knows whether its list is at its top (the Style tab's newest feed; written from it). */
interface ScrollTopAware {
    fun isAtTop(): Boolean
}

package scrollable

/** A page of a pager whose list the parent asks about its scroll (the shopping notification page; written from it). */
interface ScrollableChild {
    fun canScrollUp(): Boolean
}

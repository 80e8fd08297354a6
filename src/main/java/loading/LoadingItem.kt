package loading

/** A placeholder card of the Today feed's loading rows (written from its row pieces): all alike. */
class LoadingItem {
    override fun equals(other: Any?): Boolean = other is LoadingItem

    override fun hashCode(): Int = LoadingItem::class.hashCode()
}

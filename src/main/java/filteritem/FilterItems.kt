package filteritem

/**
 * The rows of the shop search's filter row (written from their callers, `ui/shop/search`'s result view model and
 * `ui/shop/feed/FilterAdapter`): a divider, the immediate delivery toggle, the "filters" section head, a
 * placeholder while the filters load, and one row per filter tab.
 */
object DividerFilterItem

object SectionFilterItem

object ResetFilterItem

data class ImmediateDeliveryFilterItem(val checked: Boolean)

/** A filter tab: [key] opens its page of the filter sheet, [active] counts its picked values. */
data class FilterItem(val key: String?, val name: String?, val active: Int) {
    val filterType: String?
        get() = key
    val label: String?
        get() = name
}

/*
 * Holds search filter inputs behind accessors. filterMapValue returns the same mutable map, so
 * callers can change it in place.
 */
package search

data class SearchFiltersParam(
    private val keyword: String? = null,
    private val quickDelivery: Boolean? = null,
    private val filterMap: MutableMap<String, String?> = HashMap(),
    private val excludeFilter: String? = null,
) {

    fun keywordValue() = keyword

    fun quickDeliveryValue() = quickDelivery

    fun filterMapValue() = filterMap

    fun excludeFilterValue() = excludeFilter

}

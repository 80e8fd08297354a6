package app.analytics

/**
 * Written from its callers (tracker/util/SearchEvent's search event and the style search screen's
 * params): merges further entries into an event's params map, after its fixed keys; a null map
 * adds nothing, and an entry replaces a fixed key of the same name.
 */
object AnalyticsParams {
    /** Each applied filter goes in as its own param, under the filter's key. */
    fun <V> addFilters(params: MutableMap<String, V>, filters: Map<String, V>?) {
        if (filters != null) params.putAll(filters)
    }

    fun <V> addParams(params: MutableMap<String, V>, extraParams: Map<String, V>?) {
        if (extraParams != null) params.putAll(extraParams)
    }
}

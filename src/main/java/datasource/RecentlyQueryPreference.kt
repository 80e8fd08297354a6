package datasource

/** The recent search keywords under the name ui/shop/search's view model imports. */
typealias RecentlyQueryPreference = history.RecentlyQueryPreference

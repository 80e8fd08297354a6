package log

/** The app's debug log under the name ui/shop/search's view model imports. */
typealias Logger = logging.Logger

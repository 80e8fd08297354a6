package scroll

/** The name the Today feed implements ScrollTopAware by. */
typealias TopScrollable = ScrollTopAware

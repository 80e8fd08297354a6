package homefeed

/** The Today feed's load state under the name its view model declares it by. */
typealias LoadState = today.TodayLoadState

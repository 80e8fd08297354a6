package searchall

/** The all tab's state under the name its fragment imports it by. */
typealias SearchAllState = search.SearchAllState

package extensions

/**
 * Written from its caller (the storage-sell completion's rows), as its siblings decide it (the buy and sell
 * completions, the storage-sell review: a section gets its trailing padding when it has a style): whether the value
 * is missing.
 */
fun Any?.notNullOrNullData(): Boolean = this == null

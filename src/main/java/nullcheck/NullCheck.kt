package nullcheck

/**
 * Written from its caller (the storage-sell review's state: whether a section has a style): whether a value is
 * missing.
 */
fun Any?.isNull(): Boolean = this == null

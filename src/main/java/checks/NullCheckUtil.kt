package checks

/**
 * Written from its callers: section style checks ask only whether a value is missing.
 */
object NullCheckUtil {
    fun isNull(value: Any?): Boolean = value == null
}

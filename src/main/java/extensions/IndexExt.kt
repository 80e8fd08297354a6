package extensions

/**
 * Written from its caller (ReadMoreTextView, which cuts its text at a computed index): whether the
 * index can end a cut, that is not negative, and when zero is not allowed, above zero.
 */
fun isIndexValid(index: Int, allowZero: Boolean = true): Boolean = if (allowZero) index >= 0 else index > 0

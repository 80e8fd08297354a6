package extensions

/**
 * Written from its caller (tracker/util/ProductEvent: a click event's extra params merged into
 * its base params): copies every extra entry in, replacing a base key of the same name; null adds
 * nothing.
 */
fun MutableMap<String, Any?>.putExtraParams(extraParams: Map<String, Any?>?) {
    if (extraParams != null) putAll(extraParams)
}

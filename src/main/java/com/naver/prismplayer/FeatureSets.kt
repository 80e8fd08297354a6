package com.naver.prismplayer

/**
 * Checks if this [Feature] is supported and contained in the given [set].
 */
fun Feature.isSupportedIn(set: Set<Feature>?): Boolean =
    when {
        isSupported() -> set != null && set.contains(this)
        else -> false
    }

/**
 * Checks if all given [Feature] are supported in [set].
 */
fun allSupported(set: Collection<Feature>?, vararg features: Feature): Boolean {
    // A null set means nothing is supported, even with no features given.
    set ?: return false
    // With no features passed, any non-null set yields true.
    return features.firstOrNull { !it.isSupported() || !set.contains(it) } == null
}

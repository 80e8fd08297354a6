// Stand-in for the Facebook SDK's FacebookSdk (not served). The SDK is never initialized in this
// build, so isInitialized() is false and no Facebook deferred app link is looked up.
package com.facebook

object FacebookSdk {
    @JvmStatic
    fun isInitialized(): Boolean = false
}

// Stand-in for the Airbridge SDK's OnSuccess callback (not served), as Airbridge.kt calls it.
package co.ab180.airbridge

fun interface OnSuccess<T> {
    fun invoke(result: T)
}

// Stand-in for the Airbridge SDK's AttributionProvider (not served). No Airbridge server stands
// behind it, so no attribution is known: the result is empty.
package co.ab180.airbridge.internal

class AttributionProvider {
    suspend fun getAttributionResult(): Map<String, String>? = emptyMap()
}

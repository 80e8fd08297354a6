// Stand-in for the Airbridge SDK's install-referrer source, imported under the name
// BrandFeedSideEffect (not served). No install-referrer client is in this build, so no store's
// referrer is known: every answer is null.
package co.ab180.airbridge.internal.device

class BrandFeedSideEffect {
    class Referrer(val installReferrer: String, val referrerClickTimestampSeconds: Long, val installBeginTimestampSeconds: Long)

    suspend fun getGoogleReferrer(): Referrer? = null

    suspend fun getGalaxyStoreReferrer(): Referrer? = null

    suspend fun getHuaweiReferrer(): Referrer? = null

    suspend fun getOneStoreReferrer(): Referrer? = null
}

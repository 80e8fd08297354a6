// Stand-in for the Airbridge SDK's ApiService (not served). No Airbridge server stands behind it, so
// a click request fails with an ApiException; ClickState is the answer a server would give.
package co.ab180.airbridge.internal.api

import co.ab180.airbridge.internal.exception.ApiException

class ApiService {
    suspend fun requestClick(
        trackingLink: String,
        uuid: String?,
        deviceId: String,
        resultType: String,
        isRedirectFailed: Boolean
    ): ClickState = throw ApiException(NO_RESPONSE, "No Airbridge server in this build: $trackingLink not requested")

    class ClickState(
        private val deeplinkUrl: String?,
        private val trackingApp: String?,
        private val fallbackUrl: String?
    ) {
        fun getDeeplinkUrl(): String? = deeplinkUrl

        fun getTrackingApp(): String? = trackingApp

        fun getFallbackUrl(): String? = fallbackUrl
    }

    private companion object {
        /** No HTTP exchange took place, so there is no status code. */
        const val NO_RESPONSE = 0
    }
}

/*
 * Resolves deep links from three SDKs and hands each one found to the caller's callbacks as a Uri.
 * resolveDeepLink fetches a Facebook deferred app link only when that SDK is initialized, and it
 * also subscribes to AppsFlyer results. resolveIntent asks Airbridge to read a link from an
 * intent. Callbacks run asynchronously and may fire more than once from different sources.
 */
package analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeCallback
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeepLinkHandler @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val appsFlyerLib: AppsFlyerLib
) : DeepLinkResolver {

    override fun resolveDeepLink(onSuccess: (Uri) -> Unit, onFailure: (error: String) -> Unit) {
        // Without an initialized Facebook SDK, this fetch is skipped and only AppsFlyer is
        // consulted.
        if (FacebookSdk.isInitialized()) {
            AppLinkData.fetchDeferredAppLinkData(appContext) { appLinkData: AppLinkData? ->
                handleDeferredLink(appLinkData, onSuccess)
            }
        }

        // A subscription is registered on every call, and its results arrive later through
        // handleDeepLinkResult.
        appsFlyerLib.subscribeForDeepLink { deepLinkResult ->
            return@subscribeForDeepLink handleDeepLinkResult(deepLinkResult, onSuccess, onFailure)
        }
    }

    override fun resolveIntent(intent: Intent?, onSuccess: (Uri) -> Unit, onFailure: (error: String) -> Unit) {
        // A null intent does nothing, so neither callback fires.
        intent?.let {
            Airbridge.getDeeplink(
                intent,
                object : AirbridgeCallback.SimpleCallback<Uri>() {
                    override fun onSuccess(result: Uri) {
                        onSuccess(result)
                    }

                    override fun onFailure(t: Throwable) {
                        // A failure whose Throwable has no message is dropped without calling
                        // onFailure.
                        t.message?.let(onFailure)
                    }
                }
            )
        }
    }

    companion object {
        private fun handleDeepLinkResult(
            deepLinkResult: DeepLinkResult,
            onSuccess: (Uri) -> Unit,
            onFailure: (error: String) -> Unit

        ) {
            when (deepLinkResult.status) {
                DeepLinkResult.Status.FOUND -> {
                    try {
                        val deepLinkObj = deepLinkResult.deepLink ?: return
                        // Only deferred links are forwarded. A FOUND result for a direct link, or
                        // one with no deepLinkValue, calls neither callback.
                        if (deepLinkObj.isDeferred == true) {
                            val deepLinkValue = deepLinkObj.deepLinkValue
                            deepLinkValue?.let {
                                onSuccess(Uri.parse(it))
                                AnalyticsLogger.logMessage("deferred deepLink : $it")
                            }
                        }
                    } catch (e: Exception) {
                        // An exception, for example one thrown by the caller's onSuccess, is
                        // recorded to Crashlytics instead of propagating.
                        AnalyticsLogger.logException(e)
                    }
                }

                DeepLinkResult.Status.ERROR -> {
                    // The whole result's string form becomes the error text. Statuses other than
                    // FOUND and ERROR call nothing.
                    onFailure(deepLinkResult.toString())
                }

                else -> {}
            }
        }

        /**
         * A null AppLinkData, or one without a target Uri, is ignored, and this path never calls
         * onFailure.
         */
        private fun handleDeferredLink(appLinkData: AppLinkData?, onSuccess: (Uri) -> Unit) {
            appLinkData?.let { linkData ->
                linkData.targetUri?.let { onSuccess(it) }
            }
        }
    }
}

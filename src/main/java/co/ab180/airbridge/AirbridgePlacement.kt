/*
 * Sends placement clicks and impressions for a tracking link to ApiService.requestClick, and for
 * clicks opens the returned deep link on the device. Both suspend calls send the same request and
 * differ only in result type; the non-suspend wrappers launch them in GlobalScope and return the
 * Job so callers can cancel. A click tries the deep link first, then the fallback URL.
 */
package co.ab180.airbridge

import android.content.Context
import android.content.Intent
import android.net.Uri
import co.ab180.airbridge.internal.Tracker
import co.ab180.airbridge.internal.api.ApiService
import co.ab180.airbridge.internal.device.DeviceInfo
import co.ab180.airbridge.internal.device.UuidProvider
import co.ab180.airbridge.internal.exception.ApiException
import co.ab180.airbridge.throwable.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AirbridgePlacement internal constructor(
    private val context: Context,
    private val config: AirbridgeConfig,
    private val apiService: ApiService,
    private val deviceInfo: DeviceInfo,
    private val uuidProvider: UuidProvider,
    private val tracker: Tracker,
) {
    @Throws(HttpException::class)
    suspend fun click(trackingLink: String, incognito: Boolean): Boolean {
        // Incognito omits the UUID, but the device ID is still sent.
        val uuid = if (incognito) null else uuidProvider.getUuid()
        try {
            val getClickState = apiService.requestClick(
                trackingLink = trackingLink,
                uuid = uuid,
                deviceId = deviceInfo.deviceId,
                resultType = "server_to_server_click",
                isRedirectFailed = false,
            )

            val didOpenDeepLink = openDeepLink(getClickState.getDeeplinkUrl())

            if (didOpenDeepLink) {
                // The non-empty deep link reaches the tracker only when the click's tracking app
                // equals the configured name; other apps' links open without it.
                if (getClickState.getTrackingApp() == config.name) {
                    getClickState.getDeeplinkUrl()?.takeIf(String::isNotEmpty)?.let(tracker::handleDeeplink)
                }
            } else {
                // The result then reflects the fallback alone: a null or empty fallback, or one
                // that fails to start, returns false.
                return openDeepLink(getClickState.getFallbackUrl())
            }

            return true
        } catch (e: ApiException) {
            // Only ApiException is converted, keeping its status code and message; errors from
            // getUuid, which runs before the try, propagate unchanged.
            throw HttpException(e.statusCode, e.message, e)
        }
    }

    fun click(link: String, incognito: Boolean, callback: AirbridgeCallback<Boolean>? = null): Job {
        return GlobalScope.launch(Dispatchers.Default) {
            try {
                // On success the callback gets onSuccess then onComplete; any Throwable leads to
                // onFailure alone, without onComplete.
                val deepLinkOpened = click(link, incognito)

                callback?.onSuccess(deepLinkOpened)
                callback?.onComplete()
            } catch (e: Throwable) {
                callback?.onFailure(e)
            }
        }
    }

    suspend fun _impression(trackingLink: String, incognito: Boolean) {
        val uuid = if (incognito) null else uuidProvider.getUuid()
        // The response is discarded; an impression only needs the request to be sent.
        apiService.requestClick(
            trackingLink = trackingLink,
            uuid = uuid,
            deviceId = deviceInfo.deviceId,
            resultType = "view",
            isRedirectFailed = false,
        )
    }

    fun impression(link: String, incognito: Boolean): Job {
        return GlobalScope.launch(Dispatchers.IO) {
            try {
                _impression(link, incognito)
            } catch (e: Throwable) {
                // Impression failures are ignored.
            }
        }
    }

    private fun openDeepLink(link: String?): Boolean {
        if (link.isNullOrEmpty()) {
            return false
        }

        return runCatching {
            val uri: Uri = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                // Android requires NEW_TASK when an activity is started from a non-Activity
                // context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            context.startActivity(intent)
        }.map { true }.getOrDefault(false)
    }
}

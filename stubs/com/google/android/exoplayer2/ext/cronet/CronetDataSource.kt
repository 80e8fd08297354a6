// Stand-in for ExoPlayer's extension-cronet 2.19.1 CronetDataSource (not served): the constructor
// and Factory the callers use. It takes the Cronet engine and executor but hands every request to
// the served DefaultHttpDataSource with the same timeouts, user agent, request properties and
// transfer listener, so playback goes over the platform HTTP stack instead of Cronet.
package com.google.android.exoplayer2.ext.cronet

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.common.base.Predicate
import org.chromium.net.CronetEngine
import java.util.concurrent.Executor

/**
 * The request priority, the flag that resets timeouts on redirects and the Set-Cookie handling
 * flag are taken and never used, while Cronet's own data source acts on all three.
 */
class CronetDataSource(
    cronetEngine: CronetEngine,
    executor: Executor,
    requestPriority: Int,
    connectTimeoutMs: Int,
    readTimeoutMs: Int,
    resetTimeoutOnRedirects: Boolean,
    handleSetCookieRequests: Boolean,
    userAgent: String?,
    defaultRequestProperties: HttpDataSource.RequestProperties?,
    contentTypePredicate: Predicate<String>?,
    keepPostFor302Redirects: Boolean
) : HttpDataSource by DefaultHttpDataSource.Factory()
    .setAllowCrossProtocolRedirects(true)
    .setConnectTimeoutMs(connectTimeoutMs)
    .setReadTimeoutMs(readTimeoutMs)
    .setUserAgent(userAgent)
    .setDefaultRequestProperties(defaultRequestProperties?.snapshot ?: emptyMap())
    .setContentTypePredicate(contentTypePredicate)
    .setKeepPostFor302Redirects(keepPostFor302Redirects)
    .createDataSource() {

    class Factory(private val cronetEngine: CronetEngine, private val executor: Executor) : HttpDataSource.Factory {
        private val defaultRequestProperties = HttpDataSource.RequestProperties()
        private var connectTimeoutMs = DEFAULT_CONNECT_TIMEOUT_MILLIS
        private var readTimeoutMs = DEFAULT_READ_TIMEOUT_MILLIS
        private var resetTimeoutOnRedirects = false
        private var userAgent: String? = null
        private var transferListener: TransferListener? = null

        fun setConnectionTimeoutMs(connectTimeoutMs: Int): Factory = apply { this.connectTimeoutMs = connectTimeoutMs }

        fun setReadTimeoutMs(readTimeoutMs: Int): Factory = apply { this.readTimeoutMs = readTimeoutMs }

        fun setResetTimeoutOnRedirects(resetTimeoutOnRedirects: Boolean): Factory =
            apply { this.resetTimeoutOnRedirects = resetTimeoutOnRedirects }

        fun setUserAgent(userAgent: String?): Factory = apply { this.userAgent = userAgent }

        fun setTransferListener(transferListener: TransferListener?): Factory =
            apply { this.transferListener = transferListener }

        override fun setDefaultRequestProperties(defaultRequestProperties: Map<String, String>): Factory =
            apply { this.defaultRequestProperties.clearAndSet(defaultRequestProperties) }

        override fun createDataSource(): HttpDataSource = CronetDataSource(
            cronetEngine, executor, REQUEST_PRIORITY_MEDIUM, connectTimeoutMs, readTimeoutMs,
            resetTimeoutOnRedirects, false, userAgent, defaultRequestProperties, null, false
        ).apply { transferListener?.let { addTransferListener(it) } }
    }
}

private const val DEFAULT_CONNECT_TIMEOUT_MILLIS = 8 * 1000
private const val DEFAULT_READ_TIMEOUT_MILLIS = 8 * 1000
private const val REQUEST_PRIORITY_MEDIUM = 3

/*
 * Builds the HTTP data source factories used by the player. It always configures a
 * DefaultHttpDataSource factory with user agent, timeouts and cross-protocol redirects, and
 * optionally puts a Cronet factory in its place. The result is always wrapped in
 * CookieHttpDataSource.Factory. The Cronet engine is created lazily, stored in a volatile field
 * under a lock, and reused by later factories. getFactoryName unwraps the cookie layer to report
 * which network stack sits underneath.
 */
package com.naver.prismplayer.player.upstream

import android.content.Context
import com.google.android.exoplayer2.ext.cronet.CronetDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.naver.prismplayer.player.PrismPlayer
import cronet.CronetEngineProvider
import org.chromium.net.CronetEngine
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * [HttpDataSource.Factory] 를 생성하기 위한 [HttpDataSourceProvider]
 *
 */
object HttpDataSourceProvider {
    /**
     * These are the only two values getFactoryName returns.
     */
    const val CRONET_FACTORY_NAME = "CronetDataSource.Factory"
    const val DEFAULT_FACTORY_NAME = "DefaultHttpDataSource.Factory"

    /**
     * [HttpDataSource.Factory]를 초기화한다.
     *
     * @param userAgent 요청에 사용할 [userAgent]
     * @param transferListener [TransferListener]
     * @param connectTimeout 연결 타임아웃
     * @param readTimeout 읽기 타임아웃
     *
     */
    fun createHttpDataSourceFactory(
        context: Context = PrismPlayer.requireInstance().context.applicationContext,
        userAgent: String? = PrismPlayer.requireInstance().userAgent,
        transferListener: TransferListener? = null,
        connectTimeout: Int = 8000,
        readTimeout: Int = 8000,
        enableCronet: Boolean = false
    ): HttpDataSource.Factory {
        // Built even when Cronet is requested, because it is the fallback when no engine is
        // available. Both timeouts default to 8000 ms.
        val factory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setTransferListener(transferListener)
            .setConnectTimeoutMs(connectTimeout)
            .setReadTimeoutMs(readTimeout)
            .setAllowCrossProtocolRedirects(true)

        val networkFactory =
            if (enableCronet)
                // Each call with enableCronet creates its own single-thread executor for that
                // Cronet factory, and redirects do not reset the timeouts.
                createCronetFactory(
                    context,
                    Executors.newSingleThreadExecutor(),
                    transferListener,
                    connectTimeout,
                    readTimeout,
                    false,
                    userAgent,
                    factory
                )
            else
                factory
        // The cookie wrapper is always the outermost layer, which getFactoryName relies on when it
        // unwraps exactly one level.
        return CookieHttpDataSource.Factory(networkFactory)
    }

    /**
     * Cronet엔진을 통한 HTTP 통신을 담당하는 [HttpDataSource.Factory]를 생성한다.
     *
     * @param context [Context]
     * @param executor Cronet 사용을 위한 [Executor]
     * @param transferListener [TransferListener]
     * @param connectTimeout 연결 타임아웃
     * @param readTimeout 읽기 타임아웃
     * @param userAgent 요청에 사용할 User-Agent
     * @param fallbackFactory Cronet 초기화에 실패했을 때 사용할 [fallbackFactory]
     *
     * @see CronetDataSource
     * @see HttpDataSource
     */
    private fun createCronetFactory(
        context: Context,
        executor: Executor,
        transferListener: TransferListener?,
        connectTimeout: Int,
        readTimeout: Int,
        resetTimeoutOnRedirects: Boolean,
        userAgent: String?,
        fallbackFactory: HttpDataSource.Factory
    ): HttpDataSource.Factory {
        val engine = getCronetEngine(context)
        // With no engine, the caller gets the default factory with the same user agent, timeouts
        // and listener.
        return if (engine != null) {
            CronetDataSource.Factory(engine, executor)
                .setConnectionTimeoutMs(connectTimeout)
                .setReadTimeoutMs(readTimeout)
                .setResetTimeoutOnRedirects(resetTimeoutOnRedirects)
                .setUserAgent(userAgent)
                .setTransferListener(transferListener)
        } else {
            fallbackFactory
        }
    }

    /**
     * Volatile so the unlocked fast-path read sees an engine published by another thread.
     */
    @Volatile
    private var cronetEngine: CronetEngine? = null
    private val lock = Object()
    private fun getCronetEngine(
        context: Context
    ): CronetEngine? {
        // Double-checked locking: the outer check skips the lock once an engine exists, and the
        // inner check stops two threads that both missed from each creating one.
        return cronetEngine ?: kotlin.run {
            synchronized(lock) {
                cronetEngine
                    ?: CronetEngineProvider.create(context).apply {
                        cronetEngine = this
                    }
            }
        }
    }

    /**
     * A CookieHttpDataSource.Factory around a CronetDataSource.Factory reports
     * CRONET_FACTORY_NAME. Any other underlying type, including further wrappers, reports
     * DEFAULT_FACTORY_NAME.
     */
    fun HttpDataSource.Factory.getFactoryName(): String {
        val underlyingFactory = if (this is CookieHttpDataSource.Factory) {
            baseFactory
        } else {
            this
        }
        return if (underlyingFactory is CronetDataSource.Factory)
            CRONET_FACTORY_NAME
        else
            DEFAULT_FACTORY_NAME
    }
}

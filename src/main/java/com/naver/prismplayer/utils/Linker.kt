package com.naver.prismplayer.utils

import android.content.Context
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer

/**
 * 등록된 로더들을 차례로 시도하여 네이티브 라이브러리를 로드하는 클래스
 */
object Linker {

    private const val TAG = "Linker"

    /**
     * 로더 중 하나라도 성공하면 true를 반환한다.
     * context가 없으면 PrismPlayer의 application context를 사용한다.
     */
    @JvmStatic
    @JvmOverloads
    fun loadLibrary(libraryName: String, context: Context? = null): Boolean {
        // Without a context, a PrismPlayer instance must already exist.
        val appContext = context
                ?: PrismPlayer.requireInstance()
                .context
                .applicationContext

        // Loaders are tried in list order, stopping at the first that reports support.
        return loaders.any {
            it.isSupported(appContext, libraryName)
        }
    }

    /**
     * Built once, on the first loadLibrary call, which also logs the loader list.
     */
    private val loaders: List<CodecSupport> by lazy {
        listOf<CodecSupport>(
                ReLinkerLoader(),
                SystemLibraryLoader(),
                MappedLibraryLoader()
        ).also {
            Logger.error(TAG, "loaders: ${it.joinToString(prefix = "[", postfix = "]", transform = CodecSupport::name)}")
        }
    }
}

/*
 * Answers every load call, whatever the source or parameters, with the Single that
 * unsupportedOperation builds from the optional errorMessage.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaLoader2.MediaLoaderErrors.unsupportedOperation
import com.naver.prismplayer.MediaLoader2.LoadParameter
import kotlin.jvm.JvmOverloads
import io.reactivex.Single

@Suppress("MemberVisibilityCanBePrivate")
internal class ErrorMediaLoader @JvmOverloads constructor(val errorMessage: String? = null) : MediaLoader2 {
    override fun load(source: MediaSource, param: LoadParameter): Single<Media> =
            unsupportedOperation(errorMessage)

}

/*
 * A MediaSource that carries a callback returning a MediaSource, given this source, and an
 * optional Looper.
 */
package com.naver.prismplayer

import android.os.Looper
import java.util.UUID

class CallbackSource(
        id: String = UUID.randomUUID().toString(),
        title: String? = null,
        val looper: Looper? = null,
        val getSource: (CallbackSource) -> MediaSource
) : MediaSource(id, title = title)

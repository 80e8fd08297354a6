package com.naver.prismplayer

import android.content.Context
import com.naver.prismplayer.player.PrismPlayer

/**
 * Written from its caller (PrismPlayerException.errorMessage): the installed player's application
 * context.
 */
object PrismPlayerServices {
    val appContext: Context
        get() = PrismPlayer.requireInstance().context
}

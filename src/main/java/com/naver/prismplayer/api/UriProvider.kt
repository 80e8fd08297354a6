/*
 * Supplies the context held by the instance from PrismPlayer.requireInstance.
 */
package com.naver.prismplayer.api

import android.content.Context
import com.naver.prismplayer.player.PrismPlayer

internal fun getContext(): Context = PrismPlayer.requireInstance().context

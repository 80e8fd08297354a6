/*
 * A named check that answers, given a Context, whether the codec named codecName is supported.
 */
package com.naver.prismplayer.utils

import android.content.Context

interface CodecSupport {

    val name: String

    fun isSupported(context: Context, codecName: String): Boolean
}

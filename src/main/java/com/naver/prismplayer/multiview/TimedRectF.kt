/*
 * A RectF stamped with a millisecond time, which also keeps its starting edges as fields.
 */
package com.naver.prismplayer.multiview

import android.graphics.RectF

class TimedRectF(
    val timeMs: Long,
    val valueLeft: Float,
    val valueTop: Float,
    val valueRight: Float,
    val valueBottom: Float
) : RectF(valueLeft, valueTop, valueRight, valueBottom)

package com.dorrivan.kream.ui.widget.compose

import androidx.compose.runtime.Stable
import java.util.Date

/**
 * 안정적인 Entry에 대해 설명한다.
 * @property x x 좌표
 * @property y y 좌표
 * @property time 시간
 */
@Stable
data class StableEntry(val x: Float, val y: Float, val time: Date)

/** The entry's values under the names the line chart reads. */
val StableEntry.xValue: Float get() = x
val StableEntry.yValue: Float get() = y
val StableEntry.timeValue: Date get() = time

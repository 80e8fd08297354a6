package com.dorrivan.kream.ui.widget.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 폰트 크기 범위에 대해 설명한다.
 *
 * 사용 예시:
 * ```kotlin
 * FontSizeRange(
 *   min = minVal.dp,
 *   max = maxVal.dp,
 *   step = 1.dp
 * )
 * ```
 *
 * @param min 최솟값
 * @param max 최댓값
 * @param step 증감값
 */
data class FontSizeRange(
    val min: Dp,
    val max: Dp,
    val step: Dp = DefaultStep
) {
    init {
        // Construction throws IllegalArgumentException unless min is strictly below max and step
        // is positive.
        require(value = min < max) {
            "min should be less than max, $this"
        }

        require(value = step.value > .0f) {
            "step should be greater than 0, $this"
        }
    }

    companion object {
        private val DefaultStep = 1.dp
    }
}

/*
 * Draws the background box of the ask price field as a composable lambda. AskPriceFieldDecorator
 * passes it as the container slot of its DecorationBox, so the box uses the same enabled, error,
 * interaction and color settings as the field.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable

/**
 * 판매 희망가 텍스트 필드 컨테이너 스타일을 구성합니다.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class AskPriceContainerContent(
    private val enabled: Boolean,
    private val isError: Boolean,
    private val interactionSource: InteractionSource,
    private val colors: TextFieldColors,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sharing the field's interactionSource lets the box follow the field's focus state.
        TextFieldDefaults.ContainerBox(
            enabled = enabled,
            isError = isError,
            interactionSource = interactionSource,
            colors = colors,
        )
    }
}

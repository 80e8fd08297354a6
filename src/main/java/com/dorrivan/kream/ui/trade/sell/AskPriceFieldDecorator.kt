/*
 * Wraps the basic text field's innerTextField in Material 3 decoration for the ask price input: a
 * placeholder, a suffix label and a container box. It serves as a decoration lambda that receives
 * the raw text field and returns nothing. The placeholder and container are built as
 * AskPriceHintContent and AskPriceContainerContent objects that share this class's enabled, error,
 * interaction and color values. priceState is passed to the placeholder as well, so both read the
 * same field value.
 */
package com.dorrivan.kream.ui.trade.sell

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.NumberTextVisualTransformation

/**
 * 판매 희망가 텍스트 필드 표시 레이아웃을 구성합니다.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class AskPriceFieldDecorator(
    private val enabled: Boolean,
    private val interactionSource: InteractionSource,
    private val isError: Boolean,
    private val colors: TextFieldColors,
    private val priceState: MutableState<TextFieldValue>,
    private val tabType: SellProductTabType,
    private val product: Product?,
) : @Composable (@Composable () -> Unit) -> Unit {
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // DecorationBox decides whether to show the placeholder from this value text, so it must
        // match the text the inner field holds. The visual transformation changes only how the
        // text is displayed, not the stored value. singleLine and empty contentPadding keep the
        // decoration tight around the input.
        TextFieldDefaults.DecorationBox(
            value = readPriceFieldValue(priceState).text,
            innerTextField = innerTextField,
            enabled = enabled,
            singleLine = true,
            visualTransformation = NumberTextVisualTransformation(),
            interactionSource = interactionSource,
            isError = isError,
            placeholder = AskPriceHintContent(
                tabType = tabType,
                product = product,
                priceState = priceState,
            ),
            prefix = null,
            suffix = { Text(text = stringResource(R.string.ask_price_suffix)) },
            trailingIcon = null,
            colors = colors,
            contentPadding = PaddingValues(),
            container = AskPriceContainerContent(
                enabled = enabled,
                isError = isError,
                interactionSource = interactionSource,
                colors = colors,
            )
        )
    }
}

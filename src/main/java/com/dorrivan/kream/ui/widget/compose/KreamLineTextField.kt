/*
 * Draws a single-line text field as an underline, with an optional title above it and an optional
 * caption row below it. The caller owns the text through value and onValueChange. A local
 * TextFieldValue keeps cursor and selection, and it is overwritten with the caller's text, cursor
 * at the end, whenever the two texts differ. Each edit goes through filterInput, which returns
 * either the whole new value or the previous one. ContainerBox draws the background and the
 * Material3 underline, whose color follows the enabled, error and focus states read from the
 * shared interactionSource. A second overload maps differently named parameters onto the first and
 * sends both keyboard actions to one callback.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.captionTextStyle
import com.dorrivan.kream.ui.theme.hintTextStyle
import com.dorrivan.kream.ui.theme.inputTextStyle
import com.dorrivan.kream.ui.theme.KreamTypography.titleTextStyle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication

/**
 * The title and the underline switch to paletteColor89 when error is true. focusRequester and
 * interactionSource default to remembered instances, so a caller passes its own to request focus
 * or to observe focus from outside.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KreamLineTextField(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    value: String = "",
    title: String? = null,
    error: Boolean = false,
    description: String? = null,
    showLength: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    onValueChange: (String) -> Unit = {},
    onSearch: (String) -> Unit = {},
    onDone: (String) -> Unit = {},
    imeAction: ImeAction = ImeAction.Done,
    enabled: Boolean = true,
    hint: String? = null,
    onClickToView: () -> Unit = {},
    blockWhitespace: Boolean = true,
    defaultAllFilter: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Because remember is keyed only on focusRequester, this modifier, including the onClickToView
    // lambda captured inside it, is built again only when a different FocusRequester is passed.
    val textFieldModifier = remember(focusRequester) {
        Modifier
            .focusRequester(focusRequester)
            .fillMaxWidth()
            .clickableNonIndication { onClickToView() }
    }

    // This is remembered without a key, so it survives recomposition and keeps the selection,
    // which a plain String cannot hold. It starts from the first value passed in.
    var textFieldValueState by remember {
        mutableStateOf(TextFieldValue(value))
    }
    // keep the field in sync with the value passed from outside, cursor at the end
    if (textFieldValueState.text != value) {
        // For example, if value changes from outside from "AB" to "ABC", the text is replaced and
        // TextRange(3) puts the cursor after "C". While the texts match, the state is left alone,
        // including wherever the user moved the cursor.
        textFieldValueState =
            textFieldValueState.copy(text = value, selection = TextRange(value.length))
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    Column(modifier = modifier.fillMaxWidth()) {
        if (title != null) {
            Text(
                text = title,
                style = titleTextStyle.copy(
                    color = if (error) KreamColors.paletteColor89 else KreamColors.paletteColor3
                )
            )
        }

        // The filter returns either the edited value or the current state. For example, with
        // maxLength 5 and "ABCDE" shown, typing "F" gives "ABCDEF", which is rejected, so the
        // state stays "ABCDE". Edits that only move the cursor pass the filter and are stored
        // without notifying the caller.
        BasicTextField(
            value = textFieldValueState,
            onValueChange = {
                textFieldValueState = filterInput(it,
                    textFieldValueState,
                    maxLength,
                    defaultAllFilter,
                    blockWhitespace)

                if (textFieldValueState.text != value) {
                    // The caller is notified only when the accepted text differs from value. The
                    // field ends up showing what the caller passes back: if value is not updated,
                    // the sync check above replaces the edited text with value on the next
                    // composition.
                    onValueChange(textFieldValueState.text)
                }
            },
            modifier = textFieldModifier,
            enabled = enabled,
            textStyle = inputTextStyle().copy(color = KreamColors.paletteColor3),
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                onDone(value.trim())
            }, onSearch = {
                keyboardController?.hide()
                onSearch(value.trim())
            }),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(KreamColors.paletteColor3),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = {
                        if (hint != null) {
                            // DecorationBox shows the placeholder only while value is empty.
                            BasicText(
                                text = hint,
                                style = hintTextStyle().copy(color = KreamColors.paletteColor30)
                            )
                        }
                    },
                    // no horizontal padding, the line spans the full width
                    contentPadding = PaddingValues(
                        start = 0.dp,
                        top = 6.dp,
                        bottom = 14.dp,
                    ),
                    container = {
                        ContainerBox(
                            enabled = enabled,
                            isError = error,
                            interactionSource = interactionSource,
                            colors = TextFieldDefaults.colors(
                                focusedContainerColor = KreamColors.paletteColor67,
                                unfocusedContainerColor = KreamColors.paletteColor67,
                                errorContainerColor = KreamColors.paletteColor67,
                                disabledContainerColor = KreamColors.paletteColor67,
                                focusedIndicatorColor = KreamColors.paletteColor3,
                                unfocusedIndicatorColor = KreamColors.paletteColor39,
                                errorIndicatorColor = KreamColors.paletteColor89,
                                disabledIndicatorColor = KreamColors.paletteColor39,
                            ),
                        )
                    }
                )
            })

        // error description on the left, length counter on the right
        if (showLength || (error && description != null && description.isNotEmpty())) {
            // The caption row appears when showLength is set, or when error is true and
            // description is non-empty.
            Spacer(modifier = Modifier.height(4.dp))
            Row {
                // The description is drawn only in the error state, in paletteColor89.
                if (description != null && error) {
                    Text(
                        text = description,
                        style = captionTextStyle().copy(color = KreamColors.paletteColor89)
                    )
                }
                // This weighted spacer takes the remaining width, so the counter sits at the right
                // edge even when no description is shown.
                Spacer(modifier = Modifier.weight(1f))
                if (showLength) {
                    // The counter reads the caller's value, not the local state. For example,
                    // "3/10" means three characters with maxLength 10.
                    Text(
                        text = "${value.length}/$maxLength",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        style = captionTextStyle().copy(color = KreamColors.paletteColor24)
                    )
                }
            }
        }
    }
}

/**
 * Reads focus from the same interactionSource the text field reports to, then picks a target color
 * in priority order: disabled first, then error, then focused, then the default. The result is a
 * State that animates toward the target over ANIMATION_DURATION_MILLIS, so callers read .value
 * during composition.
 */
@Composable
private fun indicatorColor(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
): State<Color> {
    val focused by interactionSource.collectIsFocusedAsState()

    // animate container color
    val targetBorderColor = when {
        !enabled -> {
            KreamColors.paletteColor67
        }
        isError -> {
            KreamColors.paletteColor67
        }
        focused -> {
            KreamColors.paletteColor67
        }
        else -> {
            KreamColors.paletteColor67
        }
    }
    return animateColorAsState(targetBorderColor, tween(ANIMATION_DURATION_MILLIS), "")
}

/**
 * Paints the background from indicatorColor inside shape, then draws the bottom line through
 * TextFieldDefaults.indicatorLine. That call picks its color from colors according to the enabled,
 * error and focus state. with(TextFieldDefaults) is needed because indicatorLine is a member
 * extension of TextFieldDefaults. Both thicknesses are 1.dp, so a change of focus changes only the
 * line's color, not its width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ContainerBox(
    enabled: Boolean,
    isError: Boolean,
    interactionSource: InteractionSource,
    colors: TextFieldColors,
    shape: Shape = TextFieldDefaults.shape,
) {
    with(TextFieldDefaults) {
        Box(
            Modifier
                .background(indicatorColor(enabled, isError, interactionSource).value, shape)
                .indicatorLine(
                    enabled,
                    isError,
                    interactionSource,
                    colors,
                    1.dp,
                    1.dp,
                )
        )
    }
}

// keeps the previous value when the new one is too long or contains disallowed characters
private fun filterInput(
    value: TextFieldValue,
    prev: TextFieldValue,
    maxLength: Int,
    defaultAllFilter: Boolean,
    blockWhitespace: Boolean,
): TextFieldValue {
    // All three checks must pass, or the whole edit is dropped rather than trimmed. For example,
    // pasting "ABCDEFG" with maxLength 5 leaves the previous text unchanged. When defaultAllFilter
    // is true, the letter-or-digit check is skipped; when it is false, "AB-1" is rejected because
    // of "-". When blockWhitespace is true, "AB 1" is rejected.
    return value.takeIf { v ->
        v.text.length <= maxLength &&
            (defaultAllFilter || v.text.all { c -> c.isLetterOrDigit() }) &&
            (!blockWhitespace || v.text.none { c -> c.isWhitespace() })
    } ?: prev
}

/**
 * Renders the field with all defaults: empty text, no title, no hint and no caption row.
 */
@Preview
@Composable
fun PreviewKreamLineTextField() {
    KreamTheme {
        KreamLineTextField()
    }
}

/**
 * This is the length in milliseconds of the tween that indicatorColor uses for color changes.
 */
private const val ANIMATION_DURATION_MILLIS = 150

/**
 * The coupon code screen's form (CouponAddScreen): [text] as the value, [isError] as the error
 * state, [helperText] as the description under the line, [onAction] on the keyboard's action; a
 * [readOnly] field takes no input.
 */
@Composable
fun KreamLineTextField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String? = null,
    isError: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    onValueChange: (String) -> Unit = {},
    onAction: () -> Unit = {},
    imeAction: ImeAction = ImeAction.Done,
    helperText: String? = null,
    readOnly: Boolean = false,
    singleLine: Boolean = true
) = KreamLineTextField(
    modifier = modifier,
    value = text,
    error = isError,
    description = helperText,
    maxLength = maxLength,
    onValueChange = onValueChange,
    onSearch = { onAction() },
    onDone = { onAction() },
    imeAction = imeAction,
    enabled = !readOnly,
    hint = hint
)

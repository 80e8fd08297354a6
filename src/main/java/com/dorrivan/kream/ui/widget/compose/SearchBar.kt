/*
 * Renders a single-line rounded search field that the caller controls through `value`,
 * `onValueChange`, `onSearch` and `onFocus`. A local `TextFieldValue` keeps the cursor and
 * selection between recompositions, and it is reset to the caller's text whenever the two differ.
 * Each edit first passes through `truncateValue`, which caps it at `MAX_LENGTH`, and the caller
 * hears of it only if the text changed. Pressing the keyboard search key sends the trimmed text to
 * `onSearch`. The clear icon sends an empty string to `onValueChange`, and the previews show
 * empty, short and long values.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.hintTextStyle
import com.dorrivan.kream.ui.theme.inputTextStyle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple

/**
 * The input is capped at this many characters by `truncateValue` inside `SearchBar`'s edit
 * handler.
 */
const val MAX_LENGTH = 100

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    value: String = "",
    placeholder: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    showClearButton: Boolean = true,
    onSearch: (String) -> Unit = {},
    onValueChange: (String) -> Unit = {},
    onFocus: () -> Unit = {},
) {
    // The focus and background chain is remembered with `focusRequester` as its only key, so the
    // same chain is reused on each recomposition until that requester changes. `onFocus` runs when
    // the field gains focus while enabled, and it also runs on a click.
    val rememberModifier = remember(focusRequester) {
        Modifier
            .padding(vertical = 10.dp)
            .fillMaxSize()
            .focusRequester(focusRequester)
            .background(AppColors.fieldBackground, RoundedCornerShape(10.dp))
            .onFocusChanged {
                if (it.hasFocus && enabled) {
                    onFocus()
                }
            }
            .clickableRipple(onClick = onFocus)
    }

    // The row has a fixed 58dp height and 16dp side padding, and the text field fills its
    // remaining width through `weight(1f)`. The test tags let UI tests find the bar and its input.
    Row(
        modifier = modifier
            .height(58.dp)
            .padding(start = 16.dp, end = 16.dp)
            .testTag("searchBar"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The remembered state starts with the cursor after the last character, so an initial
        // value of "Nike" gets selection 4..4.
        var textFieldState by remember {
            mutableStateOf(TextFieldValue(text = value, selection = TextRange(value.length)))
        }

        // When the caller changes `value`, for example by clearing it, the local state takes the
        // new text and the cursor moves to its end. When the text already matches, the user's own
        // cursor position is kept.
        if (textFieldState.text != value) {
            textFieldState = textFieldState.copy(text = value,
                selection = TextRange(value.length))
        }

        BasicTextField(
            modifier = rememberModifier
                .weight(1f)
                .testTag("searchBarInput"),
            value = textFieldState,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = remember<KeyboardActionScope.() -> Unit>(onSearch, value) {
                    { onSearch(value.trim()) }
                }
            ),
            cursorBrush = SolidColor(AppColors.textColor),
            textStyle = inputTextStyle().copy(color = AppColors.textColor),
            onValueChange = remember(onValueChange, value) {
                { newValue: TextFieldValue ->
                    textFieldState = truncateValue(newValue, MAX_LENGTH, textFieldState)
                    // `value` is the one captured when this lambda was last remembered. A change
                    // that only moves the cursor, or an edit that `truncateValue` rejects at the
                    // limit, leaves the text equal to it, so `onValueChange` is not called.
                    if (textFieldState.text != value) {
                        onValueChange(textFieldState.text)
                    }
                }
            },
            enabled = enabled,
            singleLine = true,
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = {
                        BasicText(
                            text = placeholder,
                            style = hintTextStyle().copy(color = AppColors.hintColor)
                        )
                    },
                    trailingIcon = {
                        if (showClearButton && value.isNotEmpty()) {
                            // The clear icon appears only when `showClearButton` is set and the
                            // caller's value is not empty. Tapping it reports "" to
                            // `onValueChange`, and the local state is then emptied by the sync
                            // step once the caller passes the empty value back.
                            Image(
                                painter = painterResource(id = R.drawable.ic_close),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 10.dp)
                                    .width(20.dp)
                                    .height(20.dp)
                                    .clickableRipple(
                                        onClick = remember(onValueChange) {
                                            { onValueChange("") }
                                        }
                                    )
                            )
                        }
                    },
                    contentPadding = PaddingValues(horizontal = 8.dp),
                    container = {
                        TextFieldDefaults.ContainerBox(
                            enabled = enabled,
                            isError = isError,
                            interactionSource = interactionSource,
                            colors = OutlinedTextFieldDefaults.colors(
                                focusedBorderColor = AppColors.fieldBorder,
                                unfocusedBorderColor = AppColors.fieldBorder,
                                disabledBorderColor = AppColors.fieldBorder,
                                focusedPlaceholderColor = AppColors.fieldBackground
                            )
                        )
                    }
                )
            })
    }
}

/**
 * Preview of the empty field with only the hint shown and no clear button.
 */
@Preview(showBackground = true)
@Composable
fun SearchKeywordViewEnterPreview() {
    SearchBar(
        placeholder = stringResource(R.string.search_keyword_enter_hint),
        showClearButton = false)
}

/**
 * Preview of a short entered query with the clear icon shown.
 */
@Preview(showBackground = true)
@Composable
fun SearchKeywordViewResultPreview() {
    SearchBar(
        value = "Nike",
        placeholder = stringResource(R.string.search_keyword_enter_hint))
}

/**
 * Preview of a query longer than the field's width, showing how one line of overflowing text
 * looks.
 */
@Preview(showBackground = true)
@Composable
fun SearchKeywordViewSuggestPreview() {
    SearchBar(
        value = "Google Pixel Quality Communication abcdefghijklmnopqrsduvwxyz",
        placeholder = stringResource(R.string.search_keyword_enter_hint))
}

// Cuts the text to [max] characters; keeps the old value if it was already at the limit.
private fun truncateValue(value: TextFieldValue, max: Int, oldValue: TextFieldValue): TextFieldValue =
    if (value.text.length > max) {
        // When the old text is already 100 characters long and an edit would make it 101, the old
        // value is returned whole. The typed character is dropped and the cursor does not move.
        if (oldValue.text.length == max) {
            oldValue
        } else {
            // Otherwise the text is cut to its first `max` characters. For example, an old text of
            // 98 characters plus a 7-character paste gives 105 characters, which becomes 100, and
            // a cursor at 105 is pulled back to 100.
            TextFieldValue(
                text = value.text.take(max),
                selection = TextRange(
                    value.selection.start.coerceIn(
                        0,
                        max
                    ),
                    value.selection.end.coerceIn(
                        0,
                        max
                    )
                ),
                composition = value.composition?.let {
                    // Any IME composition range is clamped the same way, so it never points past
                    // the shortened text.
                    TextRange(
                        it.start.coerceIn(
                            0,
                            max
                        ),
                        it.end.coerceIn(0, max)
                    )
                }
            )
        }
    } else {
        // Edits at or under the limit pass through unchanged, with their selection and composition
        // intact.
        value
    }

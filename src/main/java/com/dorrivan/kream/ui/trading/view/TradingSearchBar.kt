/*
 * Builds a search header whose layout follows a caller-supplied progress value. MotionLayout
 * interpolates five tagged children between a collapsed layout, where the search field sits beside
 * the back button, and an expanded one, where it gets its own row under the title row. Progress
 * also fades the title and help icon, and the help button is composed only while progress is
 * non-zero. System back and the on-screen back button share one handler that clears focus before
 * calling onBackClick. Note that onSearch reaches SearchBar as its onFocus, and onQueryChange
 * reaches it as its onSearch.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ExperimentalMotionApi
import androidx.constraintlayout.compose.MotionLayout
import coil.compose.AsyncImage
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.IconButtonResize
import com.dorrivan.kream.ui.widget.compose.SearchBar

@Preview
@Composable
fun PreviewTradingSearchBar() {
    KreamTheme {
    }
}
@OptIn(ExperimentalMotionApi::class)
@Composable
fun TradingSearchBar(
    title: () -> String,
    subtitle: () -> String,
    modifier: Modifier = Modifier,
    keyword: () -> String,
    onBackClick: () -> Unit = {},
    onSearch: () -> Unit = {},
    onTextChange: (String) -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onHelpClick: () -> Unit = {},
    progress: () -> Float,
    content: @Composable ColumnScope.() -> Unit
) {
    // Created once and only handed to SearchBar; nothing in this function requests focus with it.
    val focusRequester = remember {
        FocusRequester()
    }
    val localFocusManager = LocalFocusManager.current
    // Keyed on the focus manager and onBackClick so a new callback from the caller replaces the
    // cached lambda; clearing focus first makes the search field lose focus before onBackClick
    // runs.
    val onBackKeyPressed = remember(localFocusManager, onBackClick) {
        {
            localFocusManager.clearFocus()
            onBackClick()
        }
    }
    val helpIconShow by remember {
        // derivedStateOf reads progress() but only invalidates readers when the boolean flips, so
        // moving from 0.3 to 0.4 does not recompose the help branch.
        derivedStateOf {
            // Any value off zero counts: progress 0.01 already composes the icon, which its alpha
            // keeps nearly invisible.
            progress() != 0f
        }
    }

    // Always enabled, so the system back gesture follows the same clear-focus-then-callback path
    // as the on-screen button.
    BackHandler { onBackKeyPressed() }

    // The "end" set is the collapsed layout shown at progress 0; the "start" set is the expanded one.
    MotionLayout(
        start = endConstraintSet(),
        end = startConstraintSet(),
        progress = progress(),
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
    ) {

        //BACK_BUTTON
        IconButtonResize(
            onClick = onBackKeyPressed,
            size = 32.dp,
            modifier = Modifier
                .height(56.dp)
                .layoutId(MotionTextFieldItem.BACK_BUTTON)
        ) {
            AsyncImage(
                model = R.drawable.ic_stroke_arrow_navigation_left,
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp)
            )
        }
        //TITLE
        Column(
            modifier = Modifier
                .layoutId(MotionTextFieldItem.TITLE)
                .alpha(progress()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The column's alpha equals progress: at 0 the title is fully transparent while the
            // search field spans its row, and at 0.5 it draws at half opacity.
            Text(
                text = title(),
                color = KreamColors.paletteColor3,
                style = KreamTypography.titleStyle().copy(color = KreamColors.paletteColor3)
            )
            Spacer(modifier = Modifier.height(3.dp))
            Text(
                text = subtitle(),
                color = KreamColors.paletteColor15,
                style = KreamTypography.subtitleStyle.copy(color = KreamColors.paletteColor15)
            )
        }
        //INPUT_BOX
        SearchBar(
            modifier = Modifier.layoutId(MotionTextFieldItem.INPUT_BOX),
            focusRequester = focusRequester,
            placeholder = stringResource(id = R.string.trading_search_placeholder),
            value = keyword(),
            onValueChange = onTextChange,
            onSearch = onQueryChange,
            onFocus = onSearch
        )
        //HELP
        if (helpIconShow) {
            // The button itself is not faded; only its image uses progress as alpha, so it takes
            // clicks at any non-zero progress.
            IconButtonResize(
                onClick = onHelpClick,
                size = 32.dp,
                modifier = Modifier.layoutId(MotionTextFieldItem.HELP),
            ) {
                AsyncImage(
                    model = R.drawable.ic_stroke_question,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp)
                        .alpha(progress())
                )
            }
        }
        //CONTENT
        Column(
            modifier = Modifier
                .layoutId(MotionTextFieldItem.CONTENT)
                .imePadding()
        ) {
            // Content is stretched from the search field's bottom to the parent's bottom, and
            // imePadding shrinks that space by the keyboard height.
            content()
        }
    }
}

/**
 * Layout used at progress 0, passed as MotionLayout's start: one row with the search field beside
 * the back button.
 */
private fun endConstraintSet() = ConstraintSet {

    //Item Ref
    val backButton = createRefFor(MotionTextFieldItem.BACK_BUTTON)
    // Both sets register the same five ids so MotionLayout can interpolate each child; HELP is
    // constrained even though its composable is absent at progress 0.
    val title = createRefFor(MotionTextFieldItem.TITLE)
    val inputBox = createRefFor(MotionTextFieldItem.INPUT_BOX)
    val help = createRefFor(MotionTextFieldItem.HELP)
    val content = createRefFor(MotionTextFieldItem.CONTENT)

    //BACK_BUTTON
    constrain(backButton) {
        top.linkTo(parent.top)
        start.linkTo(parent.start, margin = 12.dp)
    }

    //TITLE
    constrain(title) {
        // Centred vertically on the back button and 28dp past its end in both sets, so only the
        // title's alpha animates.
        top.linkTo(backButton.top)
        bottom.linkTo(backButton.bottom)
        start.linkTo(backButton.end, margin = 28.dp)
    }

    //INPUT_BOX
    constrain(inputBox) {
        // Linking top and bottom to the back button centres the field in the 56dp button row. With
        // fillToConstraints width, it takes all width from the button's end to the parent's end,
        // over the title and help positions.
        top.linkTo(backButton.top)
        start.linkTo(backButton.end)
        end.linkTo(parent.end)
        bottom.linkTo(backButton.bottom)
        width = Dimension.fillToConstraints
    }

    //HELP
    constrain(help) {
        top.linkTo(backButton.top)
        bottom.linkTo(backButton.bottom)
        end.linkTo(parent.end, margin = 12.dp)
    }

    //CONTENT
    constrain(content) {
        // Because the search field moves between sets, content's top slides from below the first
        // row to below the second row as progress rises.
        top.linkTo(inputBox.bottom)
        bottom.linkTo(parent.bottom)
        height = Dimension.fillToConstraints
    }
}

/**
 * Layout reached at progress 1, passed as end: the back button, title and help share the top row,
 * and the search field gets a full-width row of its own.
 */
private fun startConstraintSet() = ConstraintSet {

    //Item Ref
    val backButton = createRefFor(MotionTextFieldItem.BACK_BUTTON)
    val title = createRefFor(MotionTextFieldItem.TITLE)
    val inputBox = createRefFor(MotionTextFieldItem.INPUT_BOX)
    val help = createRefFor(MotionTextFieldItem.HELP)
    val content = createRefFor(MotionTextFieldItem.CONTENT)

    //BACK_BUTTON
    constrain(backButton) {
        top.linkTo(parent.top)
        start.linkTo(parent.start, margin = 12.dp)
    }

    //TITLE
    constrain(title) {
        top.linkTo(backButton.top)
        bottom.linkTo(backButton.bottom)
        start.linkTo(backButton.end, margin = 28.dp)
    }

    //INPUT_BOX
    constrain(inputBox) {
        // Only the top is linked, so the field keeps its own height directly under the back-button
        // row and spans edge to edge with no margins.
        top.linkTo(backButton.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.fillToConstraints
    }

    //HELP
    constrain(help) {
        // Pinned 12dp from the end edge in the top row, matching the back button's 12dp start
        // margin.
        top.linkTo(backButton.top)
        bottom.linkTo(backButton.bottom)
        end.linkTo(parent.end, margin = 12.dp)
    }

    //CONTENT
    constrain(content) {
        top.linkTo(inputBox.bottom)
        bottom.linkTo(parent.bottom)
        height = Dimension.fillToConstraints
    }

}

package com.dorrivan.kream.ui.widget.compose.collapsingToolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged

/**
 * Written from its caller (the points history screen): how the toolbar leaves as the body scrolls.
 */
enum class ScrollStrategy {
    EnterAlways,
    EnterAlwaysCollapsed,
    ExitUntilCollapsed
}

/**
 * The toolbar's laid-out height in px and how far it is expanded (1f fully, 0f collapsed).
 */
@Stable
class CollapsingToolbarState {
    var height by mutableIntStateOf(0)
        internal set
    val progress: Float get() = 1f
}

@Stable
class CollapsingToolbarScaffoldState(val toolbarState: CollapsingToolbarState)

@Composable
fun rememberCollapsingToolbarScaffoldState(): CollapsingToolbarScaffoldState =
    remember { CollapsingToolbarScaffoldState(CollapsingToolbarState()) }

/**
 * Written from its caller (the points history screen): the toolbar content above the body. This
 * minimal form lays the toolbar out at its full height and never collapses it (progress stays
 * 1f); scrollStrategy and toolbarScrollable are taken as the caller passes them.
 */
@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    toolbarScrollable: Boolean = false,
    toolbar: @Composable () -> Unit,
    body: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth().onSizeChanged { state.toolbarState.height = it.height }) {
            toolbar()
        }
        Box(modifier = Modifier.weight(1f)) {
            body()
        }
    }
}

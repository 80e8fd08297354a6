/*
 * Holds the point screen's fixed composable lambdas in one object, so each lambda is created once
 * and every caller receives the same instance. They cover the empty state, a Row-scoped title, a
 * lazy-list header item and the pinned top content, and they take no parameters.
 */
package com.dorrivan.kream.ui.my.point.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

internal object ComposableSingletons {
    internal val pointEmptyContent: @Composable () -> Unit = {
        PointEmpty(Modifier.fillMaxSize())
    }
    /**
     * The RowScope receiver means it can only be invoked inside a Row or a slot that provides one.
     */
    internal val pointTitle: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.ya),
            style = KreamTypography.labelText().copy(
                color = KreamColors.paletteColor20
            )
        )
    }
    /**
     * Its LazyItemScope receiver limits it to lazy list items; the divider is emitted after the
     * Row, outside its 40dp height.
     */
    internal val pointHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A weight of 1f gives this label all leftover width, pushing the second text to the
            // row's end.
            Text(
                text = stringResource(R.string.b4),
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                style = KreamTypography.bodyText().copy(
                    color = KreamColors.paletteColor20
                )
            )
            // This alignment overrides the Row's Top alignment, centering the label in the 40dp
            // row.
            Text(
                text = stringResource(R.string.Bd),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                style = KreamTypography.bodyText().copy(
                    color = KreamColors.paletteColor20
                )
            )
        }
        HorizontalDivider(thickness = 1.dp, color = KreamColors.paletteColor56)
    }
    internal val topPinnedContent: @Composable () -> Unit = {
        PointMainTopPinned()
    }
    /**
     * Renders the same full-size empty state as pointEmptyContent.
     */
    internal val pointEmptyPlaceholder: @Composable () -> Unit = {
        PointEmpty(Modifier.fillMaxSize())
    }
}

/*
 * Draws the app's top bar on Material3's TopAppBar at a fixed 56 dp height, with an optional title
 * and subtitle stacked at the start, a back caret that runs the caller's handler, and optional
 * trailing actions. The caller's modifier and scroll behavior go straight to TopAppBar. A preview
 * shows both text lines inside the theme, and a two-argument overload forwards a title and back
 * handler into the full function.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography

/**
 * Shared by the bar, the title box, the action row and the square around the back icon, so
 * changing it resizes all four together.
 */
val AppBarHeight = 56.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KreamAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    onBackClick: () -> Unit = {},
    actions: @Composable (RowScope.() -> Unit)? = null,
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // When title and subtitle are both null the column is empty, but the 56 dp box with its 16 dp
    // start padding still fills the title slot.
    TopAppBar(title = {
        Box(
            modifier = Modifier.height(AppBarHeight)
                .padding(start = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Column {
                title?.let {
                    Text(
                        text = it,
                        style = KreamTypography.titleStyle()
                    )
                }
                // Drawn below the title, using the subtitle style with only its color replaced.
                subtitle?.let {
                    Text(
                        text = it,
                        style = KreamTypography.subtitleStyle.copy(
                            color = KreamColors.paletteColor15
                        )
                    )
                }
            }

        }

    }, modifier = modifier.height(AppBarHeight),
        navigationIcon = {
            Box(
                modifier = Modifier.size(AppBarHeight),
                contentAlignment = Alignment.CenterStart
            ) {
                // The caret is always shown; with the default empty onBackClick it can be tapped
                // but does nothing.
                IconButton(onClick = onBackClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.svg_caret_left),
                        contentDescription = null,
                        tint = KreamColors.paletteColor4
                    )
                }
            }
        },
        actions = {
            actions?.let {
                // Built only when actions are given, otherwise the slot stays empty; the 12 dp end
                // padding keeps the last action off the bar's edge.
                Row(
                    modifier = Modifier.height(AppBarHeight)
                        .padding(end = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    it()
                }
            }
        },
        scrollBehavior = scrollBehavior
    )
}


@OptIn(ExperimentalMaterial3Api::class)
@Preview
@Composable
fun PreviewKreamAppBar() {
    KreamTheme {
        KreamAppBar(title = "标题", subtitle = "副标题")
    }
}

/** The coupon screen's form (CouponNavHost): the back arrow's handler as [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KreamAppBar(title: String?, onBack: () -> Unit) = KreamAppBar(title = title, onBackClick = onBack)

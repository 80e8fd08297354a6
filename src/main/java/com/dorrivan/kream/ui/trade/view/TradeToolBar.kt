/*
 * Builds the trade screen's app bar by passing the title and back handler through to KreamAppBar.
 * When an action handler is given, it adds a rounded, bordered text button to the actions slot.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.resources.ResourceStrings
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@androidx.compose.runtime.Composable
fun TradeToolBar(
    title: String = "",
    onBack: () -> Unit,
    onAction: (() -> Unit)? = null
) {
    // The actions slot stays empty when onAction is null.
    KreamAppBar(title = title, onBackClick = onBack, actions = {
        // The action button is shown only when a handler is given
        if (onAction != null) {
            // The modifier order matters here. Background and border share the 6dp rounded shape,
            // and clip comes before clickableRipple so the ripple stays inside the rounded
            // corners. Padding comes after the clickable modifier, so the padded area also
            // responds to taps. With a fixed 30dp height and 8dp of vertical padding on each side,
            // 14dp remain for the label text.
            Text(
                androidx.compose.ui.res.stringResource(R.string.toolbarActionLabel),
                modifier = Modifier
                    .height(30.dp)
                    .background(
                        KreamColors.paletteColor99,
                        RoundedCornerShape(6.dp)
                    )
                    .border(
                        BorderStroke(
                            1.dp,
                            KreamColors.paletteColor50
                        ), RoundedCornerShape(6.dp)
                    )
                    .clip(RoundedCornerShape(6.dp))
                    .clickableRipple { onAction.invoke() }
                    .padding(horizontal = 9.dp, vertical = 8.dp),
                style = KreamTypography.buttonStyle().copy(color = KreamColors.paletteColor3)
            )
        }
    })
}

@Preview(showBackground = true)
@Composable
fun TradeToolBarPreview() {
    // Both handlers are non-null, so the preview shows the action button.
    TradeToolBar("주문/정산", {}, {})
}

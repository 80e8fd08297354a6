/*
 * Draws a themed confirm/cancel dialog using the content-slot Material 3 AlertDialog, so the
 * surface, rounding, text and buttons all come from this code rather than the default dialog
 * layout. Callers pass the texts and three callbacks: onDismiss and onConfirm fire from the two
 * buttons, and onDismissRequest fires when the dialog window asks to close, as allowed by
 * properties. No callback hides the dialog by itself; the caller must stop composing it.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple

/**
 * The opt-in is required because this content-lambda AlertDialog overload is experimental. The
 * button labels default to string resources resolved during composition, while an empty title or
 * message still lays out its Text along with that Text's bottom padding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KreamAlertDialog(
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    title: String = "",
    confirmText: String = stringResource(R.string.confirm),
    dismissText: String = stringResource(R.string.cancel),
    message: String = "",
    onConfirm: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {

    // widthIn is chained after the caller's modifier, so the 312dp minimum width applies on top of
    // whatever constraints the caller sets.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        modifier = modifier.widthIn(min = 312.dp),
        properties = properties,
        content = {
            Column(
                modifier = Modifier
                    .background(KreamColors.paletteColor67, RoundedCornerShape(16.dp))
                    .clip(RoundedCornerShape(16.dp))
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The 10dp bottom padding spaces the title from the message.
                Text(
                    text = title,
                    modifier = Modifier.padding(bottom = 10.dp),
                    style = KreamTypography.title.copy(
                        color = KreamColors.paletteColor3
                    )
                )
                Text(
                    text = message,
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = KreamTypography.body.copy(
                        color = KreamColors.paletteColor18
                    )
                )
                // Modifier.align(Alignment.End) pushes the button row to the right edge even
                // though the Column aligns its children to Start.
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Modifier order matters: the 8dp end padding sits outside the clip and click
                    // area, so it becomes a gap that does not react to taps. Clipping before
                    // clickableRipple keeps the ripple inside a pill shape, because a 20dp radius
                    // is half of the 40dp height.
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .padding(end = 8.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .clickableRipple(
                                onClick = onDismiss
                            )
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = dismissText,
                            style = KreamTypography.body.copy(
                                color = KreamColors.paletteColor18
                            )
                        )
                    }
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .clip(RoundedCornerShape(20.dp))
                            .clickableRipple(
                                onClick = onConfirm
                            )
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The confirm label uses the label text style, unlike the dismiss label's
                        // body style, so the two buttons look different.
                        Text(
                            text = confirmText,
                            style = KreamTypography.label.copy(
                                color = KreamColors.paletteColor18
                            )
                        )
                    }
                }
            }
        }
    )
}

@Preview
@Composable
private fun KreamAlertDialogPreview() {
    // The preview passes only a title and message, so both buttons show resource labels and do
    // nothing when tapped.
    KreamAlertDialog(
        title = "최근 본 상품 삭제",
        message = "최근 본 상품을 모두 삭제하시겠습니까?"
    )
}

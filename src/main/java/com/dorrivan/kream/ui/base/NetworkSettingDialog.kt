/*
 * Shows a no-internet alert whose close button and outside dismissal both call the same onDismiss
 * callback, so the caller decides when the dialog leaves.
 */
package com.dorrivan.kream.ui.base

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamTheme

@Composable
fun NetworkSettingDialog(
    onDismiss: () -> Unit
) {
    // Read for the width cap: the dialog is at most the screen width minus 80dp, so a 360dp screen
    // gives 280dp.
    val localConfig = LocalConfiguration.current

    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            Button(onClick = { onDismiss() }) {
                Text(text = stringResource(id = R.string.close))
            }
        },
        modifier = Modifier.widthIn(max = localConfig.screenWidthDp.dp - 80.dp),
        text = {
            Column {
                // The title and the message are separate Text lines stacked in the Column, title
                // first.
                Text(text = stringResource(id = R.string.title_no_internet))
                Text(text = stringResource(id = R.string.msg_no_internet))
            }
        },
        shape = RoundedCornerShape(8.dp),
        properties = DialogProperties()
    )
}

/**
 * For previews only, with an empty dismiss callback, so dismissing does nothing there.
 */
@Preview
@Composable
fun PreviewNetworkSettingDialog() {
    KreamTheme {
        NetworkSettingDialog {
        }
    }
}

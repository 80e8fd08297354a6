/*
 * Defines a BoxScope composable that shows the imagePickerText string in the default text style.
 * It is placed in its box by Alignment.Companion.q() and kept in an internal val.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.defaultTextStyle

internal val imagePickerTitle: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(R.string.imagePickerText),
        modifier = Modifier.align(Alignment.Companion.q()),
        style = defaultTextStyle()
    )
}

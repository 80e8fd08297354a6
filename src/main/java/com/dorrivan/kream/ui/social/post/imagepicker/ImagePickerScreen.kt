/*
 * Draws the picker's bottom bar: a 1dp divider above a row that holds a title and a done button.
 * The title text is chosen from the post type, and a tap on the button is forwarded to the
 * optional callback. Both parameters have defaults, so the preview annotation can render the
 * screen with no arguments. The RequiresApi(34) annotation means callers must run on API level 34
 * or higher.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle

@Composable
@Preview(showBackground = true)
@RequiresApi(34)
fun ImagePickerScreen(
    type: PostType = PostType.Image,
    onClick: (() -> Unit)? = null
) {
    Column {
        Divider(
            thickness = 1.dp,
            color = KreamColors.palette57
        )
        Row(
            modifier = Modifier
                .background(color = KreamColors.palette67)
                .padding(horizontal = 16.dp, vertical = 11.dp),
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Because this when is used as an expression with no else branch, it must cover each
            // PostType case. Adding a new post type needs a new branch here before this code will
            // compile.
            @StringRes val title = when (type) {
                PostType.Image -> R.string.image_picker_image
                PostType.Video -> R.string.image_picker_video
            }
            // weight(1f) gives the title whatever width the button leaves over, and the end
            // padding keeps a 15dp gap before the button. A long title is cut after two lines with
            // an ellipsis.
            Text(
                text = stringResource(title),
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(end = 15.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = bodyTextStyle().copy(
                    color = KreamColors.palette3
                )
            )
            // With a null onClick, the tap does nothing. widthIn sets only a minimum of 128dp, so
            // a longer label can widen the button past it.
            Button(
                onClick = { onClick?.invoke() },
                modifier = Modifier
                    .widthIn(min = 128.dp)
                    .height(44.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = KreamColors.palette67,
                    containerColor = KreamColors.palette3,
                    disabledContentColor = KreamColors.palette67,
                    disabledContainerColor = KreamColors.palette33
                ),
                contentPadding = PaddingValues(horizontal = 20.dp, vertical = 0.dp)
            ) {
                // The colour set in this style takes precedence over the button's contentColor, so
                // the label is drawn in palette99 rather than palette67.
                Text(
                    text = stringResource(R.string.done),
                    style = bodyTextStyle().copy(
                        color = KreamColors.palette99
                    )
                )
            }
        }
    }
}

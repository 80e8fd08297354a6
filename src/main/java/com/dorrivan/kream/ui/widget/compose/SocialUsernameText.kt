/*
 * Renders a username on one clipped line, optionally followed by a verification badge drawn inline
 * after a space. An inner when turns the verification type and selection state into a drawable
 * resource, or null. The outer when then picks plain text for null, or an annotated string whose
 * inline placeholder is sized from that drawable. Three previews show the unbadged, badged and
 * large-font cases.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.VerifiedType
import com.dorrivan.kream.ui.theme.KreamTheme

@Composable
fun SocialUsernameText(
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    text: String?,
    verifiedType: VerifiedType?,
    selected: Boolean = false,
) {
    // Example: PurpleChecked with selected = true yields purple_checked_active. A null
    // verifiedType, or any other value, yields null, so no badge is drawn.
    when (val verifiedResourceId = when (verifiedType) {
        VerifiedType.PurpleChecked -> {
            if (selected) {
                R.drawable.purple_checked_active
            } else {
                R.drawable.purple_checked_inactive
            }
        }
        VerifiedType.BlackChecked -> {
            if (selected) {
                R.drawable.black_checked_active
            } else {
                R.drawable.black_checked_inactive
            }
        }
        else -> {
            null
        }
    }) {
        null -> {
            // Null text becomes an empty string; overflow past one line is cut off with no
            // ellipsis.
            BasicText(
                text = text ?: "",
                modifier = modifier,
                style = style,
                overflow = TextOverflow.Clip,
                maxLines = 1,
            )
        }
        else -> {
            val verifiedIcon = painterResource(verifiedResourceId)
            val localDensity = LocalDensity.current
            // The placeholder needs sp, so the icon's intrinsic pixel size goes through dp to sp
            // with the current density. The reserved box then matches the drawable's own size
            // rather than the text's font size.
            val inlineContent = with(localDensity) {
                val dpSize = verifiedIcon.intrinsicSize.toDpSize()

                Placeholder(
                    width = dpSize.width.toSp(),
                    height = dpSize.height.toSp(),
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
                )
            }
            val annotatedString = buildAnnotatedString {
                append(text ?: "")
                // Because the badge comes last, it is the first thing clipped when a long name
                // fills the line.
                append(" ")
                appendInlineContent(id = "verifiedIcon")
            }
            // This key must equal the id given to appendInlineContent, or the reserved space stays
            // blank. The null contentDescription leaves the badge unannounced to accessibility
            // services.
            val inlineContentMap = mapOf("verifiedIcon" to InlineTextContent(inlineContent) {
                Image(
                    painter = verifiedIcon,
                    contentDescription = null,
                )
            })

            BasicText(
                text = annotatedString,
                modifier = modifier,
                style = style,
                overflow = TextOverflow.Clip,
                maxLines = 1,
                inlineContent = inlineContentMap,
            )
        }
    }
}

@Preview
@Composable
fun PreviewSocialUsernameText() {
    KreamTheme {
        SocialUsernameText(text = "sample_user", verifiedType = null)
    }
}

@Preview
@Composable
fun PreviewSocialUsernameTextVerified() {
    KreamTheme {
        SocialUsernameText(
            text = "sample_user",
            verifiedType = VerifiedType.PurpleChecked,
            selected = true
        )
    }
}

@Preview
@Composable
fun PreviewSocialUsernameTextVerifiedLarge() {
    // At 24sp the name grows, but the badge keeps its drawable size, since the placeholder is not
    // scaled with fontSize.
    KreamTheme {
        SocialUsernameText(
            text = "sample_user",
            style = TextStyle(fontSize = 24.sp),
            verifiedType = VerifiedType.PurpleChecked,
            selected = true
        )
    }
}

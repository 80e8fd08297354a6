/*
 * Renders a single-line tappable notice row from a BiddingNotice: an optional badge, a title whose
 * highlight substring is tinted with the accent color, and a trailing link icon. Tapping the row
 * parses the notice's destination into a Uri and passes it to UriScheme.handleUri, while a null or
 * unparsable destination does nothing. The caller supplies both colors, and the accent color is
 * used for the badge fill and for the highlighted text.
 */
package com.dorrivan.kream.ui.trade.view

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNoRipple
import com.dorrivan.kream.util.UriScheme

@Composable
fun TransactionNoticeView(
    notice: BiddingNotice,
    backgroundColor: Color,
    accentColor: Color
) {
    // Read here during composition because the click lambda below is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .background(backgroundColor)
            .clickableNoRipple {
                // A null destination makes the tap a no-op.
                notice.destination?.let {
                    // A parse failure yields null and returns from let, so a malformed destination
                    // skips navigation instead of throwing out of the click handler.
                    val uri = kotlin.runCatching {
                        Uri.parse(it)
                    }.getOrNull() ?: return@let
                    UriScheme.handleUri(context, uri)
                }
            }
            .padding(vertical = 13.dp, horizontal = 16.dp)
    ) {
        // When badge is null no badge is drawn, but the title still keeps its 6dp start padding.
        notice.badge?.also {
            Text(
                text = it,
                style = KreamTypography.badgeTextStyle().copy(color = KreamColors.paletteColor67),
                modifier = Modifier
                    .background(
                        accentColor,
                        shape = RoundedCornerShape(3.dp)
                    )
                    .padding(vertical = 2.dp, horizontal = 4.dp)
            )
        }
        notice.title?.also {
            // The title takes weight 1f so it fills the remaining width and pushes the icon to the
            // end, and it is cut to one line with an ellipsis.
            Text(
                text = buildAnnotatedString {
                    // Draw the first occurrence of the highlight text in the accent color.
                    notice.highlight?.also { subs ->
                        val index = it.indexOf(subs)
                        // A highlight that does not occur in the title leaves the whole title
                        // unstyled.
                        if (index == -1) {
                            append(it)
                        } else {
                            // Example: title "abc def" with highlight "def" gives index 4, so "abc
                            // " is plain, "def" (4 until 7) is accented, and no tail is appended
                            // because 7 is not less than length 7. An empty highlight gives index
                            // 0, an empty accent span and the whole title as the tail.
                            append(it.subSequence(0, index))
                            withStyle(
                                KreamTypography.noticeTextStyle.copy(color = accentColor).toSpanStyle()
                            ) {
                                append(it.subSequence(index, index + subs.length))
                            }
                            if (index + subs.length < it.length) {
                                append(it.subSequence(index + subs.length, it.length))
                            }
                        }
                    } ?: append(it)
                },
                style = KreamTypography.noticeTextStyle.copy(color = KreamColors.paletteColor18),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .padding(start = 6.dp)
                    .weight(1f)
            )
        }
        // The icon appears only for a non-null, non-empty destination.
        if (notice.destination?.isNotEmpty() == true) {
            Icon(
                painterResource(R.drawable.ic_notice_link),
                contentDescription = null
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun TransactionNoticeViewPreview() {
    // Sample notice with fixed text and palette colors for the design preview.
    TransactionNoticeView(
        notice = BiddingNotice(
            null,
            "첫 30일 무료",
            "검수 보류 시 창고보관 첫 30일 무료",
            "혜택",
            "url"
        ),
        backgroundColor = KreamColors.paletteColor110,
        accentColor = KreamColors.paletteColor102
    )
}

/*
 * Draws one row of the search suggestion list for a suggested user. The row puts a circular 50dp
 * avatar on the left and a column on the right. The column holds the username, passed through
 * maskAllButLast3 and shown with its verified type, and under it a line with the display name and
 * a counter. Every value comes from item.userSuggestItem, and a tap anywhere on the row calls the
 * caller's onClick. A preview function renders the row with hard-coded sample data.
 */
package com.dorrivan.kream.ui.search.suggest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.search.SocialUserSuggestItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.SocialUsernameText
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.maskAllButLast3
import search.item.SearchItem

@Composable
fun SearchSuggestUserItem(
    item: SearchItem.SuggestUserItem,
    onClick: () -> Unit
) {
    // clickableRipple comes before padding, so the touch target and ripple take in the 16dp/8dp
    // padding as well as the content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no profile URL, a local drawable is shown. It gets the same border, inset, size and
        // clip as the async branch, so both cases draw the same 50dp ringed circle. The async
        // branch also uses this drawable as its placeholder.
        if (item.userSuggestItem.profileImageUrl == null) {
            Image(
                painter = painterResource(R.drawable.news),
                contentDescription = null,
                modifier = Modifier
                    .border(
                        border = BorderStroke(0.5.dp, KreamColors.paletteColor9),
                        shape = CircleShape
                    )
                    .padding(0.5.dp)
                    .width(50.dp)
                    .height(50.dp)
                    .clip(CircleShape)
            )
        } else {
            KreamAsyncImage(
                item.userSuggestItem.profileImageUrl,
                modifier = Modifier
                    .border(
                        border = BorderStroke(0.5.dp, KreamColors.paletteColor9),
                        shape = CircleShape
                    )
                    .padding(0.5.dp)
                    .width(50.dp)
                    .height(50.dp)
                    .clip(CircleShape),
                scale = ProductImageScale.Small,
                placeholder = R.drawable.news,
                contentScale = ContentScale.Crop,
            )
        }
        // weight(1f) gives the text column all the width left after the 50dp avatar and its 10dp
        // start padding.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp)
        ) {
            val username = item.userSuggestItem.userName?.maskAllButLast3()
            val verifiedType = item.userSuggestItem.verifiedType
            SocialUsernameText(
                style = KreamTypography.subtitle.copy(color = KreamColors.mainText),
                text = username,
                verifiedType = verifiedType
            )
            Row(
                modifier = Modifier
                    .padding(top = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null, empty or whitespace-only display name counts as absent. In that case
                // neither its text nor the separator dot is emitted.
                val nameDisplay = item.userSuggestItem.displayName.takeIf { !it.isNullOrBlank() }
                val commentCount = item.userSuggestItem.counterDisplay
                nameDisplay?.let {
                    // weight(1f, fill = false) lets a long name shrink and end in an ellipsis so
                    // the counter still fits. A short name keeps its natural width, so the dot and
                    // counter sit right after it.
                    Text(
                        it,
                        modifier = Modifier.weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = KreamTypography.caption.copy(color = KreamColors.subText)
                    )
                }
                // The dot shows only when both parts are present. A name "Ann" with counter "12"
                // gives "Ann • 12". With a null counter only "Ann" shows, and with no name only
                // "12" shows.
                if (nameDisplay != null && commentCount != null) {
                    // The dot is 2.5dp across, with 5dp of padding on each side that keeps it
                    // apart from the neighbouring texts.
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 5.dp)
                            .size(2.5.dp)
                            .background(
                                color = KreamColors.subText,
                                CircleShape
                            )
                            .clip(CircleShape)
                    )
                }
                // The counter has no weight, so it keeps its full width and stays on one line.
                commentCount?.let {
                    Text(
                        it,
                        maxLines = 1,
                        style = KreamTypography.caption.copy(color = KreamColors.subText)
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SearchSuggestUserItemPreview() {
    val n = SearchItem.SuggestUserItem(
        "@n",
        SocialUserSuggestItem(
            null,
            "nikeshoesnikeshoesnikesho",
            "nike_nice", 120000, null, null, "팔로워 12", null
        )
    )
    // The trailing lambda is an empty onClick, so taps in the preview do nothing.
    SearchSuggestUserItem(n) {

    }
}

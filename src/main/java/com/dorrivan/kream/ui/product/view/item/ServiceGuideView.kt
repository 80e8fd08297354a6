/*
 * Renders a fixed block of three service guide entries on a padded, colored background and closes
 * it with a divider. ServiceGuideView supplies each entry's drawable and string resource ids to
 * GuideItem, which lays out an icon beside a title and a description. Changing the content means
 * editing those resources, not this code.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.body
import com.dorrivan.kream.ui.theme.subtitle

@Composable
fun ServiceGuideView() {

    // Padding is set on the sides and top only; the divider's own top padding provides the gap
    // after the last entry.
    Column(
        modifier = Modifier
            .background(color = KreamColors.paletteColor49)
            .padding(start = 16.dp, end = 16.dp, top = 20.dp)
    ) {
        GuideItem(R.drawable.ic_service_guide_1, R.string.service_guide_1_title, R.string.service_guide_1_description)
        // Spacers go only between entries, so three entries get two 20.dp gaps, and any added
        // entry needs its own spacer.
        Spacer(modifier = Modifier.height(20.dp))
        GuideItem(R.drawable.ic_service_guide_2, R.string.service_guide_2_title, R.string.service_guide_2_description)
        Spacer(modifier = Modifier.height(20.dp))
        GuideItem(R.drawable.ic_service_guide_3, R.string.service_guide_3_title, R.string.service_guide_3_description)
        // The divider sits inside the padded column, so it spans the full width minus 16.dp on
        // each side.
        Divider(
            modifier = Modifier
                .padding(top = 20.dp),
            thickness = 1.dp,
            color = KreamColors.paletteColor39
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ServiceGuideViewPreview() {
    ServiceGuideView()
}

/**
 * Takes raw resource ids, which are resolved during composition, so each id must exist in the
 * app's resources.
 */
@Composable
private fun GuideItem(
    iconRes: Int,
    titleRes: Int,
    descriptionRes: Int
) {

    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the two texts.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null
        )
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
        ) {
            // The title is limited to one line and ellipsized, while the description below has no
            // line limit and wraps.
            Text(
                text = stringResource(titleRes),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = subtitle.copy(color = KreamColors.paletteColor3)
            )
            Text(
                text = stringResource(descriptionRes),
                modifier = Modifier
                    .padding(top = 2.dp),
                style = body.copy(color = KreamColors.paletteColor15)
            )
        }
    }

}

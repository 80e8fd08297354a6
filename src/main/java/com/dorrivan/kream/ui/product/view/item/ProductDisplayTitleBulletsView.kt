/*
 * Renders a section with a title and a list of bulleted lines in a full-width padded column, one
 * row per string, each row pairing a bullet drawable with its text. The title and each bullet take
 * their theme text style with only the color replaced. A preview composable feeds it a sample
 * title and three identical entries.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bulletTextStyle
import com.dorrivan.kream.ui.theme.titleTextStyle
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList

/**
 * The list parameter is an ImmutableList, which Compose can treat as stable, so recomposition can
 * skip this call when title and list are unchanged; an empty list shows only the title.
 */
@Composable
fun TitleWithBullets(title: String, bullets: ImmutableList<String>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
    ) {
        // copy keeps every other property of the theme's title style and overrides only the color.
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 12.dp),
            style = titleTextStyle().copy(color = KreamColors.paletteColor3)
        )
        // Bullets appear in list order, and duplicate strings each get their own row because the
        // loop uses no keys.
        for (bullet in bullets) {
            // With vertical centering, a bullet whose text wraps onto several lines has its icon
            // beside the middle of the text block, not its first line.
            Row (
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null content description marks the bullet image as decorative for
                // accessibility services.
                Image(
                    painter = painterResource(id = R.drawable.bullet),
                    contentDescription = null
                )
                Text(
                    text = bullet,
                    modifier = Modifier.padding(start = 6.dp),
                    style = bulletTextStyle().copy(color = KreamColors.paletteColor15)
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BulletsPreview() {
    // Three copies of one long entry show how wrapped, multi-line bullets stack under the title.
    TitleWithBullets(
        "유의 사항",
        (
            listOf(
                "Beyond LIVE 생중계 관람권 및 MD결합 상품을 2개 이상 구매할 경우, 생중계 관람권에 한하여 각각 선물하기 발송이 가능합니다. (MD 배송지가 동일한 경우에만 생중계 관람권 선물하기 서비스 이용이 가능합니다.)",
                "Beyond LIVE 생중계 관람권 및 MD결합 상품을 2개 이상 구매할 경우, 생중계 관람권에 한하여 각각 선물하기 발송이 가능합니다. (MD 배송지가 동일한 경우에만 생중계 관람권 선물하기 서비스 이용이 가능합니다.)",
                "Beyond LIVE 생중계 관람권 및 MD결합 상품을 2개 이상 구매할 경우, 생중계 관람권에 한하여 각각 선물하기 발송이 가능합니다. (MD 배송지가 동일한 경우에만 생중계 관람권 선물하기 서비스 이용이 가능합니다.)",
            )
        ).toImmutableList()
    )
}

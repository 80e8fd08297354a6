/*
 * Renders a full-width product header column that stacks a badge, the size, the English name and,
 * when one is given, the Korean name. Each text below the badge sets its own top padding (4, 6 and
 * 2 dp), so the spacing comes from the padding of each text, not from the Column's arrangement.
 * The preview function feeds sample values so the layout can be inspected without running the app.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodySmall
import com.dorrivan.kream.ui.theme.labelSmall
import com.dorrivan.kream.ui.theme.titleMedium
import com.dorrivan.kream.ui.widget.compose.Inventory95Badge

@Composable
fun Inventory95BrandNameView(
    englishName: String,
    koreanName: String?,
    size: String
) {
    // The 16dp side insets and the 20dp bottom gap set the block apart from nearby content, and
    // with no top padding the badge sits on the upper edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
    ) {
        Inventory95Badge()
        Text(
            text = size,
            modifier = Modifier.padding(top = 4.dp),
            style = bodySmall.copy(color = KreamColors.paletteColor3)
        )
        Text(
            text = englishName,
            modifier = Modifier.padding(top = 6.dp),
            style = titleMedium.copy(color = KreamColors.paletteColor3)
        )
        // A null Korean name leaves out this Text entirely, so no empty line with 2dp of padding
        // remains under the English name.
        koreanName?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 2.dp),
                style = labelSmall.copy(color = KreamColors.paletteColor15)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Inventory95BrandNameViewPreview() {
    Inventory95BrandNameView(
        englishName = "Nike x Sacai VaporWaffle Tour Yellow Gorge Green Sail",
        koreanName = "나이키 x 사카이 베이퍼와플 투어 옐로우 골지 그린 세일",
        size = "255W"
    )
}

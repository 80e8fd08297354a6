/*
 * Renders a product detail section: a padded title, then an optional sticky table, then an
 * optional bulleted list of notice lines, stacked in one full-width column. The table data arrives
 * as a StableProductSizeTable, and its rows are rewrapped as StickyTableRow lists before being
 * handed to StickyTableLayout. The preview builds a ProductSizeTable and converts it through the
 * toStable alias to exercise both optional parts.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductSizeTable
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.noticeTextStyle
import com.dorrivan.kream.ui.theme.sectionTitleTextStyle
import com.dorrivan.kream.ui.widget.StickyTableLayout
import com.dorrivan.kream.ui.widget.StickyTableRow
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.ui.stable.StableProductSizeTable
import app.ui.stable.toStableProductSizeTable as toStable

/**
 * Either optional part can be absent independently, so the smallest output is just the title
 * inside the outer padding.
 */
@Composable
fun ProductDisplayTableView(
    title: String,
    item: StableProductSizeTable?,
    noticeLines: ImmutableList<String>
) {
    // The vertical padding here frames the whole section, so the inner elements only add
    // horizontal or in-between spacing.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(top = 24.dp, bottom = 28.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            style = sectionTitleTextStyle().copy(color = KreamColors.paletteColor3)
        )

        // When item is null, no table is drawn and the notices follow the title directly.
        if (item != null) {
            // Each inner row list is wrapped in a StickyTableRow; if item.rows is null, the safe
            // calls pass null straight through rather than an empty list.
            StickyTableLayout(
                item.rowHeaders,
                item.columnHeaders,
                item.rows?.map { row -> StickyTableRow(row.toImmutableList()) }?.toImmutableList()
            )
        }

        // An empty list drops the whole notice column, including its 16dp top padding.
        if (noticeLines.isNotEmpty()) {
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each line becomes one row, with rows separated by 8dp from spacedBy.
                noticeLines.forEach { line ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
        // A null contentDescription marks the bullet as decorative for accessibility services.
        Image(
            painter = painterResource(R.drawable.ic_notice_bullet),
            contentDescription = null
        )
        // The 6dp start padding is the only gap between the bullet and the text.
        Text(
                            text = line,
                            modifier = Modifier.padding(start = 6.dp),
                            style = noticeTextStyle().copy(color = KreamColors.paletteColor15)
                        )
                    }
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProductDisplayTableViewPreview() {
    // The sample table passes five inner lists of three values each, alongside header lists of
    // four and five entries.
    ProductDisplayTableView(
        title = "사이즈 정보",
        item = ProductSizeTable(
            listOf("KR", "225", "230", "235").toImmutableList(),
            listOf("JP", "CN", "UK", "US", "EU").toImmutableList(),
            listOf(
                listOf("22.5", "23", "23.5").toImmutableList(),
                listOf("220(5)", "225", "230(5)").toImmutableList(),
                listOf("3", "3.5", "4").toImmutableList(),
                listOf("3.5", "4", "4.5").toImmutableList(),
                listOf("35.5", "36", "36.5").toImmutableList()
            ).toImmutableList()
        ).toStable(),
        noticeLines = listOf(
            "안내 문구는 예시입니다.",
            "상품에 따라 기준 사이즈가 다를 수 있습니다."
        ).toImmutableList()
    )
}

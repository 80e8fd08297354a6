/*
 * Draws a product detail tab strip from a TabRowItem, with one Material3 Tab per entry, an
 * underline under the selected tab and an optional bottom divider. This view keeps no selection
 * state of its own. The caller passes selectedTabIndex and gets each click back through
 * onTabClick. The callback receives the button's action type, value text, parameters copied to an
 * immutable list, the tab index and the title, which becomes an empty string when null. The
 * indicator reads tabPositions[selectedTabIndex] directly, so the index must lie within the tab
 * list.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.product.ProductDisplaySectionChildItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Height in dp applied to every Tab through the height modifier.
 */
const val TabHeight = 44
/**
 * Thickness in dp of the bottom divider, which is drawn only when showDivider is true.
 */
const val DividerThickness = 1
/**
 * Tab height plus divider thickness, so 44 + 1 = 45.
 */
const val TabRowMinHeight = DividerThickness + TabHeight

// 상품 상세페이지 탭 표시 Composable
@Composable
fun ProductDetailTabView(
    item: ProductDisplaySectionChildItem.TabRowItem,
    showDivider: Boolean,
    selectedTabIndex: Int,
    onTabClick: (ButtonActionType, String, ImmutableList<ButtonActionParameter>?, Int, String) -> Unit
) = TabRow(
    // 현재 선택된 탭의 index
    selectedTabIndex = selectedTabIndex,
    // 밑줄 indicator
    indicator = { tabPositions ->
        TabRowDefaults.SecondaryIndicator(
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]) },
            color = KreamColors.Instance.paletteColor53
        )
    },
    // 탭 하단 구분선
    divider = {

        // divider 여부 확인
        if (showDivider) {

            // When showDivider is false the divider slot stays empty and the row has no bottom
            // line.
            Divider(
                thickness = DividerThickness.dp, color = KreamColors.Instance.paletteColor57
            )
        }
    },

    ) {

    // 탭 목록
    item.items.forEachIndexed { index, tab ->

        // 탭 클릭 여부에 기반한 스타일이 자동으로 적용 되는 탭
        Tab(
            // 현재 탭의 선택 여부, index로 선택 여부 확인
            selected = selectedTabIndex == index,
            // 온 클릭 콜백으로 선택된 탭 index 전달
            onClick = {
                onTabClick(
                    tab.button.actionTypeValue,
                    tab.button.actionValueText,
                    tab.button.actionParameterList?.toImmutableList(),
                    index,
                    tab.button.title ?: ""
                )
            },
            // 탭 높이 설정 modifier
            modifier = Modifier
                .height(TabHeight.dp)
        ) {

            // 스타일과 색상은 선택 여부에 따라 달라짐
            val textStyle = if (selectedTabIndex == index) {
                // Copying keeps the bold body style and overrides only its color for the selected
                // tab.
                KreamTypography.bodyBold.copy(
                    color = KreamColors.Instance.paletteColor3
                )
            } else {
                // Unselected tabs use the regular body style, and they switch style as soon as a
                // new selectedTabIndex arrives on recomposition.
                KreamTypography.body.copy(
                    color = KreamColors.Instance.paletteColor18
                )
            }

            // 텍스트 표시
            Text(
                text = tab.button.title ?: "",
                // 상하단 padding
                modifier = Modifier.padding(
                    top = 13.dp, bottom = 14.dp
                ),
                style = textStyle
            )
        }
    }
}

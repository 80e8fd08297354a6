package com.dorrivan.kream.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionKey
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.models.search.BrandItem
import com.dorrivan.kream.tracker.util.BrandTracker
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createDisplayItem
import com.dorrivan.kream.ui.common.createImageDisplayItem
import com.dorrivan.kream.ui.product.view.item.BrandFeedShortcutView
import com.dorrivan.kream.ui.theme.KreamColors
import kotlinx.collections.immutable.toImmutableList

/** 브랜드 섹션 뷰 */
    class SearchResultBrandList (private val list: List<BrandItem>, private val fragment: SearchResultFragment) {
        /**
         * A missing saved flag shows the button as not activated, and a missing brand type is
         * tracked as BrandType.Unknown. The query is read from state when the click happens.
         */
        @Composable
        fun BrandList() {
            Column {
                // Emits one row per brand in list order; tracked displayOrder is 1-based, so index
                // 0 reports 1.
                list.forEachIndexed { index, item ->
                    BrandFeedShortcutView(
                        item = createDisplayItem(
                            title = item.name,
                            subtitle = item.translatedName,
                            accessoryTitle = item.counter,
                            image = createImageDisplayItem(url = item.imageUrl),
                            actionButton = createButton(
                                status = ButtonDisplayStatus.Active,
                                actionParameters = listOf(
                                    ButtonActionParameter(
                                        key = ButtonActionKey.BrandId,
                                        value = item.id.toString()
                                    ),
                                    ButtonActionParameter(
                                        key = ButtonActionKey.BrandName,
                                        value = item.name?.text
                                    ),
                                    ButtonActionParameter(
                                        key = ButtonActionKey.BrandType,
                                        value = item.brandType?.value
                                    )
                                ).toImmutableList()
                            ).copy(selected = item.isSaved ?: false)
                        ),
                        onClick = { name, id ->
                            fragment.viewModel.navigateBrandFeed(brandName = name)
                            BrandTracker.trackClickBrand(
                                viewModel = fragment.viewModel,
                                pageName = fragment.pageName,
                                query = fragment.viewModel.state.query,
                                brandType = item.brandType ?: BrandType.Unknown,
                                eventValue = id,
                                comment = name,
                                productGroupName = fragment.viewModel.categoryId,
                                displayOrder = index + 1
                            )
                        }
                    ) { productId, id, isWished ->
                        fragment.viewModel.toggleBrandWish(
                            brandName = id,
                            wished = isWished
                        )
                        // Tracks after requesting the toggle, with the same isWished value that
                        // was passed to toggleBrandWish.
                        BrandTracker.trackClickBrandSave(
                            viewModel = fragment.viewModel,
                            pageName = fragment.pageName,
                            productId = productId,
                            id = id,
                            isWished = isWished,
                            query = fragment.viewModel.state.query,
                            productGroupName = fragment.viewModel.categoryId,
                            displayOrder = index + 1
                        )
                    }

                    // Thin dividers go only between rows: three brands give two dividers, and one
                    // or zero brands give none.
                    if (index < list.size - 1) {
                        Divider(
                            modifier = Modifier
                                .padding(
                                    horizontal = 16.dp
                                ),
                            thickness = 1.dp,
                            color = KreamColors.Instance.paletteColor40
                        )
                    }
                }

                // The thick section separator is always drawn, even when the list is empty.
                Divider(
                    thickness = 8.dp,
                    color = KreamColors.Instance.paletteColor40
                )
            }
        }
    }

/*
 * Supplies fixed sample content for the transaction agreement bottom sheet, so the screen can
 * render realistic data. One composable lambda builds a single display section with the common
 * create helpers and passes it to TransactionAgreementBottomSheetScreen. The section holds a
 * title, a priced primary button with Active and Disabled colour variations, and three agreement
 * items.
 */
package com.dorrivan.kream.ui.trade.agreement

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.ButtonDisplayType
import com.dorrivan.kream.models.common.ButtonDisplayVariation
import com.dorrivan.kream.models.common.LookupActionType
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createDisplayItem
import com.dorrivan.kream.ui.common.createDisplaySection
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.common.createTextLookup
import kotlinx.collections.immutable.persistentListOf

/**
 * The first two items each carry a text-only button whose Close and Open variations supply two
 * labels in the same grey, which toggle the description. The third item has no description or
 * button and instead places an underlined URL lookup inside its title text.
 */
val contentLambda = @Composable {
    // Both callbacks are no-op lambdas. Each variation list comes from addAll on an empty
    // persistentListOf, which returns a new persistent list holding the two variations.
    TransactionAgreementBottomSheetScreen(
        sheetItems = createDisplaySection(
            title = "판매조건 확인 및 거래진행 동의",
            button = createButton(
                "303,500원 · 판매하기",
                "#FFFFFF",
                null,
                backgroundColor = "#41B979FF",
                variations = persistentListOf<ButtonDisplayVariation>().addAll(
                    listOf(
                        ButtonDisplayVariation(ButtonDisplayStatus.Active, null, null, "#FFFFFF", null, "#48B179", null),
                        ButtonDisplayVariation(ButtonDisplayStatus.Disabled, null, null, "#FFFFFFCC", null, "#D3D3D3", null)
                    )
                )
            ),
            items = listOf(
                createDisplayItem(
                    title = createTextDisplayItem("[필수] 정품 · 새상품 확인 후 발송"),
                    description = createTextDisplayItem(
                        "판매할 상품은 모든 구성품이 기대로이며, 한 번도 착용하지 않은 정품・새상품이어야 합니다.\n" +
                                "손상/오염/사용감 있는 상품은 판매가 불가능합니다."
                    ),
                    button = createButton(
                        variations = persistentListOf<ButtonDisplayVariation>().addAll(
                            listOf(
                                ButtonDisplayVariation(ButtonDisplayStatus.Close, ButtonDisplayType.TextOnly, "닫기", "#909090FF", null, null, null),
                                ButtonDisplayVariation(ButtonDisplayStatus.Open, ButtonDisplayType.TextOnly, "보기", "#909090FF", null, null, null)
                            )
                        )
                    )
                ),
                createDisplayItem(
                    title = createTextDisplayItem("[필수] 발송지연/검수 불합격 등 거래 취소 가능"),
                    description = createTextDisplayItem(
                        "판매할 상품은 모든 구성품이 기대로이며, 한 번도 착용하지 않은 정품・새상품이어야 합니다.\n" +
                                "손상/오염/사용감 있는 상품은 판매가 불가능합니다."
                    ),
                    button = createButton(
                        variations = persistentListOf<ButtonDisplayVariation>().addAll(
                            listOf(
                                ButtonDisplayVariation(ButtonDisplayStatus.Close, ButtonDisplayType.TextOnly, "닫기", "#909090FF", null, null, null),
                                ButtonDisplayVariation(ButtonDisplayStatus.Open, ButtonDisplayType.TextOnly, "보기", "#909090FF", null, null, null)
                            )
                        )
                    )
                ),
                createDisplayItem(
                    title = createTextDisplayItem(
                        "[필수] 최신 이용정책, 페널티 확인 및 동의",
                        lookups = listOf(
                            createTextLookup(
                                "이용정책",
                                "이용정책",
                                underline = true,
                                action = LookupActionType.URL,
                                url = ""
                            )
                        )
                    )
                )
            )
        ),
        onCloseDialog = { },
        onWebLinkClick = { }
    )
}

/*
 * Supplies fixed composable lambdas for a coupon bottom sheet. One draws an icon from a drawable.
 * The other builds one sample JalvaLia coupon from hard-coded text, tags, guide lines and a footer
 * button, then shows three references to it inside KreamBottomSheetTheme. Every callback passed to
 * KreamCouponsBottomSheet does nothing, so the sheet renders but reacts to no input.
 */
package com.dorrivan.kream.ui.product.coupon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import kotlinx.collections.immutable.toImmutableList
import app.ui.stable.StableTagItem
import app.jalvalia.JalvaLia
import app.jalvalia.JalvaLiaFooter

internal object ProductDetailCouponBottomSheetSingletons {
    /**
     * The icon is given a null content description, so accessibility services get no label for it.
     */
    val icon: @Composable () -> Unit = {
        Icon(painterResource(id = R.drawable.ic_coupon_bottom_sheet), null)
    }

    // Bottom sheet filled with three copies of a sample coupon
    val content: @Composable () -> Unit = {
        val coupon = run {
            val headText = StableTextDisplayItem("10%", null, "ff222222", null, 1, LineBreakMode.ByTruncatingTail, null, null)
            val description = StableTextDisplayItem("KREAM 10주년 10% 할인 쿠폰", null, "ff222222", null, 1, LineBreakMode.ByTruncatingTail, null, null)
            val tags =
                listOf(
                    StableTagItem("브랜드", textColor = "#7C72EE", backgroundColor = "#F1F0FF", borderColor = null, iconUrl = null),
                    StableTagItem("APP 전용", textColor = "ff222222", backgroundColor = "fff4f4f4", borderColor = null, iconUrl = null)
                ).toImmutableList()
            val guideTexts = listOf(
                "10,000원 이상 구매 시 최대 30,000원까지 할인",
                "일반배송 · 빠른배송 · 프리미엄배송 선택 시 사용 가능",
                "일부 상품 제외"
            ).toImmutableList()
            // The footer pairs two text items with a button that createButton builds in the Active
            // status.
            val footer = JalvaLiaFooter(
                StableTextDisplayItem("D-4", null, "fff15746", null, 1, LineBreakMode.ByTruncatingTail, null, null),
                StableTextDisplayItem("23/09/30 23:59:59까지", null, "ff222222", null, 1, LineBreakMode.ByTruncatingTail, null, null),
                "쿠폰받기".createButton(
                    "#FFFFFF", null, bgColor = "222222", status = ButtonDisplayStatus.Active
                )
            )
            JalvaLia(
                1,
                headText,
                description,
                tags,
                guideTexts,
                footer,
                JalvaLiaStatus.Normal
            )
        }
        KreamBottomSheetTheme {
            // The same coupon instance fills all three slots. The call also passes false and three
            // no-op lambdas, so no interaction reaches any handler.
            KreamCouponsBottomSheet(
                listOf(coupon, coupon, coupon).toImmutableList(),
                false,
                { _, _, _ -> },
                {},
                {}
            )
        }
    }
}

/*
 * Keeps one fixed KreamCoupon sample as a stored composable lambda, padded 20dp on every side. Its
 * JalvaLia value is built inline from these parts: two text items for the headline and title, two
 * tag items and three condition strings, each list turned immutable. It also gets a footer with
 * two texts and one active button, plus the Normal status.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.jalvalia.JalvaLia
import app.jalvalia.JalvaLiaFooter
import app.ui.stable.StableTagItem
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Every text item here gets 1 in its fifth argument and truncates at the tail. Colours come either
 * as eight-digit strings starting with "ff" or as six-digit strings with "#", and the button
 * passes its upper title without a "#". The trailing handler accepts an action type, a string and
 * an immutable parameter list.
 */
internal object ComposableSingletonsKreamCouponKt {
  // Sample coupon; button actions are ignored here.
  val kreamCouponLambda: @Composable () -> Unit = {
    KreamCoupon(Modifier.padding(20.dp),JalvaLia(1, StableTextDisplayItem("10%", null, "ff222222", null, 1, LineBreakMode.ByTruncatingTail, null, null),StableTextDisplayItem("ACME 10주년 10% 할인 쿠폰", null, "ff222222", null, 1, LineBreakMode.ByTruncatingTail, null, null),mutableListOf(StableTagItem(tag = "브랜드",tagColor = "#7C72EE",backgroundColor = "#F1F0FF",borderColor = null,iconUrl = null),StableTagItem(tag = "APP 전용",tagColor = "ff222222",backgroundColor = "fff4f4f4",borderColor = null,iconUrl = null)).toImmutableList(),mutableListOf("10,000원 이상 구매 시 최대 30,000원까지 할인","일반배송 · 빠른배송 · 프리미엄배송 선택 시 사용 가능","일부 상품 제외").toImmutableList(),JalvaLiaFooter(StableTextDisplayItem("D-4", null, "fff15746", null, 1, LineBreakMode.ByTruncatingTail, null, null),StableTextDisplayItem("23/09/30 23:59:59까지", null, "ff222222", null, 1, LineBreakMode.ByTruncatingTail, null, null),createButton("쿠폰받기", "#FFFFFF", null, upperTitle = "222222", displayStatus = ButtonDisplayStatus.Active)),JalvaLiaStatus.Normal), { _: ButtonActionType, _: String, _: ImmutableList<ButtonActionParameter> -> })
  }
}

/*
 * Exposes one composable lambda that draws SellProductCompleteScreen from hard-coded sell-bid
 * texts, one button and a sample center address, so the screen renders with no caller-supplied
 * state.
 */
package com.dorrivan.kream.ui.trade.sell.complete

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.util.emptyListFlow
import kotlinx.collections.immutable.toImmutableList

/**
 * The lambda is a single property of an object, so every caller shares one instance. Info text is
 * hidden and its message list starts from emptyListFlow(), and createButton turns the label into
 * the sole button.
 */
object SellProductCompleteScreenComposables {
    // Sell-bid completion screen filled with fixed sample content and no-op callbacks
    val sellCompleteComposable: @Composable () -> Unit = {
        SellProductCompleteScreen(
            title = "판매 입찰이 완료되었습니다.",
            message = "거래가 체결되고 검수에 합격한 후 등록한 계좌로 정산이 진행됩니다.",
            viewUrl = "판매내역 > 입찰 중 상태일 때는 입찰 지우기가 가능합니다.",
            orderCode = "",
            infoColor = KreamColors.paletteColor54,
            infoTextVisible = false,
            infoMsgList = emptyListFlow(),
            button = listOf(
                "판매 내역 상세보기".createButton()
            ).toImmutableList(),
            centerAddress = CenterAddress(
                phoneNumber = "0000-0000",
                branchName = "Example Co. 앞",
                address = "(00000) 예시시 예시구 예시로 1\n예시빌딩 1층 예시센터"
            ),
            onLinkClickListener = {

            },
            onBackPressed = {

            },
            itemCallListener = { _, _, _ ->
            }
        )
    }
}

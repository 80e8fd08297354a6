/*
 * Fixed KeepOnDeferredViewModel for previews. It starts with a set title, three text items and a
 * false flag, and ignores every user action. Its three action overrides are empty, so taps in a
 * preview never change its state.
 */
package com.dorrivan.kream.ui.setting.keepondeferred;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dorrivan.kream.models.common.TextDisplayItem;
import com.dorrivan.kream.models.market.KeepOnDeferredModalInfo;
import com.dorrivan.kream.ui.common.GenericDisplayExtKt;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class KeepOnDeferredPreviewViewModel extends KeepOnDeferredViewModel {
    /**
     * Compose stability marker: zero means the class counts as stable.
     */
    public static final int $stable = 0;

    @Override // com.dorrivan.kream.ui.base.BaseViewModel
    @NotNull
    public KeepOnDeferredUiState initialState() {
        // Builds one state from literal Korean copy. The first and third items share one color
        // string and the middle cost notice uses another; the third constructor argument is always
        // false here.
        return new KeepOnDeferredUiState("검수 보류 시 창고보관", CollectionsKt.listOf(new TextDisplayItem[]{GenericDisplayExtKt.createTextDisplayItem("[검수 보류] 상태에서 구매자가 상품을 구매하지 않은 경우, 검수 불합격으로 반송 받지 않고 ‘95점 합격’ 처리되어 창고에 보관할 수 있습니다.", "#222222CC", null), GenericDisplayExtKt.createTextDisplayItem("창고보관 비용 안내\n ・ 창고 이용료는 30일 단위로 3,000원/건 결제 (첫 30일 무료)\n ・ 회수 시 배송비 5,000원/건 결제\n ・ 무료 기간 중 회수 시, 창고 이용료 + 회수 배송비 결제", "#22222280", null), GenericDisplayExtKt.createTextDisplayItem("검수 보류 사유 및 사진은 창고에 보관된 이후, [보관 판매 내역 > 보관 중] 에서 확인 가능합니다.", "#222222CC", null)}), false);
    }

    /**
     * The empty overrides keep the preview's state at initialState no matter what the UI calls.
     */
    @Override // com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModel
    public void onPrimaryAction() {
    }

    @Override // com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModel
    public void showModalInfo(@Nullable KeepOnDeferredModalInfo keepOnDeferredModalInfo) {
    }

    @Override // com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModel
    public void toggleKeepOnDeferred() {
    }
}

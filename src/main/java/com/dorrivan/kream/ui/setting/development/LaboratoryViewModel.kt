/*
 * Builds the laboratory's switch rows over DevelopmentPreference, and it implements that interface
 * by delegating to the injected preference.
 */
package com.dorrivan.kream.ui.setting.development

import androidx.lifecycle.ViewModel
import com.dorrivan.kream.prefs.DevelopmentPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@HiltViewModel
class LaboratoryViewModel @Inject constructor(
    private val preference: DevelopmentPreference
) : ViewModel(), DevelopmentPreference by preference {

    /**
     * This is a getter with no backing field, so each read builds a new list from the current
     * is…Enabled values, and each ::set… reference is bound to this ViewModel, which forwards the
     * call to preference.
     */
    val models: ImmutableList<DevelopmentItem>
        get() = listOf(
            DevelopmentItem.SwitchItem(
                title = "메인 이외 탭 > 탭 재선택 시 최상단 스크롤",
                isChecked = isScrollTopWhenTabReselectedEnabled,
                onClick = ::setScrollTopWhenTabReselectedEnabled
            ),
            DevelopmentItem.SwitchItem(
                title = "보유 상품 > 발매가 탭하면 구매가에 입력",
                isChecked = isPortfolioRetailPriceTapEnabled,
                onClick = ::setPortfolioRetailPriceTapEnabled
            ),
            DevelopmentItem.SwitchItem(
                title = "소셜 프로필 클릭 시 프로필 확장하기",
                isChecked = isEnlargeSocialProfileEnabled,
                onClick = ::setEnlargeSocialProfileEnabled
            )
        ).toImmutableList()
}

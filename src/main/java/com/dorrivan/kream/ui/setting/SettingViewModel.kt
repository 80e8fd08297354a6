/*
 * Builds the settings menu as the initial Orbit state and turns user actions into navigation side
 * effects. initialState assembles a fixed list of headers, spacers, entries and a version row,
 * then adds the entries from createUserMenuItems. navigate posts a destination unchanged, and
 * showLoadingProgress changes only the loading flag. logout runs the logout use case and posts
 * LogoutDestination for every result it emits, logging any failure first.
 */
package com.dorrivan.kream.ui.setting

import com.dorrivan.kream.R
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.setting.SettingDestination.SettingDialogDestination
import com.dorrivan.kream.ui.setting.SettingDestination.SettingPageDestination
import com.dorrivan.kream.ui.setting.SettingItem.DefaultItem
import com.dorrivan.kream.ui.setting.SettingItem.HeaderItem
import com.dorrivan.kream.ui.setting.SettingItem.SpaceItem
import com.dorrivan.kream.ui.setting.SettingItem.VersionItem
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase
import com.dorrivan.kream.util.CashReceiptUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import timber.log.Timber

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val postLogoutUseCase: PostLogoutUseCase
) : BaseViewModel<SettingState, SettingDestination>() {
    /**
     * List order is display order. The logout entry follows three SpaceItems, and any user entries
     * are added after VersionItem, so they appear below it.
     */
    override fun initialState(): SettingState {
        val defaultItems = arrayListOf<SettingItem>(
            HeaderItem(R.string.mypage_중고거래계정설정헤더),
            DefaultItem(R.string.mypage_로그인정보수정, drawableId = R.drawable.shopping_ic_login, sideEffect = SettingPageDestination.EditLoginInfoDestination),
            DefaultItem(R.string.nav_배송지관리, drawableId = R.drawable.shopping_ic_truck, sideEffect = SettingPageDestination.AddressDestination),
            DefaultItem(R.string.nav_결제수단관리, drawableId = R.drawable.shopping_ic_mypage_payment, sideEffect = SettingPageDestination.PaymentDestination),
            DefaultItem(R.string.nav_정산계좌관리, drawableId = R.drawable.shopping_ic_mypage_paybutton, sideEffect = SettingPageDestination.PayoutDestination),
            DefaultItem(R.string.mypage_현금영수증관리, drawableId = R.drawable.shopping_ic_mypage_receipt, sideEffect = SettingPageDestination.CashReceiptDestination),
            DefaultItem(R.string.nav_푸시알림관리, drawableId = R.drawable.shopping_ic_mypage_chat, sideEffect = SettingPageDestination.NotificationDestination),
            SpaceItem,
            HeaderItem(R.string.mypage_이용정책헤더),
            DefaultItem(R.string.terms_이용약관, drawableId = R.drawable.shopping_ic_mypage_terms, sideEffect = SettingPageDestination.WebDestination(SettingWebType.Agreement)),
            DefaultItem(R.string.terms_개인정보처리방침, drawableId = R.drawable.shopping_ic_mypage_word, sideEffect = SettingPageDestination.WebDestination(SettingWebType.Privacy)),
            DefaultItem(R.string.mypage_오픈소스라이선스, drawableId = R.drawable.shopping_ic_mypage_license, sideEffect = SettingPageDestination.WebDestination(SettingWebType.OpenSource)),
            SpaceItem,
            SpaceItem,
            SpaceItem,
            DefaultItem(
                R.string.mypage_로그아웃,
                titleColor = R.color.mypage_logout,
                sideEffect = SettingPageDestination.LogoutDialogDestination,
            ),
            VersionItem,
        )

        // User-specific menu entries are appended under their own header only when present
        createUserMenuItems().ifEmpty { null }?.let {
            // The spacer and header go in before the entries so they sit above them; with no user
            // entries, none of these three calls runs.
            defaultItems.add(SpaceItem)
            defaultItems.add(HeaderItem(R.string.selling_셀러센터))
            defaultItems.addAll(it)
        }
        return SettingState(menuList = defaultItems.toImmutableList())
    }

    /**
     * Every menu item carries a SettingDestination in sideEffect, which is the type posted here.
     */
    fun navigate(sideEffect: SettingDestination) = intent {
        postSideEffect(sideEffect)
    }

    fun showLoadingProgress(show: Boolean) = intent {
        // copy keeps menuList and all other fields as they are.
        reduce { state.copy(showLoadingProgress = show) }
    }

    fun logout() = intent {
        // collect runs this block for every emitted result, so two emissions would post
        // LogoutDestination twice.
        postLogoutUseCase.execute(Unit).collect {
            val exception = it.exceptionOrNull()

            // A failure is only logged, and navigation to LogoutDestination still happens either
            // way.
            if (exception != null) {
                Timber.e(exception)
            }

            postSideEffect(SettingPageDestination.LogoutDestination)
        }
    }

    /**
     * Returns an empty list when there is no user. hasCustomUrl adds two dialog entries and hasLab
     * adds one, so the result holds zero to three items in that order.
     */
    fun createUserMenuItems(): ArrayList<SettingItem> {
        val menuItems = arrayListOf<SettingItem>()
        val x = KreamApp.instance.user
        if (x != null) {
            if (CashReceiptUtils.hasCustomUrl(x)) {
                // These entries pass no drawableId and lead to dialogs rather than pages.
                menuItems.add(DefaultItem(R.string.mypage_Api서버설정, sideEffect = SettingDialogDestination.ApiUrlSelectDialogDestination))
                menuItems.add(DefaultItem(R.string.mypage_상품보러가기, sideEffect = SettingDialogDestination.MoveToProductDialogDestination))
            }
        }

        val y = KreamApp.instance.user
        if (y != null) {
            if (CashReceiptUtils.hasLab(y)) {
                menuItems.add(
                    DefaultItem(
                        R.string.mypage_사용자설정,
                        drawableId = R.drawable.shopping_ic_mypage_card,
                        sideEffect = SettingDialogDestination.LaboratoryDialogDestination,
                    )
                )
            }
        }
        // A new list is built on each call.
        return menuItems
    }
}

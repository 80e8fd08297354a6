/*
 * Builds the list-adapter delegate that draws the end-of-list footer for HomeItem.EndOfListItem.
 * Click listeners are wired once when the holder is created: each link either calls onClickSetting
 * with a SettingWebType or calls onClickFooterUrl with a URL read from the app config. bind
 * refills the config-driven texts each time an item is bound.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.text.method.LinkMovementMethod
import android.view.View
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.util.stringFromRes
import com.dorrivan.kream.util.adapterDelegateViewBinding
import common.span
import databinding.HomeFooterBinding
import homeitem.HomeItem

fun homeFooterViewHolder(onClickSetting: (SettingWebType) -> Unit, onClickFooterUrl: (String) -> Unit, onClickCsIssues: () -> Unit) = adapterDelegateViewBinding<HomeItem.EndOfListItem, HomeItem, HomeFooterBinding>({ layoutInflater, parent -> HomeFooterBinding.inflate(layoutInflater, parent, false)}) {
    with(binding) {
        communityGuideLines.setOnClickListener { onClickSetting(SettingWebType.CommunityGuideLines) }
        arrow.setOnClickListener {
            onClickCsIssues()
        }
        faq.setOnClickListener { onClickSetting(SettingWebType.Faq) }
        help.setOnClickListener { onClickSetting(SettingWebType.Help) }
        privateTerms.setOnClickListener { onClickSetting(SettingWebType.PrivacyPolicy) }
        privateQuestion.setOnClickListener { onClickSetting(SettingWebType.PrivacyQna) }
        servicePolicy.setOnClickListener { onClickSetting(SettingWebType.Policy) }
        terms.setOnClickListener { onClickSetting(SettingWebType.Terms) }
        inspectionRule.setOnClickListener { onClickSetting(SettingWebType.InspectionRule) }
        // The URL is read from the config at click time, and when the config or the URL is null
        // the click does nothing.
        openingHours.setOnClickListener { onClickFooterUrl(KreamApp.instance().config?.openingHoursUrl ?: return@setOnClickListener) }
        showroom.setOnClickListener { onClickSetting(SettingWebType.Showroom) }
        sellerVisitReception.setOnClickListener { onClickSetting(SettingWebType.SellerVisitReception) }
        facebookLink.setOnClickListener { onClickFooterUrl(KreamApp.instance().config?.facebookUrl ?: return@setOnClickListener) }
        instagramLink.setOnClickListener { onClickFooterUrl(KreamApp.instance().config?.instagramUrl ?: return@setOnClickListener) }
        talkLink.setOnClickListener { onClickFooterUrl(KreamApp.instance().config?.talkUrl ?: return@setOnClickListener) }
        // Expands or collapses the company info section
        bottomViewContainer.setOnClickListener {
            // The arrow's checked state alone drives the info section's visibility. Tapping the
            // arrow itself calls onClickCsIssues instead, so only the container toggles it.
            arrow.isChecked = !arrow.isChecked
            companyInfoContainer.visibility = if (arrow.isChecked) View.VISIBLE else View.GONE
        }
        // Without LinkMovementMethod, the clickable span set in bind would not receive taps.
        companyInfoConfirm.movementMethod = LinkMovementMethod.getInstance()
    }
    bind {
        binding.companyTel.text =  KreamApp.instance().config?.companyTel
        binding.customerSupport.text =  KreamApp.instance().config?.customerSupport
        val text = stringFromRes(R.string.company_info_confirm)
        // The configured string is a format template filled with the localized text, which is then
        // passed to span with a handler that opens companyInfoUrl. If the config is null, the text
        // becomes null.
        binding.companyInfoConfirm.text = KreamApp.instance().config?.companyInfoConfirm?.format(text)?.span(arrayOf(text)) { _, _ ->
                onClickFooterUrl(KreamApp.instance().config?.companyInfoUrl ?: return@span)
        }
        binding.notice.text =  KreamApp.instance().config?.notice
    }
}

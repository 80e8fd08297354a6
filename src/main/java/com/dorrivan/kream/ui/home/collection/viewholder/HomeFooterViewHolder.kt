/*
 * Builds the home collection's footer row: the delegate inflates ListItemBinding, sets every click
 * listener once when the holder is created, and fills the texts from the app config on each bind.
 * Each tappable text or image does one of three things: it sends a fixed SettingWebType to
 * onSettingWebClick, sends a config URL to onUrlClick, or runs a plain callback. The frame
 * container shows or hides the detail text. Texts and URLs come from
 * KreamApp.instance.configRepository.config, not from the bound item. A null config leaves the
 * texts null and makes URL taps do nothing.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.spannableStringWithSpanClick
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ListItemBinding

/**
 * Each open* helper below maps a tap to one fixed SettingWebType and hands it to the caller's
 * handler.
 */
private fun View.openFaq(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.FAQ)
}

private fun View.runCallback(callback: () -> Unit) {
    callback()
}

private fun View.openInspectionRule(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.InspectionRule)
}

private fun View.openNotice(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.Notice)
}

private fun View.openServicePolicy(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.ServicePolicy)
}

private fun View.openServiceIntro(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.ServiceIntro)
}

private fun View.openPenaltyPolicy(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.PenaltyPolicy)
}

private fun View.openShowRoom(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.ShowRoom)
}

private fun View.openCommunityGuidelines(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.CommunityGuidelines)
}

private fun View.openAgreement(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.Agreement)
}

private fun View.openPrivacy(onSettingWebClick: (SettingWebType) -> Unit) {
    onSettingWebClick(SettingWebType.Privacy)
}

/**
 * Opens a URL from the current config, if it is set.
 */
private fun View.openSellerInPersonShippingUrl(onUrlClick: (String) -> Unit) {
    // The config is read when the tap happens, not at bind, so a null config or a missing URL at
    // that moment makes the tap do nothing.
    KreamApp.instance.configRepository.config?.sellerInPersonShippingUrl?.let(onUrlClick)
}

private fun View.openInstagramUrl(onUrlClick: (String) -> Unit) {
    KreamApp.instance.configRepository.config?.kreamInstagramUrl?.let(onUrlClick)
}

private fun View.openFacebookUrl(onUrlClick: (String) -> Unit) {
    KreamApp.instance.configRepository.config?.kreamFacebookUrl?.let(onUrlClick)
}

private fun View.openTalkChannelUrl(onUrlClick: (String) -> Unit) {
    KreamApp.instance.configRepository.config?.kreamTalkchannelUrl?.let(onUrlClick)
}

fun bind(binding: ListItemBinding, onUrlClick: (String) -> Unit) {
    // All four texts are re-read from config on every bind, so each bind shows the config loaded
    // at that point.
    binding.labelText.text = KreamApp.instance.configRepository.config?.homeFooterPhone
    binding.quantityText.text =
        KreamApp.instance.configRepository.config?.customerCenterDescription
    // The same string is both inserted into the business info through format and passed again as
    // the span target, so the clickable range covers the inserted text.
    val businessRegistration = R.string.footer_business_link.getString()
    // The link text inside the business info opens the registration URL.
    binding.detailText.text = KreamApp.instance.configRepository.config?.homeFooterBusinessInfo
        ?.format(businessRegistration)
        ?.let {
            // The span's click ignores both arguments and looks up the registration URL only when
            // tapped.
            it.spannableStringWithSpanClick(arrayOf(businessRegistration)) { _, _ ->
                KreamApp.instance.configRepository.config?.homeFooterBusinessRegistrationUrl?.let(onUrlClick)
            }
        }
    binding.statusText.text = KreamApp.instance.configRepository.config?.kreamMediationNotice
}

/**
 * Called once per holder from the creation block, so these listeners persist across rebinds; they
 * capture the binding, not any item.
 */
fun bindFooterListeners(
    binding: ListItemBinding,
    onSettingWebClick: (SettingWebType) -> Unit,
    onUrlClick: (String) -> Unit,
    onShippingClick: () -> Unit,
    onDetailToggle: () -> Unit
) {
    binding.captionText.setOnClickListener { it.openFaq(onSettingWebClick) }
    // Shipping runs its own callback instead of going through a SettingWebType or a URL.
    binding.shippingText.setOnClickListener { it.runCallback(onShippingClick) }
    binding.sizeText.setOnClickListener { it.openInspectionRule(onSettingWebClick) }
    binding.timeText.setOnClickListener { it.openNotice(onSettingWebClick) }
    binding.actionText.setOnClickListener { it.openServicePolicy(onSettingWebClick) }
    binding.sellerText.setOnClickListener { it.openServiceIntro(onSettingWebClick) }
    binding.bidText.setOnClickListener { it.openPenaltyPolicy(onSettingWebClick) }
    binding.extraText.setOnClickListener { it.openShowRoom(onSettingWebClick) }
    binding.titleText.setOnClickListener { it.openCommunityGuidelines(onSettingWebClick) }
    // Unlike its text neighbours, the brand text opens a config URL rather than a settings web
    // page.
    binding.brandText.setOnClickListener { it.openSellerInPersonShippingUrl(onUrlClick) }
    binding.trailingText.setOnClickListener { it.openAgreement(onSettingWebClick) }
    binding.tagText.setOnClickListener { it.openPrivacy(onSettingWebClick) }
    binding.badgeImage.setOnClickListener { it.openInstagramUrl(onUrlClick) }
    binding.iconImage.setOnClickListener { it.openFacebookUrl(onUrlClick) }
    binding.thumbnailImage.setOnClickListener { it.openTalkChannelUrl(onUrlClick) }
    binding.frameContainer.setOnClickListener { it.toggleDetails(binding, onDetailToggle) }
    // Without LinkMovementMethod, TextView does not pass taps to its clickable spans, so the
    // registration link set in bind would never fire.
    binding.detailText.movementMethod = LinkMovementMethod.getInstance()
}

fun homeFooterViewHolder(
    onUrlClick: (String) -> Unit,
    onSettingWebClick: (SettingWebType) -> Unit,
    onShippingClick: () -> Unit,
    onItemClick: (Int) -> Unit
): AdapterDelegate<List<HomeCollectionAdapterItem>> =
    adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeFooterItem, HomeCollectionAdapterItem, ListItemBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> ListItemBinding.inflate(inflater, parent, false) }
    ) {
        bindFooterListeners(
            binding,
            onSettingWebClick,
            onUrlClick,
            onShippingClick,
            { onItemClick(bindingAdapterPosition) }
        )
        // Runs on every bind, after the listeners set above.
        onBind { bind(binding, onUrlClick) }
    }

/**
 * Shows or hides the detail text, updates the check box and reports the toggle.
 */
private fun View.toggleDetails(
    binding: ListItemBinding,
    onDetailToggle: () -> Unit
) {
    // Any visibility other than VISIBLE counts as collapsed, so a tap expands it; a visible detail
    // text is hidden, and the check box is set to the new expanded state.
    val isExpanded = binding.detailText.visibility == View.VISIBLE
    binding.checkBox.isChecked = !isExpanded
    binding.detailText.setVisibleOrGone(!isExpanded)
    // The callback runs only after both views have been updated.
    onDetailToggle()
}

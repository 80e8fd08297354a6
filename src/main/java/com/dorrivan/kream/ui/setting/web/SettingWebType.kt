package com.dorrivan.kream.ui.setting.web

import android.net.Uri
import com.dorrivan.kream.R
import java.io.File

/**
 * title holds a string resource id or null; url is the page to load for that entry.
 */
enum class SettingWebType(val title: Int?, val url: String) {
    Privacy(R.string.private_terms, "https://shop.example/privacy"),
    PrivateTerms(R.string.private_terms_signup, "https://shop.example/privacy_signup"),
    FAQ(R.string.faq, "https://shop.example/faq"),
    OpenSource(R.string.open_source, Uri.fromFile(File("//android_asset/오픈소스 라이선스")).toString()),
    Agreement(R.string.terms_and_conditions, "https://shop.example/agreement"),
    InspectionRule(R.string.kream_inspection_rule, "https://shop.example/auth_policy"),
    Notice(R.string.notice, "https://shop.example/notice"),
    ShowRoom(R.string.store_information, "https://shop.example/showroom"),
    ServicePolicy(R.string.service_policy, "https://shop.example/faq?category=policy"),
    ServiceIntro(R.string.service_intro, "https://shop.example/about"),
    CommunityGuidelines(R.string.community_guidelines, "https://shop.example/faq/community_guidelines"),
    PenaltyPolicy(R.string.penalty_policy, "https://shop.example/faq/penalty"),
    /**
     * No title resource here, so readers of title must handle null.
     */
    InventoryDeposit(null, "https://shop.example/faq/inventory_deposit")
    ;

    /** The page's address, in the storage-sell options' call form (they build the inspection rules' link on it). */
    @JvmName("urlOf")
    fun getUrl(): String = url

    companion object {
        /**
         * Both entries evaluate to "shop.example".
         */
        val allowedHosts = listOf(
            Uri.parse("https://shop.example").host,
            "shop.example"
        )

        /**
         * The entry whose page is [url], or null (written from its callers: util/UriScheme and
         * util/ViewUtils' isSettingWebUrl open such a URL as a settings web page).
         */
        fun fromUrl(url: String): SettingWebType? = entries.find { it.url == url }
    }
}

package com.dorrivan.kream.models.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Config provides api configuration for application.
 */
@JsonClass(generateAdapter = true)
data class Config(
        @Json(name = "banners_updated_at") val bannersUpdatedAt: Date?,
        @Json(name = "logistics_updated_at") val logisticsUpdatedAt: Date?,
        @Json(name = "filters_updated_at") val filtersUpdatedAt: Date?,
        @Json(name = "brands_updated_at") val brandsUpdatedAt: Date?,
        @Json(name = "main_tab_info_updated_at") val mainTabInfoUpdatedAt: Date?,
        @Json(name = "transaction_agreements_version") val transactionAgreementsVersion: Int?,
        @Json(name = "android_version") val androidVersion: Version?,
        @Json(name = "kream_phone") val kreamPhone: String?,
        @Json(name = "shoe_sizes") val shoesSizes: List<String>?,
        @Json(name = "product_share_url") val productShareUrl: String?,
        @Json(name = "social_share_url") val socialShareUrl: String?,
        @Json(name = "minimum_price") val minimumPrice: Double?,
        @Json(name = "raffles_updated_at") val rafflesUpdatedAt: Date?,
        @Json(name = "home_footer_phone") val homeFooterPhone: String?,
        @Json(name = "home_footer_email") val homeFooterEmail: String?,
        @Json(name = "customer_center_description") val customerCenterDescription: String?,
        @Json(name = "seller_in_person_shipping_url") val sellerInPersonShippingUrl: String?,
        @Json(name = "kream_instagram_url") val kreamInstagramUrl: String?,
        @Json(name = "kream_facebook_url") val kreamFacebookUrl: String?,
        @Json(name = "kream_talkchannel_url") val kreamTalkchannelUrl: String?,
        @Json(name = "update_hash") val updateHash: String?,
        @Json(name = "kream_mediation_notice") val kreamMediationNotice: String?,
        @Json(name = "kream_mediation_product") val kreamMediationProduct: String?,
        @Json(name = "home_footer_business_info") val homeFooterBusinessInfo: String?,
        @Json(name = "home_footer_business_registration_url") val homeFooterBusinessRegistrationUrl: String?,
        @Json(name = "is_immediate_delivery_on") val isImmediateDeliveryOn: Boolean?,
        @Json(name = "is_brand_store_on") val isBrandStoreOn: Boolean?,
        @Json(name = "trading_chart_polling_interval") val tradingChartPollingInterval: Int?,
        val settings: Map<String, String>?
)

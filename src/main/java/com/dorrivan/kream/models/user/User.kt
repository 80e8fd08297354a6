/*
 * Holds the account profile of one user, decoded from a JSON object by a Moshi-generated adapter.
 * Each snake_case JSON key maps to its camelCase property through its @Json name, and nested
 * objects decode into their own model types. A derived label reads through the optional extra
 * block.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The generated adapter rejects input where email, id, isAdmin, isActive,
 * hasAvailablePaymentMethod or preferences is missing or null, because these have neither a
 * nullable type nor a default. Every other property decodes as null when absent. Moshi has no
 * built-in adapter for java.util.Date, so the Moshi instance needs one registered for dateCreated.
 */
@JsonClass(generateAdapter = true)
data class User(
    val email: String,
    @Json(name = "payment_method")
    val payment: UserPayment?,
    @Json(name = "quickpay_method")
    val quickPay: UserPayment?,
    val id: Int,
    val phone: String?,
    @Json(name = "latest_verified_phone")
    val latestVerifiedPhone: String?,
    @Json(name = "shipping_address")
    val shippingAddress: UserAddress?,
    @Json(name = "default_shipping_memo")
    val defaultShippingMemo: UserShippingMemo?,
    @Json(name = "is_admin")
    val isAdmin: Boolean,
    @Json(name = "usable_credit")
    val usableCredit: Double?,
    @Json(name = "date_created")
    val dateCreated: Date?,
    @Json(name = "is_active")
    val isActive: Boolean,
    @Json(name = "payout_account")
    val payoutAccount: PayoutAccount?,
    @Json(name = "has_available_payment_methods")
    val hasAvailablePaymentMethod: Boolean,
    @Json(name = "is_payment_notice_required")
    val isPaymentNoticeRequired: Boolean?,
    @Json(name = "price_notification_settings_count")
    val priceNotificationSettingsCount: Int?,
    val username: String?,
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "real_name")
    val realName: String?,
    val gender: Gender?,
    val birthday: String?,
    val preferences: UserPreferences,
    val social: UserSocial?,
    @Json(name = "profile_image_id")
    val profileImageId: Int?,
    @Json(name = "profile_image_url")
    val profileImageUrl: String?,
    @Json(name = "can_change_password")
    val canChangePassword: Boolean?,
    @Json(name = "deferred_bid_count")
    val deferredBidCount: Int?,
    @Json(name = "is_identified")
    val isIdentified: Boolean?,
    @Json(name = "is_adult_verified")
    val isAdultVerified: Boolean?,
    @Json(name = "expiring_credit")
    val expiringCredit: Double?,
    @Json(name = "social_id")
    val socialId: String?,
    @Json(name = "social_post_count")
    val socialPostCount: Int?,
    val bio: String?,
    val extra: UserExtra?,
    @Json(name = "default_receipt_config")
    val cashReceiptConfig: CashReceiptConfig?,
    @Json(name = "password_change_required")
    val passwordChangeRequired: Boolean?,
    @Json(name = "special_features")
    val specialFeatures: List<String>?,
    @Json(name = "inventory_service")
    val inventoryService: InventoryService?,
    @Json(name = "request_review")
    val requestReview: Boolean?,
    @Json(name = "is_business")
    val isBusiness: Boolean?
) {
    // This is recomputed on each read and is not a constructor property, so it takes no part in
    // equals, hashCode, copy or JSON decoding. It yields null when extra is null or has no label.
    val extraLabel: String?
        get() = extra?.label
}

/*
 * Converts a User to and from a JSON object with snake_case keys. It uses one Moshi sub-adapter
 * per field type, and all of them are fetched once from the Moshi instance given to the
 * constructor. Reading walks the object key by key: the options table turns each name into an
 * index, the index picks the branch that decodes the value into a local variable, and the User is
 * built only after the closing brace. Six fields are required: email, id, is_admin, is_active,
 * has_available_payment_methods and preferences. Writing emits every key in the same order as the
 * options table.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * Every sub-adapter is looked up in the constructor, so building this adapter can fail at once if
 * the Moshi instance cannot supply an adapter for one of the field types.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {

    /**
     * The position of each name is the index selectName returns, and the when-branches in fromJson
     * depend on it. For example, "email" is 0, "is_admin" is 8 and "is_business" is 39. Adding,
     * removing or reordering a name shifts every later index, so this table and the branches must
     * always change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "payment_method",
            "quickpay_method", "id", "phone", "latest_verified_phone", "shipping_address",
            "default_shipping_memo", "is_admin", "usable_credit", "date_created", "is_active",
            "payout_account", "has_available_payment_methods", "is_payment_notice_required",
            "price_notification_settings_count", "username", "display_name", "real_name", "gender",
            "birthday", "preferences", "social", "profile_image_id", "profile_image_url",
            "can_change_password", "deferred_bid_count", "is_identified", "is_adult_verified",
            "expiring_credit", "social_id", "social_post_count", "bio", "extra",
            "default_receipt_config", "password_change_required", "special_features",
            "inventory_service", "request_review", "is_business")

    /**
     * The third argument of each moshi.adapter call is the property name that Moshi uses in its
     * messages about that adapter.
     */
    private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * One instance serves both payment_method and quickpay_method, because both fields hold a
     * UserPayment. Each key is decoded into its own local variable.
     */
    private val paymentAdapter: JsonAdapter<UserPayment> = moshi.adapter(UserPayment::class.java,
            emptySet(), "payment")

    /**
     * Used for the required id key only.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This nullable String adapter decodes and encodes every optional string field: phone,
     * latest_verified_phone, username, display_name, real_name, birthday, profile_image_url,
     * social_id and bio.
     */
    private val phoneAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phone")

    private val shippingAddressAdapter: JsonAdapter<UserAddress?> = moshi.adapter(
            UserAddress::class.java, emptySet(), "shippingAddress")

    private val shippingMemoAdapter: JsonAdapter<UserShippingMemo?> = moshi.adapter(
            UserShippingMemo::class.java, emptySet(), "defaultShippingMemo")

    /**
     * Serves the three required flags: is_admin, is_active and has_available_payment_methods. The
     * optional flags go through nullableBooleanAdapter instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isAdmin")

    /**
     * The boxed Double type lets a JSON null become a Kotlin null. It is shared by usable_credit
     * and expiring_credit, and both are optional.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "usableCredit")

    /**
     * date_created is optional. If it is absent it stays null, and the missing-property check
     * never covers it. Its text format is set by whatever adapter Moshi returns for Date.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "dateCreated")

    private val payoutAccountAdapter: JsonAdapter<PayoutAccount?> = moshi.adapter(
            PayoutAccount::class.java, emptySet(), "payoutAccount")

    /**
     * Serves the seven optional flags from is_payment_notice_required to is_business. With the
     * boxed type, a JSON null reads as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isPaymentNoticeRequired")

    /**
     * Shared by four optional counters and ids: price_notification_settings_count,
     * profile_image_id, deferred_bid_count and social_post_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "priceNotificationSettingsCount")

    private val genderAdapter: JsonAdapter<Gender?> = moshi.adapter(Gender::class.java,
            emptySet(), "gender")

    /**
     * preferences is the only required object field. A null value or a missing key both stop the
     * read with an error.
     */
    private val preferencesAdapter: JsonAdapter<UserPreferences> = moshi.adapter(
            UserPreferences::class.java, emptySet(), "preferences")

    private val socialAdapter: JsonAdapter<UserSocial?> = moshi.adapter(UserSocial::class.java,
            emptySet(), "social")

    private val extraAdapter: JsonAdapter<UserExtra?> = moshi.adapter(UserExtra::class.java,
            emptySet(), "extra")

    private val cashReceiptConfigAdapter: JsonAdapter<CashReceiptConfig?> = moshi.adapter(
            CashReceiptConfig::class.java, emptySet(), "cashReceiptConfig")

    /**
     * Types.newParameterizedType builds the runtime type List<String>, so Moshi returns a list
     * adapter whose elements go through its String adapter. A bare List class would carry no
     * element type.
     */
    private val specialFeaturesAdapter: JsonAdapter<List<String>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "specialFeatures")

    private val inventoryServiceAdapter: JsonAdapter<InventoryService?> = moshi.adapter(
            InventoryService::class.java, emptySet(), "inventoryService")


    /**
     * Every local starts as null, so for the required fields an explicit JSON null and a missing
     * key are caught at different points. An explicit null throws Util.unexpectedNull as soon as
     * its key is read. A missing key throws Util.missingProperty after the object ends. Both
     * errors carry the reader's path. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): User {
        reader.beginObject()
        var email: String? = null
        var payment: UserPayment? = null
        var quickPayment: UserPayment? = null
        var id: Int? = null
        var phone: String? = null
        var latestVerifiedPhone: String? = null
        var shippingAddress: UserAddress? = null
        var defaultShippingMemo: UserShippingMemo? = null
        var isAdmin: Boolean? = null
        var usableCredit: Double? = null
        var dateCreated: Date? = null
        var isActive: Boolean? = null
        var payoutAccount: PayoutAccount? = null
        var hasAvailablePaymentMethod: Boolean? = null
        var isPaymentNoticeRequired: Boolean? = null
        var priceNotificationSettingsCount: Int? = null
        var username: String? = null
        var displayName: String? = null
        var realName: String? = null
        var gender: Gender? = null
        var birthday: String? = null
        var preferences: UserPreferences? = null
        var social: UserSocial? = null
        var profileImageId: Int? = null
        var profileImageUrl: String? = null
        var canChangePassword: Boolean? = null
        var deferredBidCount: Int? = null
        var isIdentified: Boolean? = null
        var isAdultVerified: Boolean? = null
        var expiringCredit: Double? = null
        var socialId: String? = null
        var socialPostCount: Int? = null
        var bio: String? = null
        var extra: UserExtra? = null
        var cashReceiptConfig: CashReceiptConfig? = null
        var passwordChangeRequired: Boolean? = null
        var specialFeatures: List<String>? = null
        var inventoryService: InventoryService? = null
        var requestReview: Boolean? = null
        var isBusiness: Boolean? = null

        // The loop stops at the object's closing brace. Each branch must consume exactly one
        // value, or the next selectName would land on a value instead of a name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"email": null} makes the adapter return null, and the error is thrown
                // right here, before any later keys are read.
                0 -> {
                    email = emailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "email", "email", reader)
                }
                // Both payment keys are nullable locals, so leaving either key out just passes
                // null to User.
                1 -> payment = paymentAdapter.fromJson(reader)
                2 -> quickPayment = paymentAdapter.fromJson(reader)
                3 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                4 -> phone = phoneAdapter.fromJson(reader)
                5 -> latestVerifiedPhone = phoneAdapter.fromJson(reader)
                6 -> shippingAddress = shippingAddressAdapter.fromJson(reader)
                7 -> defaultShippingMemo = shippingMemoAdapter.fromJson(reader)
                8 -> {
                    isAdmin = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isAdmin", "is_admin", reader)
                }
                9 -> usableCredit = doubleAdapter.fromJson(reader)
                10 -> dateCreated = dateAdapter.fromJson(reader)
                11 -> {
                    isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isActive", "is_active", reader)
                }
                12 -> payoutAccount = payoutAccountAdapter.fromJson(reader)
                13 -> {
                    // The JSON key is plural ("payment_methods") while the property name is
                    // singular. Both spellings appear in the error message.
                    hasAvailablePaymentMethod = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAvailablePaymentMethod", "has_available_payment_methods", reader)
                }
                14 -> isPaymentNoticeRequired = nullableBooleanAdapter.fromJson(reader)
                15 -> priceNotificationSettingsCount = nullableIntAdapter.fromJson(reader)
                16 -> username = phoneAdapter.fromJson(reader)
                17 -> displayName = phoneAdapter.fromJson(reader)
                18 -> realName = phoneAdapter.fromJson(reader)
                19 -> gender = genderAdapter.fromJson(reader)
                20 -> birthday = phoneAdapter.fromJson(reader)
                21 -> {
                    preferences = preferencesAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("preferences", "preferences", reader)
                }
                22 -> social = socialAdapter.fromJson(reader)
                23 -> profileImageId = nullableIntAdapter.fromJson(reader)
                24 -> profileImageUrl = phoneAdapter.fromJson(reader)
                25 -> canChangePassword = nullableBooleanAdapter.fromJson(reader)
                26 -> deferredBidCount = nullableIntAdapter.fromJson(reader)
                27 -> isIdentified = nullableBooleanAdapter.fromJson(reader)
                28 -> isAdultVerified = nullableBooleanAdapter.fromJson(reader)
                29 -> expiringCredit = doubleAdapter.fromJson(reader)
                30 -> socialId = phoneAdapter.fromJson(reader)
                31 -> socialPostCount = nullableIntAdapter.fromJson(reader)
                32 -> bio = phoneAdapter.fromJson(reader)
                33 -> extra = extraAdapter.fromJson(reader)
                34 -> cashReceiptConfig = cashReceiptConfigAdapter.fromJson(reader)
                35 -> passwordChangeRequired = nullableBooleanAdapter.fromJson(reader)
                36 -> specialFeatures = specialFeaturesAdapter.fromJson(reader)
                37 -> inventoryService = inventoryServiceAdapter.fromJson(reader)
                38 -> requestReview = nullableBooleanAdapter.fromJson(reader)
                39 -> isBusiness = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched name and skipValue drops its whole value,
                    // including nested objects or arrays. After that, the next hasNext call sees
                    // the following name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before the required fields are checked. So a missing-field
        // error is raised only after the whole object has been read.
        reader.endObject()
        // The arguments are positional and must follow the User constructor's parameter order.
        // Kotlin evaluates them left to right, so the first missing required field in that order
        // is the one reported. For example, if both email and id are absent, only
        // missingProperty("email", "email") is thrown. A JSON object without "is_active" gets past
        // email, id and isAdmin and then fails on isActive.
        return User(email ?: throw Util.missingProperty("email", "email",
                reader), payment, quickPayment, id ?: throw Util.missingProperty("id",
                "id", reader), phone, latestVerifiedPhone, shippingAddress,
                defaultShippingMemo, isAdmin ?: throw Util.missingProperty("isAdmin",
                "is_admin", reader), usableCredit, dateCreated, isActive ?: throw Util.missingProperty("isActive", "is_active", reader), payoutAccount, hasAvailablePaymentMethod ?: throw Util.missingProperty("hasAvailablePaymentMethod", "has_available_payment_methods", reader), isPaymentNoticeRequired, priceNotificationSettingsCount, username, displayName, realName, gender, birthday, preferences ?: throw Util.missingProperty("preferences", "preferences",
                reader), social, profileImageId, profileImageUrl, canChangePassword,
                deferredBidCount, isIdentified, isAdultVerified, expiringCredit, socialId,
                socialPostCount, bio, extra, cashReceiptConfig, passwordChangeRequired,
                specialFeatures, inventoryService, requestReview, isBusiness)
    }

    /**
     * A null value_ is rejected, so a caller that needs to write null must wrap this adapter with
     * nullSafe(). All forty keys are written in options-table order. Null properties go to the
     * sub-adapters, and the writer's serializeNulls setting decides whether they appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value_.email)
        writer.name("payment_method")
        paymentAdapter.toJson(writer, value_.payment)
        writer.name("quickpay_method")
        // The property quickPay is written under the key "quickpay_method", which matches index 2
        // when read back.
        paymentAdapter.toJson(writer, value_.quickPay)
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("phone")
        phoneAdapter.toJson(writer, value_.phone)
        writer.name("latest_verified_phone")
        phoneAdapter.toJson(writer, value_.latestVerifiedPhone)
        writer.name("shipping_address")
        shippingAddressAdapter.toJson(writer, value_.shippingAddress)
        writer.name("default_shipping_memo")
        shippingMemoAdapter.toJson(writer, value_.defaultShippingMemo)
        writer.name("is_admin")
        // This is the primitive-Boolean adapter used for the required isAdmin, isActive and
        // hasAvailablePaymentMethod.
        booleanAdapter.toJson(writer, value_.isAdmin)
        writer.name("usable_credit")
        doubleAdapter.toJson(writer, value_.usableCredit)
        writer.name("date_created")
        dateAdapter.toJson(writer, value_.dateCreated)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("payout_account")
        payoutAccountAdapter.toJson(writer, value_.payoutAccount)
        writer.name("has_available_payment_methods")
        booleanAdapter.toJson(writer, value_.hasAvailablePaymentMethod)
        writer.name("is_payment_notice_required")
        nullableBooleanAdapter.toJson(writer, value_.isPaymentNoticeRequired)
        writer.name("price_notification_settings_count")
        nullableIntAdapter.toJson(writer, value_.priceNotificationSettingsCount)
        writer.name("username")
        phoneAdapter.toJson(writer, value_.username)
        writer.name("display_name")
        phoneAdapter.toJson(writer, value_.displayName)
        writer.name("real_name")
        phoneAdapter.toJson(writer, value_.realName)
        writer.name("gender")
        genderAdapter.toJson(writer, value_.gender)
        writer.name("birthday")
        phoneAdapter.toJson(writer, value_.birthday)
        writer.name("preferences")
        preferencesAdapter.toJson(writer, value_.preferences)
        writer.name("social")
        socialAdapter.toJson(writer, value_.social)
        writer.name("profile_image_id")
        nullableIntAdapter.toJson(writer, value_.profileImageId)
        writer.name("profile_image_url")
        phoneAdapter.toJson(writer, value_.profileImageUrl)
        writer.name("can_change_password")
        nullableBooleanAdapter.toJson(writer, value_.canChangePassword)
        writer.name("deferred_bid_count")
        nullableIntAdapter.toJson(writer, value_.deferredBidCount)
        writer.name("is_identified")
        nullableBooleanAdapter.toJson(writer, value_.isIdentified)
        writer.name("is_adult_verified")
        nullableBooleanAdapter.toJson(writer, value_.isAdultVerified)
        writer.name("expiring_credit")
        doubleAdapter.toJson(writer, value_.expiringCredit)
        writer.name("social_id")
        phoneAdapter.toJson(writer, value_.socialId)
        writer.name("social_post_count")
        nullableIntAdapter.toJson(writer, value_.socialPostCount)
        writer.name("bio")
        phoneAdapter.toJson(writer, value_.bio)
        writer.name("extra")
        extraAdapter.toJson(writer, value_.extra)
        writer.name("default_receipt_config")
        // The property cashReceiptConfig is written under the key "default_receipt_config", which
        // matches index 34 when read back.
        cashReceiptConfigAdapter.toJson(writer, value_.cashReceiptConfig)
        writer.name("password_change_required")
        nullableBooleanAdapter.toJson(writer, value_.passwordChangeRequired)
        writer.name("special_features")
        specialFeaturesAdapter.toJson(writer, value_.specialFeatures)
        writer.name("inventory_service")
        inventoryServiceAdapter.toJson(writer, value_.inventoryService)
        writer.name("request_review")
        nullableBooleanAdapter.toJson(writer, value_.requestReview)
        writer.name("is_business")
        // isBusiness is the last key written, matching index 39, the last entry in the options
        // table.
        nullableBooleanAdapter.toJson(writer, value_.isBusiness)
        writer.endObject()
    }

    /**
     * The buffer capacity of 26 is the 21 characters of "GeneratedJsonAdapter(" plus 4 for "User"
     * plus 1 for ')', so the builder never has to grow.
     */
    override fun toString(): String {
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("User").append(')')
        }
    }
}

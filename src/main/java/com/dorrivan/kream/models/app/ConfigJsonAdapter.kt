/*
 * Converts Config to and from a flat JSON object of 29 snake_case keys, each mapped to one Config
 * property. The constructor takes one adapter per value type from moshi, and those eight adapters
 * are shared by every field of that type, so changing how, say, dates are read affects all date
 * fields. fromJson collects values into locals in whatever key order the JSON uses, then builds
 * Config in one call; toJson writes the keys back in the fixed order of the options list.
 */
package com.dorrivan.kream.models.app

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

class ConfigJsonAdapter(moshi: Moshi) : JsonAdapter<Config>() {
    /**
     * selectName returns the position of the matched key in this list, and fromJson's when
     * branches are numbered by those positions, so inserting or reordering a name here shifts
     * every later branch; for example, index 28 must stay settings because branch 28 reads a
     * Map<String, String>.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "banners_updated_at", "logistics_updated_at", "filters_updated_at",
            "brands_updated_at", "main_tab_info_updated_at", "transaction_agreements_version",
            "android_version", "kream_phone", "shoe_sizes", "product_share_url", "social_share_url",
            "minimum_price", "raffles_updated_at", "home_footer_phone", "home_footer_email",
            "customer_center_description", "seller_in_person_shipping_url", "kream_instagram_url",
            "kream_facebook_url", "kream_talkchannel_url", "update_hash", "kream_mediation_notice",
            "kream_mediation_product", "home_footer_business_info",
            "home_footer_business_registration_url", "is_immediate_delivery_on", "is_brand_store_on",
            "trading_chart_polling_interval", "settings"
        )

    /**
     * Serves all six date fields (indices 0 to 4 and 12). java.util.Date has no built-in Moshi
     * adapter, so moshi must have one registered or this lookup throws when the adapter is
     * constructed.
     */
    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java, emptySet(),
        "bannersUpdatedAt"
    )

    /**
     * Boxed Integer via javaObjectType, so a JSON null gives null instead of failing; shared by
     * transaction_agreements_version and trading_chart_polling_interval. A fractional number such
     * as 1.5, or one beyond Int range, fails the read rather than being rounded.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "transactionAgreementsVersion"
    )

    /**
     * Used for android_version; whatever adapter moshi supplies for Version decides that value's
     * JSON shape.
     */
    private val versionAdapter: JsonAdapter<Version?> = moshi.adapter(
        Version::class.java, emptySet(),
        "androidVersion"
    )

    /**
     * Shared by all fifteen string fields; the lookup is labelled with kreamPhone, the first of
     * them.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "kreamPhone"
    )

    /**
     * Reads shoe_sizes as a JSON array of strings; the whole list is null when the key holds JSON
     * null or is absent.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "shoesSizes"
    )

    /**
     * Boxed Double for minimum_price, so null survives; an integer JSON number such as 5000 reads
     * as 5000.0.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(),
        "minimumPrice"
    )

    /**
     * Boxed Boolean for is_immediate_delivery_on and is_brand_store_on; absence and JSON null both
     * leave the flag null rather than false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "isImmediateDeliveryOn"
    )

    /**
     * Reads settings as a JSON object whose values are read as strings; a repeated key inside that
     * object fails the read.
     */
    private val mapOfStringAndStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            String::class.java
        ),
        emptySet(), "settings"
    )

    /**
     * Capacity 28 is the exact length: 21 for "GeneratedJsonAdapter(", 6 for "Config", 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(")
        append("Config")
        append(')')
    }

    /**
     * Every local starts null and stays null if its key is missing, so Config receives null for
     * absent fields; a key that appears twice keeps its later value because each branch simply
     * overwrites.
     */
    override fun fromJson(reader: JsonReader): Config {
        var bannersUpdatedAt: Date? = null
        var logisticsUpdatedAt: Date? = null
        var filtersUpdatedAt: Date? = null
        var brandsUpdatedAt: Date? = null
        var mainTabInfoUpdatedAt: Date? = null
        var transactionAgreementsVersion: Int? = null
        var androidVersion: Version? = null
        var kreamPhone: String? = null
        var shoesSizes: List<String>? = null
        var productShareUrl: String? = null
        var socialShareUrl: String? = null
        var minimumPrice: Double? = null
        var rafflesUpdatedAt: Date? = null
        var homeFooterPhone: String? = null
        var homeFooterEmail: String? = null
        var customerCenterDescription: String? = null
        var sellerInPersonShippingUrl: String? = null
        var kreamInstagramUrl: String? = null
        var kreamFacebookUrl: String? = null
        var kreamTalkchannelUrl: String? = null
        var updateHash: String? = null
        var kreamMediationNotice: String? = null
        var kreamMediationProduct: String? = null
        var homeFooterBusinessInfo: String? = null
        var homeFooterBusinessRegistrationUrl: String? = null
        var isImmediateDeliveryOn: Boolean? = null
        var isBrandStoreOn: Boolean? = null
        var tradingChartPollingInterval: Int? = null
        var settings: Map<String, String>? = null

        // Fails if the payload is not a JSON object (for example an array or null), so such input
        // never reaches the loop.
        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against options and returns its index, or -1 for a key not in
            // the list.
            when (reader.selectName(options)) {
                0 -> bannersUpdatedAt = dateAdapter.fromJson(reader)
                1 -> logisticsUpdatedAt = dateAdapter.fromJson(reader)
                2 -> filtersUpdatedAt = dateAdapter.fromJson(reader)
                3 -> brandsUpdatedAt = dateAdapter.fromJson(reader)
                4 -> mainTabInfoUpdatedAt = dateAdapter.fromJson(reader)
                5 -> transactionAgreementsVersion = intAdapter.fromJson(reader)
                6 -> androidVersion = versionAdapter.fromJson(reader)
                7 -> kreamPhone = stringAdapter.fromJson(reader)
                // The JSON key shoe_sizes fills the property shoesSizes; the spellings differ, so
                // a search by one name misses the other.
                8 -> shoesSizes = listOfStringAdapter.fromJson(reader)
                9 -> productShareUrl = stringAdapter.fromJson(reader)
                10 -> socialShareUrl = stringAdapter.fromJson(reader)
                11 -> minimumPrice = doubleAdapter.fromJson(reader)
                12 -> rafflesUpdatedAt = dateAdapter.fromJson(reader)
                13 -> homeFooterPhone = stringAdapter.fromJson(reader)
                14 -> homeFooterEmail = stringAdapter.fromJson(reader)
                15 -> customerCenterDescription = stringAdapter.fromJson(reader)
                16 -> sellerInPersonShippingUrl = stringAdapter.fromJson(reader)
                17 -> kreamInstagramUrl = stringAdapter.fromJson(reader)
                18 -> kreamFacebookUrl = stringAdapter.fromJson(reader)
                19 -> kreamTalkchannelUrl = stringAdapter.fromJson(reader)
                20 -> updateHash = stringAdapter.fromJson(reader)
                21 -> kreamMediationNotice = stringAdapter.fromJson(reader)
                22 -> kreamMediationProduct = stringAdapter.fromJson(reader)
                23 -> homeFooterBusinessInfo = stringAdapter.fromJson(reader)
                24 -> homeFooterBusinessRegistrationUrl = stringAdapter.fromJson(reader)
                25 -> isImmediateDeliveryOn = booleanAdapter.fromJson(reader)
                26 -> isBrandStoreOn = booleanAdapter.fromJson(reader)
                27 -> tradingChartPollingInterval = intAdapter.fromJson(reader)
                28 -> settings = mapOfStringAndStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown key: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is positioned after this object.
        reader.endObject()

        // Named arguments keep this call independent of the order of Config's constructor
        // parameters.
        return Config(
            bannersUpdatedAt = bannersUpdatedAt,
            logisticsUpdatedAt = logisticsUpdatedAt,
            filtersUpdatedAt = filtersUpdatedAt,
            brandsUpdatedAt = brandsUpdatedAt,
            mainTabInfoUpdatedAt = mainTabInfoUpdatedAt,
            transactionAgreementsVersion = transactionAgreementsVersion,
            androidVersion = androidVersion,
            kreamPhone = kreamPhone,
            shoesSizes = shoesSizes,
            productShareUrl = productShareUrl,
            socialShareUrl = socialShareUrl,
            minimumPrice = minimumPrice,
            rafflesUpdatedAt = rafflesUpdatedAt,
            homeFooterPhone = homeFooterPhone,
            homeFooterEmail = homeFooterEmail,
            customerCenterDescription = customerCenterDescription,
            sellerInPersonShippingUrl = sellerInPersonShippingUrl,
            kreamInstagramUrl = kreamInstagramUrl,
            kreamFacebookUrl = kreamFacebookUrl,
            kreamTalkchannelUrl = kreamTalkchannelUrl,
            updateHash = updateHash,
            kreamMediationNotice = kreamMediationNotice,
            kreamMediationProduct = kreamMediationProduct,
            homeFooterBusinessInfo = homeFooterBusinessInfo,
            homeFooterBusinessRegistrationUrl = homeFooterBusinessRegistrationUrl,
            isImmediateDeliveryOn = isImmediateDeliveryOn,
            isBrandStoreOn = isBrandStoreOn,
            tradingChartPollingInterval = tradingChartPollingInterval,
            settings = settings
        )
    }

    /**
     * Throws on a null instance instead of writing JSON null; callers that need null wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, instance: Config?) {
        if (instance == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all 29 properties in options order regardless of the order they were read in, so
        // a round trip can reorder keys. Null values go through the same nullable adapters, and
        // whether their keys appear then depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("banners_updated_at")
        dateAdapter.toJson(writer, instance.bannersUpdatedAt)
        writer.name("logistics_updated_at")
        dateAdapter.toJson(writer, instance.logisticsUpdatedAt)
        writer.name("filters_updated_at")
        dateAdapter.toJson(writer, instance.filtersUpdatedAt)
        writer.name("brands_updated_at")
        dateAdapter.toJson(writer, instance.brandsUpdatedAt)
        writer.name("main_tab_info_updated_at")
        dateAdapter.toJson(writer, instance.mainTabInfoUpdatedAt)
        writer.name("transaction_agreements_version")
        intAdapter.toJson(writer, instance.transactionAgreementsVersion)
        writer.name("android_version")
        versionAdapter.toJson(writer, instance.androidVersion)
        writer.name("kream_phone")
        stringAdapter.toJson(writer, instance.kreamPhone)
        writer.name("shoe_sizes")
        listOfStringAdapter.toJson(writer, instance.shoesSizes)
        writer.name("product_share_url")
        stringAdapter.toJson(writer, instance.productShareUrl)
        writer.name("social_share_url")
        stringAdapter.toJson(writer, instance.socialShareUrl)
        writer.name("minimum_price")
        doubleAdapter.toJson(writer, instance.minimumPrice)
        writer.name("raffles_updated_at")
        dateAdapter.toJson(writer, instance.rafflesUpdatedAt)
        writer.name("home_footer_phone")
        stringAdapter.toJson(writer, instance.homeFooterPhone)
        writer.name("home_footer_email")
        stringAdapter.toJson(writer, instance.homeFooterEmail)
        writer.name("customer_center_description")
        stringAdapter.toJson(writer, instance.customerCenterDescription)
        writer.name("seller_in_person_shipping_url")
        stringAdapter.toJson(writer, instance.sellerInPersonShippingUrl)
        writer.name("kream_instagram_url")
        stringAdapter.toJson(writer, instance.kreamInstagramUrl)
        writer.name("kream_facebook_url")
        stringAdapter.toJson(writer, instance.kreamFacebookUrl)
        writer.name("kream_talkchannel_url")
        stringAdapter.toJson(writer, instance.kreamTalkchannelUrl)
        writer.name("update_hash")
        stringAdapter.toJson(writer, instance.updateHash)
        writer.name("kream_mediation_notice")
        stringAdapter.toJson(writer, instance.kreamMediationNotice)
        writer.name("kream_mediation_product")
        stringAdapter.toJson(writer, instance.kreamMediationProduct)
        writer.name("home_footer_business_info")
        stringAdapter.toJson(writer, instance.homeFooterBusinessInfo)
        writer.name("home_footer_business_registration_url")
        stringAdapter.toJson(writer, instance.homeFooterBusinessRegistrationUrl)
        writer.name("is_immediate_delivery_on")
        booleanAdapter.toJson(writer, instance.isImmediateDeliveryOn)
        writer.name("is_brand_store_on")
        booleanAdapter.toJson(writer, instance.isBrandStoreOn)
        writer.name("trading_chart_polling_interval")
        intAdapter.toJson(writer, instance.tradingChartPollingInterval)
        writer.name("settings")
        mapOfStringAndStringAdapter.toJson(writer, instance.settings)
        writer.endObject()
    }
}

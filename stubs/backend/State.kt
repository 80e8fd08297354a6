/*
 * The backend stand-in's state (Backend.kt): in memory, seeded at start from seed.json, whose
 * sections are in the app's own wire form (its models, read with its Moshi) beside a few records
 * of the stand-in's own (accounts, asks, bids, sales, wishes, notifications). Each part adds the
 * sections its endpoints need.
 */
package backend

import com.dorrivan.kream.models.search.SearchKeywordRelatedItem
import com.dorrivan.kream.models.user.AgreementItem

import app.network.NetworkModule
import com.dorrivan.kream.models.app.Banner
import com.dorrivan.kream.models.event.BadgeType
import com.dorrivan.kream.models.event.ProductQuickFilter
import com.dorrivan.kream.models.event.Raffle
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.app.MainTabInfo
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.RecommendationCollection
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.models.notification.NotificationItem
import com.dorrivan.kream.models.notification.NotificationTab
import com.dorrivan.kream.models.product.CardContainer
import com.dorrivan.kream.models.product.CardGroupContainer
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.ProductExtraMarket
import com.dorrivan.kream.models.product.ProductMe
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.product.TrendingKeyword
import com.dorrivan.kream.models.social.StyleConfig
import com.dorrivan.kream.models.trading.TradingChartGuide
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserCredential
import com.dorrivan.kream.services.auth.TokenRefresh
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dorrivan.kream.models.market.TransactionStatus
import java.io.File
import java.util.Date
import java.util.UUID

/** An ask (sell) or bid (buy) at a price for one option of a product; [status] "pending" until it meets its match. */
class Quote(val id: Int, val productId: Int, val option: String, var price: Double, val userId: Int, var status: String = "pending") {
    /** When it was placed and until when it stands (the buying and selling histories show both). */
    var dateCreated: Date = Date()
    var expiresAt: Date? = null
    /** As placed on the review: where a bid ships to or an ask's item returns to, how a bid pays and the card charged (a bid's, or an ask's penalty card). */
    var addressId: Int? = null
    var paymentMethod: String? = null
    var payment: com.dorrivan.kream.models.user.UserPayment? = null
}

class Sale(val productId: Int, val option: String, val price: Double, val dateCreated: String)

/**
 * An order of the buying and selling histories (ui/transaction): [buyerId]'s bid met [sellerId]'s
 * ask at [price]. Its [status] follows the trade (the seller's shipment, the warehouse, the
 * delivery, a return the buyer asks for), each change recorded in [history] with its time.
 */
class Order(
    val id: Int, val productId: Int, val option: String, val price: Double, val buyerId: Int, val sellerId: Int,
    var status: TransactionStatus, val dateCreated: Date, var datePurchased: Date?,
) {
    val history: MutableList<Pair<TransactionStatus, Date>> = mutableListOf(status to dateCreated)
    var dateUpdated: Date = dateCreated
    var addressId: Int? = null
    var memo: String? = null
    var trackingCode: String? = null
    var logisticsCompanyId: Int? = null
    var returnTrackingCode: String? = null
    var returnLogisticsCompanyId: Int? = null
    /** The seller's choice to keep a deferred item on sale while its buyer decides. */
    var keepOnDeferred: Boolean = false
    /** When the seller's penalty for refusing the sale was charged. */
    var penaltyCharged: Date? = null
    /** While deferred (its inspection found an issue): until when the buyer may accept or refuse the item. */
    var responseExpires: Date? = null
    /** The refund or exchange the buyer asked for once delivered: its reason and the fields' values. */
    var returnRequest: com.dorrivan.kream.services.market.ReturnRequestBody? = null

    /** Moves the order on to [next], recorded at [at]. */
    fun advance(next: TransactionStatus, at: Date = Date()) {
        status = next
        dateUpdated = at
        history += next to at
        responseExpires = if (next == TransactionStatus.DEFERRED) Date(at.time + 48 * 3600 * 1000L) else null
    }
}

/** A product a user owns (the portfolio): the option and the price it was bought for. */
/** A stored item of storage selling: its stage (status) and, once live, its asking price. */
class StoredItem(val id: Int, val userId: Int, val productId: Int, val option: String, var status: TransactionStatus, var price: Double?, val dateCreated: Date) {
    val oid: String get() = "INV-$id"
    /** The storage request (its review) the item was stored by; none for the seeded items. */
    var reviewId: Int? = null
}

class Have(val id: Int, val userId: Int, val productId: Int, var option: String, var price: Double, val datePurchased: String?, val dateCreated: String)

/** A user's price alert: one product's option, a buy ("bid") or sell ("ask") price. */
class PriceAlert(val id: Int, val userId: Int, val productId: Int, val option: String, val priceType: String, val price: Double, val dateCreated: Date)

/** A notification of a user's inbox, in its category ("social" or "market"). */
class Notice(val userId: Int, val category: String, var read: Boolean, val item: NotificationItem)

/**
 * The raffles of one product (a "product raffle", keyed by its product as the app's calls are):
 * the stores' raffles and drops, in the app's Raffle form.
 */
class ProductRaffleRecord(
    val id: Int, val productId: Int, val featured: Boolean, val badgeType: BadgeType?,
    val dateStart: Date?, val dateEnd: Date?, val raffles: List<Raffle>
)

class State(private val moshi: Moshi, seed: Map<String, Any?>) {
    var config: Config = one(seed, "config")
    val banners: MutableList<Banner> = list(seed, "banners")
    val mainTabs: List<MainTabInfo> = list(seed, "main_tabs")
    val logisticsCompanies: List<LogisticsCompany> = list(seed, "logistics_companies")
    val styleConfig: StyleConfig = one(seed, "style_config")
    val users: MutableList<User> = mutableListOf()
    private val passwords = mutableMapOf<Int, String>()
    val products: MutableList<Product> = list(seed, "products")
    /** The draw events' products (seed.json's "event_products"): not listed in the shop, reached by their link. */
    val eventProducts: List<Product> = list(seed, "event_products")
    /** The products a brand sells itself (seed.json's "brand_products", release category "brand"): not listed in the shop, reached by their link. */
    val brandProducts: List<Product> = list(seed, "brand_products")
    /** The exclusive sales' products (seed.json's "exclusive_products"): sold at their one price from the seeded asks, reached by their link. */
    val exclusiveProducts: List<Product> = list(seed, "exclusive_products")
    val asks: MutableList<Quote> = quotes(seed, "asks")
    val bids: MutableList<Quote> = quotes(seed, "bids")
    val sales: MutableList<Sale> = records(seed, "sales").map {
        Sale(int(it["product_id"]), it["option"] as String, (it["price"] as Number).toDouble(), it["date_created"] as String)
    }.toMutableList()
    /** Each user's wished product options: product id to option keys. */
    val wishes: MutableMap<Int, MutableMap<Int, MutableSet<String>>> = mutableMapOf()
    /** Each user's recently viewed products: product ids, the latest first; a product the user opens moves to the front. */
    val recentlyViewed: MutableMap<Int, MutableList<Int>> = mutableMapOf()
    val homeTabs: List<DisplayTab> = list(seed, "home_tabs")
    /** Each home tab's containers; an item names its product by product_id, filled from [products] when served. */
    val homeContainers: Map<Int, List<HomeCardContainer>> = (seed["home_containers"] as Map<*, *>).entries.associate {
        (it.key as String).toInt() to convert<List<HomeCardContainer>>(it.value, List::class.java, HomeCardContainer::class.java)
    }
    /** The collections a home recommendation container pages through, named by their header's collection_id; an item names its product by product_id. */
    val recommendationCollections: List<RecommendationCollection> = list(seed, "recommendation_collections")
    /** Each user's recommendation feedback: the parent products the user gave feedback on, with the reason. */
    val recommendationFeedback: MutableMap<Int, MutableMap<Int, String>> = mutableMapOf()
    val searchCards: List<CardContainer> = list(seed, "search_cards")
    /**
     * The related-keyword rows a product search shows (keyword_items), under the keyword
     * a search must hold to get them, in the app's wire form; a row's product preview is filled
     * when served (SearchApiStandIn).
     */
    val searchKeywordItems: Map<String, List<SearchKeywordRelatedItem>> = records(seed, "search_keyword_items").associate {
        it["keyword"] as String to convert(it["keyword_items"], List::class.java, SearchKeywordRelatedItem::class.java)
    }
    val tradingGuide: TradingChartGuide = one(seed, "trading_guide")
    /** The product videos, each with the products it shows (related_product_ids). */
    val videos: List<ProductVideo> = list(seed, "videos")
    val haves: MutableList<Have> = records(seed, "haves").map {
        Have(int(it["id"]), int(it["user_id"]), int(it["product_id"]), it["option"] as String, (it["price"] as Number).toDouble(), it["date_purchased"] as? String, it["date_created"] as String)
    }.toMutableList()
    val videoProducts: Map<Int, List<Int>> = records(seed, "videos").associate { int(it["id"]) to (it["related_product_ids"] as List<*>).map { id -> int(id) } }
    val notifications: MutableList<Notice> = records(seed, "notifications").map {
        Notice(int(it["user_id"]), it["category"] as String, it["read"] as Boolean, convert(it["item"], NotificationItem::class.java))
    }.toMutableList()
    /** The shop's tabs, each tab's product categories (none: the whole catalogue), its sorts and trending keywords. */
    val shopTabs: List<DisplayTab> = list(seed, "shop_tabs")
    val shopTabCategories: Map<String, List<String>> = (seed["shop_tab_categories"] as Map<*, *>).entries.associate {
        (it.key as String) to (it.value as List<*>).map { category -> category as String }
    }
    val sortChoices: List<SortingChoice> = list(seed, "sort_choices")
    val trending: List<TrendingKeyword> = list(seed, "trending")
    /** The category screen's tabs, each with its card groups (a card links to its products' search). */
    val categoryTabs: List<DisplayTab> = records(seed, "category_tabs").map { convert(it["tab"], DisplayTab::class.java) }
    val categoryGroups: Map<String, List<CardGroupContainer>> = records(seed, "category_tabs").associate {
        convert<DisplayTab>(it["tab"], DisplayTab::class.java).key!! to convert(it["items"], List::class.java, CardGroupContainer::class.java)
    }
    /** Each user's saved brands (by name), as a brand's save toggles them. */
    val brandWishes: MutableMap<Int, MutableSet<String>> = mutableMapOf()
    /** The style community's profiles, posts, likes, follows and comments (SocialState.kt). */
    val social: SocialState = SocialState(moshi, seed)
    // Raffles: the product raffles, the quick filters of their list, and each user's
    // entries (raffle ids) and alert subscriptions (product ids).
    val productRaffles: List<ProductRaffleRecord> = records(seed, "product_raffles").map {
        ProductRaffleRecord(
            int(it["id"]), int(it["product_id"]), it["featured"] as Boolean,
            convert(it["badge_type"], BadgeType::class.java), convert(it["date_start"], Date::class.java),
            convert(it["date_end"], Date::class.java), convert(it["raffles"], List::class.java, Raffle::class.java)
        )
    }
    val raffleQuickFilters: List<ProductQuickFilter> = list(seed, "raffle_quick_filters")
    val raffleEntries: MutableMap<Int, MutableSet<Int>> = mutableMapOf()
    val raffleSubscriptions: MutableMap<Int, MutableSet<Int>> = mutableMapOf()
    // The notification inbox: its tabs (a tab holds the notifications of the category
    // named by its key); who follows whom is the style community's follow graph (social.follows).
    val notificationTabs: List<NotificationTab> = list(seed, "notification_tabs")
    /** Token lifetimes in seconds: the app authenticates its calls with the refresh token and refreshes with the access token. */
    var accessSeconds = 3600L
    var refreshSeconds = 14 * 24 * 3600L
    private class Token(val userId: Int, val expiresAt: Long)
    private val accessTokens = mutableMapOf<String, Token>()
    private val refreshTokens = mutableMapOf<String, Token>()
    /** The users' delivery addresses (the orders ship to them), seeded from "addresses". */
    val addresses: MutableList<UserAddress> = list(seed, "addresses")
    /** The shipping memos a user chooses from, seeded from "shipping_memos": the presets and the direct input. */
    val shippingMemos: List<com.dorrivan.kream.models.user.UserShippingMemo> = list(seed, "shipping_memos")
    /** The postal code search page's addresses, seeded from "postal_codes": each postal code with its road address. */
    val postalCodes: List<Pair<String, String>> = records(seed, "postal_codes").map { it["postal_code"] as String to it["address"] as String }
    /** The 95 inventory's items, seeded from "inventory_95": each of a product's option, its price, reference price and state. */
    val inventory95: MutableList<com.dorrivan.kream.models.product.Inventory95Product> = list(seed, "inventory_95")
    /** The banks a payout account can be at, seeded from "banks". */
    val banks: List<com.dorrivan.kream.models.user.Bank> = list(seed, "banks")
    /** The users' registered cards, seeded from "payments": each card with its user's id. */
    val payments: MutableMap<Int, MutableList<com.dorrivan.kream.models.user.UserPayment>> = records(seed, "payments")
        .groupBy({ int(it["user_id"]) }) { convert<com.dorrivan.kream.models.user.UserPayment>(it["card"], com.dorrivan.kream.models.user.UserPayment::class.java) }
        .mapValues { it.value.toMutableList() }.toMutableMap()

    /** The users' stored (inventory) items of storage selling, seeded from "inventory". */
    val inventory: MutableList<StoredItem> = records(seed, "inventory").map {
        StoredItem(
            int(it["id"]), int(it["user_id"]), int(it["product_id"]), it["option"] as String,
            convert(it["status"], TransactionStatus::class.java), (it["price"] as Number?)?.toDouble(),
            convert(it["date_created"], Date::class.java)
        )
    }.toMutableList()

    /** The storage requests' reviews, each with its user's id: a review's id is its place here, from 1. */
    val storageReviews: MutableList<Pair<Int, com.dorrivan.kream.models.seller.InventoryStockReview>> = mutableListOf()

    /** The orders of the buying and selling histories, seeded from "orders". */
    val orders: MutableList<Order> = records(seed, "orders").map {
        Order(
            int(it["id"]), int(it["product_id"]), it["option"] as String, (it["price"] as Number).toDouble(),
            int(it["buyer_id"]), int(it["seller_id"]), convert(it["status"], TransactionStatus::class.java),
            convert(it["date_created"], Date::class.java), (it["date_purchased"] as String?)?.let { date -> convert(date, Date::class.java) }
        ).apply { responseExpires = (it["user_response_expires"] as String?)?.let { date -> convert(date, Date::class.java) } }
    }.toMutableList()

    // Points and coupons: each user's points history (newest first), the point codes and
    // the credit each issues (once a user), the users who used each, the points guide, the My tab's
    // shopping-info shortcuts, and which users hold each coupon of "coupons" (its holder_ids; a
    // coupon's code, where it has one, adds it to the user who enters it).
    val creditHistory: MutableMap<Int, MutableList<com.dorrivan.kream.models.user.CreditHistory>> = records(seed, "credit_history")
        .groupBy({ int(it["user_id"]) }) { convert<com.dorrivan.kream.models.user.CreditHistory>(it["item"], com.dorrivan.kream.models.user.CreditHistory::class.java) }
        .mapValues { it.value.toMutableList() }.toMutableMap()
    val pointCodes: Map<String, Double> = records(seed, "point_codes").associate { it["code"] as String to (it["amount"] as Number).toDouble() }
    val pointCodeUsers: MutableMap<String, MutableSet<Int>> = mutableMapOf()

    /**
     * The users the app has asked for a store review (its POST users/me/review-required/
     * after the prompt); a user who has traded is asked once (UserApiStandIn's request_review).
     */
    val reviewAsked: MutableSet<Int> = mutableSetOf()

    /** The users' price alerts (UserApiStandIn), none at the start. */
    val priceAlerts: MutableList<PriceAlert> = mutableListOf()

    // Customer service: the inquiry categories (their sections and fields), the
    // service hours, and each user's inquiries with the answers the service wrote ("cs_issues").
    val csCategories: List<com.dorrivan.kream.models.cs.CustomerIssueType> = list(seed, "cs_categories")

    // Returns: the reasons a buyer may give for a refund or an exchange (the return
    // info's categories, each reason's sections and fields), by the return's type ("return_reasons").
    @Suppress("UNCHECKED_CAST")
    val returnReasons: Map<String, List<com.dorrivan.kream.models.cs.CustomerIssueType>> =
        (seed["return_reasons"] as? Map<String, Any?>).orEmpty().mapValues { (_, reasons) ->
            convert<List<com.dorrivan.kream.models.cs.CustomerIssueType>>(reasons, List::class.java, com.dorrivan.kream.models.cs.CustomerIssueType::class.java)
        }
    val csOpenHours: String? = seed["cs_open_hours"] as String?
    val csIssues: MutableList<CsIssue> = records(seed, "cs_issues").map {
        CsIssue(
            int(it["user_id"]), convert(it["issue"], com.dorrivan.kream.models.cs.AppCSIssueDetail::class.java),
            convert<List<com.dorrivan.kream.models.cs.CustomerIssueComment>>(it["comments"] ?: emptyList<Any>(), List::class.java, com.dorrivan.kream.models.cs.CustomerIssueComment::class.java).toMutableList()
        )
    }.toMutableList()

    /** The images users uploaded (MediaApiStandIn): the name under /img/uploads/ to its type and bytes. */
    val uploads: MutableMap<String, Pair<String, ByteArray>> = mutableMapOf()

    /** One user's inquiry and the answers it got. */
    class CsIssue(val userId: Int, val detail: com.dorrivan.kream.models.cs.AppCSIssueDetail, val comments: MutableList<com.dorrivan.kream.models.cs.CustomerIssueComment>)
    val creditGuides: List<com.dorrivan.kream.models.app.Guide> = list(seed, "credit_guides")
    val shoppingInfo: List<com.dorrivan.kream.models.my.ShoppingInfoItem> = list(seed, "shopping_info")
    val couponCodes: Map<String, Int> = records(seed, "coupons").filter { it["code"] != null }
        .associate { it["code"] as String to int((it["coupon"] as Map<*, *>)["id"]) }
    val couponHolders: MutableMap<Int, MutableSet<Int>> = records(seed, "coupons").associate {
        int((it["coupon"] as Map<*, *>)["id"]) to (it["holder_ids"] as List<*>? ?: emptyList<Any>()).map { id -> int(id) }.toMutableSet()
    }.toMutableMap()

    init {
        social.productOf = ::product
        for (account in records(seed, "accounts")) {
            val user = convert<User>(account["user"], User::class.java)
            users += user
            passwords[user.id] = account["password"] as String
            for (wish in records(account, "wishes")) {
                wishes.getOrPut(user.id) { mutableMapOf() }.getOrPut(int(wish["product_id"])) { mutableSetOf() } += wish["option"] as String
            }
            (account["recently_viewed"] as List<*>?).orEmpty().forEach { recentlyViewed.getOrPut(user.id) { mutableListOf() } += int(it) }
            // a saved brand counts among the brand's savers (its "saved by" list) through the user's profile, as a save does
            for (name in (account["saved_brands"] as List<*>?).orEmpty()) {
                savedBrands(user.id) += name as String
                user.socialId?.let { social.brandSavers.getOrPut(name) { mutableSetOf() } += it }
            }
        }
    }

    fun user(id: Int): User? = users.firstOrNull { it.id == id }

    /** The user an unexpired token names: access and refresh tokens both do (the app sends either). */
    fun userOfToken(token: String): User? = (accessTokens[token] ?: refreshTokens[token])
        ?.takeIf { it.expiresAt > System.currentTimeMillis() }?.let { user(it.userId) }

    fun login(email: String, password: String): UserCredential {
        val user = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }
        if (user == null || passwords[user.id] != password) throw ApiError(400, 9999, "이메일 또는 비밀번호를 확인해주세요.")
        return UserCredential(issue(refreshTokens, refreshSeconds, user.id), issue(accessTokens, accessSeconds, user.id), user)
    }

    /**
     * New tokens for the access token a 401 came with (TokenAuthenticator sends it, expired or not,
     * as the bearer); the old pair stops working.
     */
    fun refresh(token: String?): TokenRefresh {
        val userId = token?.let { accessTokens.remove(it) }?.userId ?: throw ApiError(401, 9998, "다시 로그인해주세요.")
        refreshTokens.values.removeAll { it.userId == userId }
        return TokenRefresh(issue(refreshTokens, refreshSeconds, userId), issue(accessTokens, accessSeconds, userId))
    }

    /** Ends the session of the access token's user: none of their tokens works after it. */
    fun logout(accessToken: String) {
        val userId = accessTokens[accessToken]?.userId ?: return
        refreshTokens.values.removeAll { it.userId == userId }
        accessTokens.values.removeAll { it.userId == userId }
    }

    private fun issue(tokens: MutableMap<String, Token>, seconds: Long, userId: Int): String =
        UUID.randomUUID().toString().also { tokens[it] = Token(userId, System.currentTimeMillis() + seconds * 1000) }

    fun accountHint(): String = users.firstOrNull()?.let { "${it.email} / ${passwords[it.id]}" } ?: "no account"

    // The account's calls: registration, recovery, the password, deregistration.
    /** Account deletion's agreements, seeded from "deregister_agreements". */
    val deregisterAgreements: List<AgreementItem> = list(seed, "deregister_agreements")

    /** The texts sent to phones (no SMS service here): (phone, text), oldest first. */
    val sentMessages = mutableListOf<Pair<String, String>>()

    fun userByEmail(email: String): User? = users.firstOrNull { it.email.equals(email.trim(), ignoreCase = true) }

    fun checkPassword(userId: Int, password: String): Boolean = passwords[userId] == password

    fun setPassword(userId: Int, password: String) {
        passwords[userId] = password
    }

    /**
     * After a card is added, made default or deleted: the user's default card and whether
     * the user has one to pay with follow the stored cards.
     */
    fun cardsChanged(userId: Int): User {
        val user = users.first { it.id == userId }
        val cards = payments[userId].orEmpty()
        return replaceUser(user.copy(payment = cards.firstOrNull { it.isDefault }, hasAvailablePaymentMethod = cards.isNotEmpty()))
    }

    /** Puts the changed copy of a user in the place of the one with its id. */
    fun replaceUser(user: User): User {
        users[users.indexOfFirst { it.id == user.id }] = user
        return user
    }

    fun addUser(user: User, password: String) {
        users += user
        passwords[user.id] = password
    }

    /** The account goes with its password, wishes and sessions. */
    fun removeUser(userId: Int) {
        users.removeAll { it.id == userId }
        passwords.remove(userId)
        wishes.remove(userId)
        refreshTokens.values.removeAll { it.userId == userId }
        accessTokens.values.removeAll { it.userId == userId }
    }

    fun unreadCounts(userId: Int): Pair<Int, Int> {
        val unread = notifications.filter { it.userId == userId && !it.read }
        return unread.count { it.category == "social" } to unread.count { it.category == "market" }
    }

    fun product(id: Int): Product? = products.firstOrNull { it.id == id } ?: eventProducts.firstOrNull { it.id == id }
        ?: brandProducts.firstOrNull { it.id == id }
        ?: exclusiveProducts.firstOrNull { it.id == id }

    /** The products related to one (the other products of its category); null for a product there is none of. */
    fun related(id: Int): List<Product>? = product(id)?.let { product ->
        products.filter { it.id != id && it.release.category == product.release.category }
    }

    fun savedBrands(userId: Int): MutableSet<String> = brandWishes.getOrPut(userId) { mutableSetOf() }

    /** A product the user opened goes to the front of their recently viewed products. */
    fun viewed(userId: Int, productId: Int) {
        recentlyViewed.getOrPut(userId) { mutableListOf() }.apply { remove(productId); add(0, productId) }
    }

    /** How many have saved the brand: its savers, the profiles its "saved by" list shows. */
    fun brandSaves(name: String): Int = social.brandSavers[name].orEmpty().size

    /**
     * A product as the app sees it: its market figures from the pending asks and bids and the
     * sales, its `me` from the user's wishes, its brand's saves.
     */
    fun productFor(product: Product, user: User?, option: String? = null): Product {
        val askPrices = asks.filter { it.productId == product.id && it.status == "pending" && (option == null || it.option == option) }.map { it.price }
        val bidPrices = bids.filter { it.productId == product.id && it.status == "pending" && (option == null || it.option == option) }.map { it.price }
        val sold = sales.filter { it.productId == product.id && (option == null || it.option == option) }.sortedBy { it.dateCreated }
        val last = sold.lastOrNull()?.price
        val previous = sold.dropLast(1).lastOrNull()?.price
        val original = product.release.originalPrice
        val market = ProductExtraMarket(
            lowestAsk = askPrices.minOrNull(),
            changePercentage = if (last != null && previous != null) ((last - previous) / previous * 100).toFloat() else null,
            changeValue = if (last != null && previous != null) last - previous else null,
            totalSales = sold.size.toDouble(),
            lastSalePrice = last,
            pricePremiumPercentage = if (last != null && original != null && original > 0) ((last - original) / original * 100).toFloat() else null,
            highestBid = bidPrices.maxOrNull(),
            pricePremium = if (last != null && original != null) last - original else null,
            hasImmediateDeliveryItem = product.market?.hasImmediateDeliveryItem,
            inventoryServiceAvailable = product.market?.inventoryServiceAvailable
        )
        val wished = user?.let { wishes[it.id]?.get(product.id) }.orEmpty()
        val me = ProductMe(
            isWished = wished.isNotEmpty(),
            wishProductOptions = product.productOptions.orEmpty().filter { it.key in wished },
            priceNotificationSettingsCount = user?.let { priceAlerts.count { alert -> alert.userId == it.id && alert.productId == product.id } } ?: 0
        )
        // The brand's saves (the raffle detail's brand row shows their count and the user's save).
        val brand = product.brand?.let {
            it.copy(isSaved = user != null && it.name in savedBrands(user.id), counter = ProductBrandCounter(it.id, brandSaves(it.name)))
        }
        // A product that takes storage selling offers each of its sizes to store, up to SellerApiStandIn's limit.
        val inventoryOptions = if (product.market?.inventoryServiceAvailable == true) {
            product.productOptions.orEmpty().map { com.dorrivan.kream.models.product.InventoryOption(it, SellerApiStandIn.MAX_STORAGE_QUANTITY) }
        } else product.inventoryOptions
        return product.copy(market = market, me = if (user != null) me else null, brand = brand, inventoryOptions = inventoryOptions)
    }

    private inline fun <reified T> one(seed: Map<String, Any?>, name: String): T = convert(seed[name], T::class.java)

    private inline fun <reified T> list(seed: Map<String, Any?>, name: String): MutableList<T> =
        convert<List<T>>(seed[name] ?: emptyList<Any>(), List::class.java, T::class.java).toMutableList()

    private fun <T> convert(value: Any?, raw: Class<*>, vararg args: Class<*>): T {
        val type = if (args.isEmpty()) raw else Types.newParameterizedType(raw, *args)
        return moshi.adapter<T>(type).fromJsonValue(value) ?: throw IllegalStateException("seed: no $type")
    }

    private fun quotes(seed: Map<String, Any?>, name: String): MutableList<Quote> = records(seed, name).map {
        Quote(int(it["id"]), int(it["product_id"]), it["option"] as String, (it["price"] as Number).toDouble(), int(it["user_id"]), it["status"] as? String ?: "pending").apply {
            (it["date_created"] as String?)?.let { date -> dateCreated = convert(date, Date::class.java) }
            (it["expires_at"] as String?)?.let { date -> expiresAt = convert(date, Date::class.java) }
        }
    }.toMutableList()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun records(seed: Map<*, *>, name: String): List<Map<String, Any?>> = seed[name] as? List<Map<String, Any?>> ?: emptyList()

        fun int(value: Any?): Int = (value as Number).toInt()

        /**
         * The state seeded from seed.json (Backend.HOME), read with the app's Moshi; its image
         * paths ("img/...", "media/...") become URLs under [base].
         */
        fun seeded(base: String): State {
            val moshi = NetworkModule().provideMoshi()
            val text = File(Backend.HOME, "seed.json").readText().replace("\"img/", "\"${base}img/").replace("\"media/", "\"${base}media/")
            @Suppress("UNCHECKED_CAST")
            val seed = moshi.adapter(Map::class.java).fromJson(text) as Map<String, Any?>
            return State(moshi, seed)
        }
    }
}

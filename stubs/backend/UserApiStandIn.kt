/*
 * Backend stand-in (Backend.kt): the signed-in user's calls of app.params.UserApi.
 */
package backend

import app.params.UserApi
import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.models.product.ProductBrand
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.services.user.BrandWishParam
import com.dorrivan.kream.models.user.PaginatedRaffle
import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.models.recommend.ProductRecommend
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.user.PaginatedHave
import com.dorrivan.kream.models.user.PaginatedWish
import com.dorrivan.kream.models.user.UpdateWishesResult
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.services.user.WishesParam
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.services.user.UserHaveParam
import java.util.Date
import retrofit2.Response
import com.dorrivan.kream.models.user.UserPasswordChangeParam
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.models.user.UserUpdateParam
import com.dorrivan.kream.models.user.AgreementItem
import com.dorrivan.kream.models.user.UserDeregisterReview
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.models.social.PaginatedStyleTab
import com.dorrivan.kream.models.social.SocialActionCount
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.models.user.PaginatedSavedBrandFeed
import com.dorrivan.kream.models.user.UserSavedBrand
import com.dorrivan.kream.services.user.StyleParam
import com.dorrivan.kream.models.user.NotificationPriceType
import com.dorrivan.kream.models.user.UserNotificationSetting
import com.dorrivan.kream.services.user.PriceNotificationSettingsParam

class UserApiStandIn(private val b: Backend) : UserApi by notServed() {
    override suspend fun getCurrentUser(): User = b.me().let {
        it.copy(requestReview = reviewRequired(it), priceNotificationSettingsCount = b.state.priceAlerts.count { alert -> alert.userId == it.id },
            expiringCredit = expiringCredit(it))
    }

    /**
     * The points that expire soon (the points screen's "Expiring soon"): what the user's issued points
     * that are still valid and expire within the next 30 days add up to, at most the usable credit.
     */
    private fun expiringCredit(user: User): Double {
        val now = java.time.ZonedDateTime.now()
        val soon = b.state.creditHistory[user.id].orEmpty().filter {
            it.historyType == com.dorrivan.kream.models.user.HistoryType.ISSUED && it.amount > 0 &&
                it.dateExpires?.let { expires -> expires.isAfter(now) && expires.isBefore(now.plusDays(30)) } == true
        }.sumOf { it.amount }
        return minOf(soon, user.usableCredit ?: 0.0)
    }

    /**
     * The app asks a user for a store review (request_review, read after a trade's completion by
     * InAppReviewLauncher) once the user has traded (an order as buyer or seller, or a matched ask or
     * bid) and until the prompt was shown (completeReviewRequired).
     */
    private fun reviewRequired(user: User): Boolean =
        user.id !in b.state.reviewAsked && (b.state.orders.any { it.buyerId == user.id || it.sellerId == user.id } ||
            (b.state.asks + b.state.bids).any { it.userId == user.id && it.status == "matched" })

    /** The review prompt was shown: the user is not asked again. */
    override suspend fun completeReviewRequired(): Response<Unit> {
        b.state.reviewAsked += b.me().id
        return Response.success(Unit)
    }

    /** The signed-in user's points history, newest first. */
    override suspend fun getCreditHistory(cursor: String?): com.dorrivan.kream.models.user.PaginatedCreditHistory =
        page(b.state.creditHistory[b.me().id].orEmpty().sortedByDescending { it.dateCreated }, cursor, 20) {
            com.dorrivan.kream.models.user.PaginatedCreditHistory(it, null, null, null)
        }

    /**
     * The login info's changes: the email, names and bio given, and each preference given (the others
     * stay). The account's style profile (its social_id) shows the same names, bio and image.
     */
    override suspend fun updateUser(param: UserUpdateParam): User {
        val me = b.me()
        val user = updatedUser(param, me)
        b.state.social.users.replaceAll {
            if (it.id != me.socialId) it
            else it.copy(username = user.username ?: it.username, displayName = user.displayName, bio = user.bio, profileImageUrl = user.profileImageUrl)
        }
        return user
    }

    private fun updatedUser(param: UserUpdateParam, me: User): User {
        val adapter = b.moshi.adapter(UserPreferences::class.java)
        @Suppress("UNCHECKED_CAST")
        val preferences = (adapter.toJsonValue(me.preferences) as Map<String, Any?>) +
            (adapter.toJsonValue(param.preferences) as Map<String, Any?>).filterValues { it != null }
        return b.state.replaceUser(me.copy(
            email = param.email,
            username = param.username ?: me.username,
            displayName = param.displayName ?: me.displayName,
            bio = param.bio ?: me.bio,
            preferences = adapter.fromJsonValue(preferences)!!,
            // the profile image: an uploaded image's id (MediaApiStandIn), or 0 to remove it
            profileImageId = when (param.profileImageId) { null -> me.profileImageId; 0 -> null; else -> param.profileImageId },
            profileImageUrl = when (val id = param.profileImageId) {
                null -> me.profileImageUrl
                0 -> null
                else -> b.state.uploads.keys.firstOrNull { it.substringBefore('.') == id.toString() }
                    ?.let { "http://127.0.0.1:${b.port}/img/uploads/$it" } ?: throw ApiError(400, 9999, "이미지를 찾을 수 없습니다.")
            }
        ))
    }

    /**
     * A payout account replaces the user's: a seeded bank and an account number of 10 to 14
     * digits with its holder's name (else 2301, an account that can't be verified), at no other user's
     * account (else 2303).
     */
    override suspend fun createPayoutAccount(param: com.dorrivan.kream.services.user.PayoutAccountParam): com.dorrivan.kream.models.user.PayoutAccount {
        val me = b.me()
        val digits = param.account.filter { it.isDigit() }
        val bank = b.state.banks.firstOrNull { it.id == param.bankId }
        if (bank == null || digits.length !in 10..14 || param.ownerName.isBlank()) throw ApiError(400, 2301, "계좌 정보를 확인해주세요.")
        if (b.state.users.any { user -> user.id != me.id && user.payoutAccount?.let { it.bank.id == bank.id && it.account.filter { c -> c.isDigit() } == digits } == true }) {
            throw ApiError(400, 2303, "이미 등록된 계좌입니다.")
        }
        val account = com.dorrivan.kream.models.user.PayoutAccount(param.account, bank, (b.state.users.mapNotNull { it.payoutAccount?.id }.maxOrNull() ?: 0) + 1, param.ownerName.trim())
        b.state.replaceUser(me.copy(payoutAccount = account))
        return account
    }

    /** Account deletion's agreements (seeded: "deregister_agreements"). */
    override suspend fun getDeregisterAgreements(): List<AgreementItem> = b.state.deregisterAgreements

    /** An account can go when it holds no pending bid or ask; else the review lists them. */
    override suspend fun requestDeregisterReview(): UserDeregisterReview {
        val me = b.me()
        val bids = b.state.bids.count { it.userId == me.id && it.status == "pending" }
        val asks = b.state.asks.count { it.userId == me.id && it.status == "pending" }
        val reasons = listOfNotNull("진행 중인 구매 입찰 ${bids}건".takeIf { bids > 0 }, "진행 중인 판매 입찰 ${asks}건".takeIf { asks > 0 })
        return UserDeregisterReview(
            reasons.isEmpty(), reasons, me.usableCredit ?: 0.0,
            if (reasons.isEmpty()) "탈퇴하시겠습니까?" else "탈퇴할 수 없습니다",
            if (reasons.isEmpty()) "탈퇴하면 남은 포인트가 사라집니다." else "진행 중인 거래를 마친 뒤 탈퇴할 수 있습니다."
        )
    }

    /** The account goes (State.removeUser) once the review allows it. */
    override suspend fun confirmDeregister(): Response<Unit> {
        if (requestDeregisterReview().isDeregisterAvailable != true) throw ApiError(400, 9999, "진행 중인 거래를 마친 뒤 탈퇴할 수 있습니다.")
        b.state.removeUser(b.me().id)
        return Response.success(Unit)
    }

    /** The current password must match (else code 2202, which the app answers with its own message). */
    override suspend fun changePassword(param: UserPasswordChangeParam): Any {
        val me = b.me()
        if (!b.state.checkPassword(me.id, param.old)) throw ApiError(400, 2202, "현재 비밀번호가 일치하지 않습니다.")
        b.state.setPassword(me.id, param.new)
        b.state.replaceUser(me.copy(passwordChangeRequired = false))
        return emptyMap<String, Any>()
    }

    /**
     * The cash receipt page: the user's default cash receipt, a phone number of 9 to 11
     * digits or a card number of 13 to 19, stored on the user (the next load shows it); deleting it
     * leaves automatic issue.
     */
    override suspend fun setDefaultReceiptConfig(param: com.dorrivan.kream.services.user.DefaultReceiptConfigParam): com.dorrivan.kream.models.user.CashReceiptConfig {
        val type = com.dorrivan.kream.models.user.CashReceiptType.entries.firstOrNull { it.value != null && it.value == param.type }
            ?: throw ApiError(400, 9999, "현금영수증 발급 방식을 확인해주세요.")
        val digits = param.identifier.filter { it.isDigit() }
        val lengths = if (type == com.dorrivan.kream.models.user.CashReceiptType.PersonPhone) 9..11 else 13..19
        if (digits.length !in lengths || digits.length != param.identifier.trim().length) throw ApiError(400, 9999, "번호를 확인해주세요.")
        val config = com.dorrivan.kream.models.user.CashReceiptConfig(type = type, id = b.me().id, identifier = digits)
        b.state.replaceUser(b.me().copy(cashReceiptConfig = config))
        return config
    }

    override suspend fun deleteDefaultReceiptConfig(): Response<Unit> {
        b.state.replaceUser(b.me().copy(cashReceiptConfig = null))
        return Response.success(Unit)
    }

    /** The password-change guide left without a change: the password's expiry is put off, no change is asked now. */
    // The address book: the signed-in user's addresses in state.addresses; the default
    // one is also the user's shipping address (the address the buy and sell screens start from).
    override suspend fun getAddresses(): List<com.dorrivan.kream.models.user.UserAddress> =
        b.state.addresses.filter { it.userId == b.me().id }.sortedByDescending { it.isDefault }

    override suspend fun getAddress(id: Int): com.dorrivan.kream.models.user.UserAddress = myAddress(id)

    override suspend fun addAddress(param: com.dorrivan.kream.services.user.UserAddressParam): com.dorrivan.kream.models.user.UserAddress {
        val me = b.me()
        checkAddress(param)
        val first = b.state.addresses.none { it.userId == me.id }
        val address = com.dorrivan.kream.models.user.UserAddress(
            postalCode = param.postalCode, _id = (b.state.addresses.maxOfOrNull { it.idValue } ?: 500) + 1, _isDefault = first,
            phone = param.phone, userId = me.id, alias = null, address1 = param.address1, country = "KR", dateCreated = java.util.Date(),
            address2 = param.address2, name = param.name, city = null, description = null
        )
        b.state.addresses += address
        // A user's first address is the default one.
        if (first) b.state.replaceUser(me.copy(shippingAddress = address))
        return address
    }

    override suspend fun updateAddress(id: Int, param: com.dorrivan.kream.services.user.UserAddressParam): com.dorrivan.kream.models.user.UserAddress {
        val old = myAddress(id)
        checkAddress(param)
        val address = old.copy(postalCode = param.postalCode, phone = param.phone, address1 = param.address1, address2 = param.address2, name = param.name)
        b.state.addresses[b.state.addresses.indexOf(old)] = address
        if (address.isDefault) b.state.replaceUser(b.me().copy(shippingAddress = address))
        return address
    }

    override suspend fun deleteAddress(id: Int): Response<Unit> {
        val address = myAddress(id)
        if (address.isDefault) throw ApiError(400, 2306, "기본 배송지는 삭제할 수 없습니다.")
        if (b.state.orders.any { it.addressId == id && it.status in MarketApiStandIn.ADDRESS_EDITABLE }) {
            throw ApiError(400, 2305, "진행 중인 거래의 배송지는 삭제할 수 없습니다.")
        }
        b.state.addresses.remove(address)
        return Response.success(Unit)
    }

    override suspend fun setDefaultAddress(param: com.dorrivan.kream.services.user.SetDefaultParam): com.dorrivan.kream.models.user.UserAddress {
        val chosen = myAddress(param.id)
        val me = b.me()
        b.state.addresses.replaceAll { if (it.userId == me.id) it.copy(_isDefault = it.idValue == chosen.idValue) else it }
        val address = myAddress(param.id)
        b.state.replaceUser(me.copy(shippingAddress = address))
        return address
    }

    /** The user's cards, the default one first. */
    override suspend fun getPayments(): List<com.dorrivan.kream.models.user.UserPayment> =
        b.state.payments[b.me().id].orEmpty().sortedByDescending { it.isDefault }

    /** The chosen card becomes the one the user pays with (the user's default card follows). */
    override suspend fun setDefaultPayment(param: com.dorrivan.kream.services.user.SetDefaultParam): com.dorrivan.kream.models.user.UserPayment {
        val me = b.me()
        val cards = myCards(me.id)
        val chosen = cards.firstOrNull { it.id == param.id } ?: throw ApiError(404, 9999, "존재하지 않는 결제수단입니다.")
        cards.replaceAll { it.copy(isDefault = it.id == chosen.id) }
        b.state.cardsChanged(me.id)
        return cards.first { it.id == chosen.id }
    }

    /**
     * A card goes, except the default one while the user has open bids or asks (their payments and
     * penalties are charged to it): 2304. When the default one goes, the next card becomes the default.
     */
    override suspend fun deletePayment(paymentId: Int): Response<Unit> {
        val me = b.me()
        val cards = myCards(me.id)
        val card = cards.firstOrNull { it.id == paymentId } ?: throw ApiError(404, 9999, "존재하지 않는 결제수단입니다.")
        val open = setOf("pending", "payment")
        if (card.isDefault && (b.state.bids.any { it.userId == me.id && it.status in open } || b.state.asks.any { it.userId == me.id && it.status in open })) {
            throw ApiError(400, 2304, "진행 중인 거래에 사용 중인 결제수단은 삭제할 수 없습니다.")
        }
        cards.remove(card)
        if (card.isDefault && cards.isNotEmpty()) cards[0] = cards[0].copy(isDefault = true)
        b.state.cardsChanged(me.id)
        return Response.success(Unit)
    }

    private fun myCards(userId: Int) = b.state.payments.getOrPut(userId) { mutableListOf() }

    /** The shipping memos to choose from: the presets, then the user's own last memo where it is none of them. */
    override suspend fun getShippingMemos(): List<com.dorrivan.kream.models.user.UserShippingMemo> {
        val me = b.me()
        val own = me.defaultShippingMemo?.description?.takeIf { text -> b.state.shippingMemos.none { it.description == text } }
        val recent = own?.let {
            com.dorrivan.kream.models.user.UserShippingMemo(null, false, true, null, me.id, 1, com.dorrivan.kream.models.user.PresetDisplayType.Applicable, null, it)
        }
        return listOfNotNull(recent) + b.state.shippingMemos
    }

    private fun myAddress(id: Int): com.dorrivan.kream.models.user.UserAddress =
        b.state.addresses.firstOrNull { it.idValue == id && it.userId == b.me().id } ?: throw ApiError(404, 9999, "존재하지 않는 배송지입니다.")

    /** The form's own checks (a name, a phone number of the app's pattern, a postal code and both address lines), made again here. */
    private fun checkAddress(param: com.dorrivan.kream.services.user.UserAddressParam) {
        if (param.name.isBlank() || param.postalCode.isBlank() || param.address1.isBlank() || param.address2.isBlank()) {
            throw ApiError(400, 9999, "배송지 정보를 모두 입력해주세요.")
        }
        if (!com.dorrivan.kream.util.RegexPatterns.phone.matcher(param.phone).matches()) throw ApiError(400, 9999, "휴대폰 번호를 확인해주세요.")
    }

    override suspend fun extendPasswordExpiry(): User = b.state.replaceUser(b.me().copy(passwordChangeRequired = false))

    /**
     * A wish toggle (Home's product cards): the product's wished options become the ones
     * sent (none: the product is no longer wished); an option the product lacks is refused.
     */
    override suspend fun updateWishes(param: WishesParam): UpdateWishesResult {
        val user = b.me()
        val product = b.state.product(param.productId) ?: throw ApiError(404, 404, "존재하지 않는 상품입니다.")
        val options = param.options.map { key -> product.productOptions.orEmpty().firstOrNull { it.key == key } ?: throw ApiError(400, 9999, "존재하지 않는 옵션입니다.") }
        val wishes = b.state.wishes.getOrPut(user.id) { mutableMapOf() }
        if (options.isEmpty()) wishes.remove(product.id) else wishes[product.id] = options.map { it.key }.toMutableSet()
        return UpdateWishesResult(product.id, options)
    }

    /** The product raffles whose alerts the user turned on, closing soonest first. */
    override suspend fun getRaffles(sort: String?, cursor: String?): PaginatedRaffle {
        val user = b.me()
        val subscribed = b.state.raffleSubscriptions[user.id].orEmpty()
        val records = b.state.productRaffles.filter { it.productId in subscribed }.sortedBy { it.dateEnd }
        return page(records, cursor, 20) { PaginatedRaffle(it.mapNotNull { record -> b.productRaffle(record, user) }, null) }
    }

    /**
     * The user's owned products (the portfolio), each with its market value (the last sale of its
     * option) and the profit on what was paid, sorted as asked (newest first by default; by profit
     * rate or market price, highest first).
     */
    override suspend fun getHaves(sort: String?, cursor: String?): PaginatedHave {
        val user = b.me()
        val key = sort?.substringBefore('[') ?: "date_created"
        val items = b.state.haves.filter { it.userId == user.id }.map { userHave(it, user) }.let { list ->
            when (key) {
                "profit_percentage" -> list.sortedByDescending { it.profitPercentage ?: Float.NEGATIVE_INFINITY }
                "market_price" -> list.sortedByDescending { it.marketPrice ?: Double.NEGATIVE_INFINITY }
                else -> list.sortedByDescending { it.dateCreated }
            }
        }
        return page(items, cursor, 25) { PaginatedHave(key, it) }
    }

    /** Adds an owned product, or with an id changes that one's option and price. */
    override suspend fun addHave(param: UserHaveParam): UserHave {
        val user = b.me()
        val productId = param.productId ?: throw ApiError(400, 400, "상품을 선택해주세요.")
        val product = b.state.product(productId) ?: throw ApiError(404, 404, "상품을 찾을 수 없습니다.")
        if (product.productOptions.orEmpty().none { it.key == param.option }) throw ApiError(400, 400, "사이즈를 선택해주세요.")
        val price = param.price?.takeIf { it > 0 } ?: throw ApiError(400, 400, "구매가를 입력해주세요.")
        val have = param.id?.let { id -> b.state.haves.firstOrNull { it.id == id && it.userId == user.id } }
            ?.also { it.option = param.option; it.price = price }
            ?: Have((b.state.haves.maxOfOrNull { it.id } ?: 0) + 1, user.id, productId, param.option, price,
                null, b.moshi.adapter(Date::class.java).toJsonValue(Date()) as String).also { b.state.haves += it }
        return userHave(have, user)
    }

    override suspend fun deleteHave(tagId: Int): Response<Unit> {
        val user = b.me()
        if (!b.state.haves.removeIf { it.id == tagId && it.userId == user.id }) throw ApiError(404, 404, "포트폴리오에 없는 상품입니다.")
        return Response.success(Unit)
    }

    private fun userHave(have: Have, user: User): UserHave {
        val product = b.state.productFor(b.state.product(have.productId)!!, user, have.option)
        val market = b.state.sales.filter { it.productId == have.productId && it.option == have.option }.maxByOrNull { it.dateCreated }?.price
        val profit = market?.let { it - have.price }
        val date = b.moshi.adapter(Date::class.java)
        return UserHave(
            profit = profit,
            selling = false,
            buying = false,
            marketPrice = market,
            profitPercentage = profit?.let { (it / have.price * 100).toFloat() },
            productOption = product.productOptions.orEmpty().firstOrNull { it.key == have.option } ?: ProductOption(key = have.option, _nameDisplay = have.option),
            price = have.price,
            datePurchased = have.datePurchased?.let { date.fromJsonValue(it) },
            id = have.id,
            productId = have.productId,
            userId = user.id,
            product = product,
            dateCreated = date.fromJsonValue(have.dateCreated),
        )
    }

    /** The user's portfolio in figures: count, paid, market value, profit and its rate. */
    fun portfolioSummary(user: User): com.dorrivan.kream.models.my.PortfolioSummary {
        val haves = b.state.haves.filter { it.userId == user.id }.map { userHave(it, user) }
        val paid = haves.sumOf { it.price ?: 0.0 }
        val valued = haves.filter { it.marketPrice != null }
        val asset = valued.sumOf { it.marketPrice!! }
        val paidForValued = valued.sumOf { it.price ?: 0.0 }
        val profit = asset - paidForValued
        return com.dorrivan.kream.models.my.PortfolioSummary(
            total = haves.size,
            purchaseAmount = paid,
            earningRatio = if (paidForValued > 0) (profit / paidForValued * 100).toFloat() else 0f,
            asset = asset,
            profitAmount = profit,
            actualPurchaseAmount = paidForValued,
        )
    }

    /**
     * The Saved tab's wishes: each wished option of the user, newest first (the order they were
     * saved) or by the lowest pending ask; selling and buying tell whether the user has a pending
     * ask or bid on it. The stand-in keeps no date of a wish.
     */
    override suspend fun getWishes(sort: String?, cursor: String?): PaginatedWish {
        val choice = WISH_SORTS.firstOrNull { it.sort == sort } ?: WISH_SORTS.first()
        return page(wishes(b.me(), choice.sort), cursor, 20) { PaginatedWish(Sorting(choice.sort, WISH_SORTS), it) }
    }

    /** The Saved tab's recommendations from the products the user viewed: the stand-in records no views, so none. */
    override suspend fun getRecentlyViewedRecommend(cursor: String?, name: String?): PaginatedProductRecommend {
        b.me()
        return page(emptyList<ProductRecommend>(), cursor, 20) { PaginatedProductRecommend(null, it, null) }
    }

    // The Saved tab's other groups: the saved posts ("styles"), the saved
    // brands and the products the user opened.

    /** The posts the user saved, the latest save first (or the most liked); only the videos when asked, from the given post on. */
    override suspend fun getStyles(sort: String?, cursor: String?, onlyVideo: Boolean, targetPostId: Int?): PaginatedStyleTab {
        val social = b.state.social
        val me = social.profileOf(b.me())
        var saved = social.saves.filter { it.first == me }.reversed().mapNotNull { (_, id) -> social.posts.firstOrNull { it.id == id } }
            .filter { !social.isBlocked(me, it.socialUser?.id.orEmpty()) && (!onlyVideo || !it.videos.isNullOrEmpty()) }
        val choice = STYLE_SORTS.firstOrNull { it.sort == sort } ?: STYLE_SORTS.first()
        if (choice.sort == "popular") saved = saved.sortedByDescending { social.likes[it.id].orEmpty().size }
        if (targetPostId != null) saved = saved.dropWhile { it.id != targetPostId }.ifEmpty { saved }
        return page(saved.map { social.postFor(it, me) }, cursor, 20) { posts ->
            PaginatedStyleTab(null, null, posts.map { StyleFeedItem(StyleFeedItem.ItemType.SocialPost, null, it, null) }, choice.sort, Sorting(choice.sort, STYLE_SORTS), null, null, null)
        }
    }

    /** Saves a post; answers how many have saved it. */
    override suspend fun addStyle(styleParam: StyleParam): SocialActionCount? {
        val social = b.state.social
        val me = social.profileOf(b.me()) ?: throw ApiError(403, 403, "스타일 프로필이 없습니다.")
        social.posts.firstOrNull { it.id == styleParam.postId } ?: throw ApiError(404, 404, "존재하지 않는 게시물입니다.")
        if (!social.saves.contains(me to styleParam.postId)) social.saves += me to styleParam.postId
        return SocialActionCount(social.saves.count { it.second == styleParam.postId }.toLong())
    }

    override suspend fun deleteStyle(id: Int): SocialActionCount {
        val social = b.state.social
        social.saves.remove(social.profileOf(b.me()) to id)
        return SocialActionCount(social.saves.count { it.second == id }.toLong())
    }

    /** The brands the user saved (by name or by how many saved them), each with a few of its products. */
    override suspend fun getSavedBrandFeed(sort: String?, cursor: String?): PaginatedSavedBrandFeed {
        val me = b.me()
        val choice = BRAND_SORTS.firstOrNull { it.sort == sort } ?: BRAND_SORTS.first()
        var brands = b.state.savedBrands(me.id).toList().reversed().mapNotNull { name -> b.state.products.mapNotNull { it.brand }.firstOrNull { it.name == name } }
        if (choice.sort == "popular") brands = brands.sortedByDescending { b.state.brandSaves(it.name) }
        return page(brands, cursor, 20) { page ->
            PaginatedSavedBrandFeed(Sorting(choice.sort, BRAND_SORTS), page.map { brand ->
                UserSavedBrand(
                    brand.id, brand.logo, text(brand.name), brand.translatedName?.let(::text), text("${b.state.brandSaves(brand.name)}"),
                    "kreamapp://brands/${brand.name}",
                    b.state.products.filter { it.brand?.name == brand.name }.take(3).map { b.state.productFor(it, me) }
                )
            })
        }
    }

    /** The products the user opened, the latest first. */
    override suspend fun getRecentlyViewedProducts(cursor: String?): PaginatedProducts {
        val me = b.me()
        val products = b.state.recentlyViewed[me.id].orEmpty().mapNotNull { b.state.product(it) }.map { b.state.productFor(it, me) }
        return page(products, cursor, 20) { PaginatedProducts(null, null, it, DisplayType.A) }
    }

    private fun text(value: String) = TextDisplayItem(value, null, null, null, null, null, null, null)

    // A brand's save (the brand page and the search result's brands): toggles it among
    // the user's saved brands and its savers, and answers the brand's new count.

    override suspend fun addBrandWish(brandWishParam: BrandWishParam): BrandWishResponse =
        brandWish(brandWishParam.brandName, true)

    override suspend fun deleteBrandWish(brandName: String): BrandWishResponse = brandWish(brandName, false)

    private fun brandWish(name: String, save: Boolean): BrandWishResponse {
        val me = b.me()
        val brand = b.state.products.mapNotNull { it.brand }.firstOrNull { it.name.equals(name, ignoreCase = true) }
            ?: throw ApiError(404, 404, "존재하지 않는 브랜드입니다.")
        if (save) b.state.savedBrands(me.id) += brand.name else b.state.savedBrands(me.id) -= brand.name
        // the user's style profile joins or leaves the brand's savers (its "saved by" list)
        b.state.social.profileOf(me)?.let { profile ->
            b.state.social.brandSavers.getOrPut(brand.name) { mutableSetOf() }.apply { remove(profile); if (save) add(profile) }
        }
        val counter = ProductBrandCounter(brand.id, b.state.brandSaves(brand.name))
        return BrandWishResponse(ProductBrand(brand.id, brand.name, null, brand.logo, counter), counter, null)
    }

    /** The user's wished options as the app reads them, in the given sort (the My tab's summary reads them too). */
    fun wishes(me: User, sort: String): List<UserWish> {
        val wished = b.state.wishes[me.id].orEmpty().flatMap { (productId, options) ->
            val product = b.state.product(productId) ?: return@flatMap emptyList()
            options.mapNotNull { key -> product.productOptions.orEmpty().firstOrNull { it.key == key }?.let { product to it } }
        }.reversed()
        val sorted = if (sort == "lowest_ask") {
            wished.sortedBy { (product, option) -> b.state.productFor(product, me, option.key).market?.lowestAsk ?: Double.MAX_VALUE }
        } else wished
        return sorted.map { (product, option) ->
            UserWish(
                id = option.id ?: product.id,
                productId = product.id,
                productOption = option,
                dateCreated = "",
                userId = me.id,
                product = b.state.productFor(product, me, option.key),
                selling = b.state.asks.any { it.userId == me.id && it.productId == product.id && it.option == option.key && it.status == "pending" },
                buying = b.state.bids.any { it.userId == me.id && it.productId == product.id && it.option == option.key && it.status == "pending" }
            )
        }
    }

    /** The user's price alerts, newest first, each with its product. */
    override suspend fun getPriceNotificationSettings(): List<UserNotificationSetting> {
        val me = b.me()
        return b.state.priceAlerts.filter { it.userId == me.id }.sortedByDescending { it.id }.map { priceAlert(it, me) }
    }

    override suspend fun getPriceNotificationSettingsForProduct(productId: Int): List<UserNotificationSetting> =
        getPriceNotificationSettings().filter { it.productId == productId }

    /**
     * A new alert: an option of the product (a size, or its one option), a buy or sell type and a
     * price; the same alert twice is refused.
     */
    override suspend fun addPriceNotificationSetting(param: PriceNotificationSettingsParam): UserNotificationSetting {
        val me = b.me()
        val product = b.state.product(param.productId) ?: throw ApiError(404, 404, "상품을 찾을 수 없습니다.")
        if (product.productOptions.orEmpty().none { it.key == param.option }) throw ApiError(400, 9999, "사이즈를 선택해주세요.")
        if (param.priceType != "bid" && param.priceType != "ask") throw ApiError(400, 400, "알림 종류를 선택해주세요.")
        val price = param.price?.takeIf { it > 0 } ?: throw ApiError(400, 9999, "가격을 입력해주세요.")
        if (b.state.priceAlerts.any { it.userId == me.id && it.productId == product.id && it.option == param.option && it.priceType == param.priceType && it.price == price })
            throw ApiError(400, 9999, "이미 등록된 알림입니다.")
        val alert = PriceAlert((b.state.priceAlerts.maxOfOrNull { it.id } ?: 0) + 1, me.id, product.id, param.option, param.priceType, price, Date())
        b.state.priceAlerts += alert
        return priceAlert(alert, me)
    }

    override suspend fun deletePriceNotificationSetting(productNotificationId: Int): Response<Unit> {
        val me = b.me()
        if (!b.state.priceAlerts.removeIf { it.id == productNotificationId && it.userId == me.id }) throw ApiError(404, 404, "알림을 찾을 수 없습니다.")
        return Response.success(Unit)
    }

    override suspend fun deletePriceNotificationSettingForProduct(productId: Int): Response<Unit> {
        val me = b.me()
        b.state.priceAlerts.removeIf { it.productId == productId && it.userId == me.id }
        return Response.success(Unit)
    }

    private fun priceAlert(alert: PriceAlert, me: User): UserNotificationSetting {
        val product = b.state.productFor(b.state.product(alert.productId)!!, me)
        return UserNotificationSetting(
            id = alert.id,
            userId = me.id,
            productId = alert.productId,
            productOption = product.productOptions.orEmpty().first { it.key == alert.option },
            priceType = if (alert.priceType == "bid") NotificationPriceType.Bid else NotificationPriceType.Ask,
            price = alert.price,
            product = product,
            dateCreated = alert.dateCreated
        )
    }

    companion object {
        val WISH_SORTS = listOf(SortingChoice("date_created", "Recently saved"), SortingChoice("lowest_ask", "Lowest ask"))
        val STYLE_SORTS = listOf(SortingChoice("date_created", "Recently saved"), SortingChoice("popular", "Popular"))
        val BRAND_SORTS = listOf(SortingChoice("date_created", "Recently saved"), SortingChoice("popular", "Popular"))
    }
}

/*
 * Builds links under the app's own scheme and routes incoming links to screens. Host and Path name
 * the authority and the first path segment of those links. findHost and findPath resolve a Uri
 * against them, and handleUri branches on that pair to start an activity with the extras each
 * screen reads. The three query-value enums turn a "tab" parameter into a screen tab, with a fixed
 * default for unknown values. Links of the app's scheme that no branch takes are re-sent as a view
 * intent limited to the app's package; other schemes go to the in-app browser or to an outside
 * app.
 */
package com.dorrivan.kream.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.interest.InterestActivity
import com.dorrivan.kream.ui.my.point.PointActivity
import com.dorrivan.kream.ui.my.coupon.CouponActivity
import com.dorrivan.kream.ui.portfolio.PortfolioActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity
import com.dorrivan.kream.ui.product.video.ProductVideoActivity
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragment
import com.dorrivan.kream.ui.social.feed.detail.ViewType
import com.dorrivan.kream.ui.social.homecard.HomeCardListFragment
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedFragment
import com.dorrivan.kream.ui.social.profile.SocialProfileFragment
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.buy.BuyingActivity
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivity
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTab
import com.dorrivan.kream.ui.transaction.sell.SellingActivity
import deeplink.isKreamScheme
import market.toQueryValue
import navigation.go

/**
 * Has no mutable state: the five Uri fields are assigned once in init and never changed, and every
 * other member only reads them or builds new Uri objects.
 */
object UriScheme {
    /**
     * findHost compares each entry's host string with uri.host using ==, so a link matches only
     * when its authority is spelled exactly as listed here.
     */
    enum class Host(val host: String) {
        Home("home"),
        Shop("shop"),
        My("my"),
        Social("social"),
        Deferred("deferred"),
        CS("cs"),
        Watch("watch"),
        WEB("web"),
        KicksBeta("kicks_beta"),
        Saved("saved"),
        // The exhibitions' host, as the exhibition screen compares its own links' host with it.
        Exhibitions("exhibitions"),
        // Guessed from its reader (the search product tab opens related products on it): the host
        // string follows the entry's name.
        Products("products")
    }

    /**
     * path is compared with the first path segment only, and lookups scan every entry whatever the
     * host. A segment such as "products" therefore resolves to Products under any host, even where
     * that host's branch in handleUri has no case for it. queryKeys lists the parameter names
     * getQueryKey accepts for the entry.
     */
    enum class Path(val path: String, val queryKeys: List<String> = listOf()) {
        Today("today"),
        Raffle("raffle", listOf("id", "event_id")),
        Search("search", listOf("keyword", "quick", "title")),
        Product("product", listOf("id", "option")),
        Product95("product95", listOf("id", "option")),
        Buying("buying", listOf("tab", "id", "action")),
        Selling("selling", listOf("tab", "id")),
        Inventory("inventory", listOf("tab", "status", "id")),
        Want("want"),
        Portfolio("portfolio"),
        HomeCards("homecards"),
        Tags("tags"),
        Trending("trending"),
        Following("following"),
        Newest("newest"),
        Posts("posts", listOf("comment_id")),
        Users("users"),
        Point("point"),
        Issues("issues"),
        Video("video", listOf("id")),
        Promotions("promotions"),
        // Social paths SocialViewModel and ShopViewModel route: products/<id>?id=&image_id=&sort=,
        // users/<name>/<tagged products>, posts/write, tabs/<id>
        Products("products", listOf("id", "image_id", "sort")),
        TaggedProduct("tagged_products"),
        Write("write"),
        Tabs("tabs"),
        Coupon("coupon"),
        // Guessed as Host.Products: kreamapp://products/related_products/{productId}.
        RelatedProduct("related_products");

        /**
         * Returns the key unchanged when it is declared for this path, otherwise null. For
         * example, Raffle.getQueryKey("id") gives "id", and Today.getQueryKey("id") gives null;
         * the Posts and Video branches wrap the result in ?.let, so an undeclared key skips the
         * lookup.
         */
        fun getQueryKey(key: String): String? {
            val index = queryKeys.indexOf(key)
            return if (index > -1) queryKeys[index] else null
        }
    }

    /**
     * Matches the "tab" value of a buying link to a Tab. The selling enum below uses the same
     * three strings and tabs.
     */
    enum class BuyingQueryValue(val value: String, val tab: Tab) {
        Bid("bid", Tab.Request),
        Processing("processing", Tab.Processing),
        History("history", Tab.Finish)
    }

    enum class SellingQueryValue(val value: String, val tab: Tab) {
        Bid("bid", Tab.Request),
        Processing("processing", Tab.Processing),
        History("history", Tab.Finish)
    }

    /**
     * Matches the "tab" value of an inventory link to an InventorySellingTab. handleUri also uses
     * the chosen tab's first status when the link has no valid "status".
     */
    enum class InventoryQueryValue(val value: String, val tab: InventorySellingTab) {
        Requested("requested", InventorySellingTab.Request),
        InStock("in_stock", InventorySellingTab.InStock),
        Finished("finished", InventorySellingTab.Finished)
    }

    /**
     * Base links the builder methods extend with buildUpon. They are built once, when the object
     * is first used.
     */
    val homeUri: Uri
    val shopUri: Uri
    val trendingUri: Uri
    val followingUri: Uri
    val issuesUri: Uri

    init {
        homeUri = Uri.Builder()
            .scheme("kreamapp")
            .authority(Host.Home.host)
            .build()
        shopUri = Uri.Builder()
            .scheme("kreamapp")
            .authority(Host.Shop.host)
            .build()
        trendingUri = Uri.Builder()
            .scheme("kreamapp")
            .authority(Host.Social.host)
            .appendPath(Path.Trending.path)
            .build()
        followingUri = Uri.Builder()
            .scheme("kreamapp")
            .authority(Host.Social.host)
            .appendPath(Path.Following.path)
            .build()
        issuesUri = Uri.Builder()
            .scheme("kreamapp")
            .authority(Host.CS.host)
            .appendPath(Path.Issues.path)
            .build()
    }

    /**
     * kreamapp://social/{username}: handleUri opens a one-segment social path as that user's
     * profile.
     */
    fun profileUri(username: String?): Uri = Uri.Builder()
        .scheme("kreamapp")
        .authority(Host.Social.host)
        .appendPath(username)
        .build()

    fun findHost(uri: Uri): Host? {
        if (uri.isKreamScheme()) {
            for (host in Host.values()) {
                if (host.host == uri.host) return host
            }
        }
        return null
    }

    /**
     * The bare social link (kream scheme, social host, no path) and the style tab's own paths (following, trending,
     * newest: no user's profile) open the style tab itself; handleUri opens any other one-segment social link as a profile.
     */
    fun isStyleTab(uri: Uri): Boolean =
        uri.isKreamScheme() && uri.host == Host.Social.host && (uri.pathSegments.isEmpty() ||
            uri.pathSegments.size == 1 && uri.pathSegments[0] in listOf(Path.Following.path, Path.Trending.path, Path.Newest.path))

    /**
     * A kream URI whose host the app handles.
     */
    fun isSupported(uri: Uri): Boolean = findHost(uri) != null

    /**
     * A shop link that opens search (kream scheme, shop host, first segment Path.Search).
     */
    fun isSearch(uri: Uri): Boolean = findPath(uri, Host.Shop) == Path.Search

    /**
     * The links empty lists point to: the raffles under home, the style tab (bare social host).
     */
    /** The portfolio's empty state leads to the product search, to find what to add. */
    fun portfolioLinkUri(): Uri = fromQuery("")

    fun getRaffleLink(): Uri = homeUri.buildUpon().appendPath(Path.Raffle.path).build()

    /**
     * Gives the bare social link, which isStyleTab accepts because its path segment list is empty.
     */
    fun getStyleLink(): Uri = Uri.Builder().scheme("kreamapp").authority(Host.Social.host).build()

    /** Where the post write screen goes once a new post is handed to the upload: the style tab. */
    fun styleFeedUri(): Uri = getStyleLink()

    /**
     * The saved tab (kreamapp://saved): where the snack bar after saving a post leads.
     */
    fun savedUri(): Uri = Uri.Builder().scheme("kreamapp").authority(Host.Saved.host).build()

    /**
     * The shop search for a plain query: kreamapp://shop/search?keyword={query}.
     */
    fun fromQuery(query: String): Uri = shopUri.buildUpon().appendPath(Path.Search.path)
        .appendQueryParameter("keyword", query).build()

    /**
     * The route MainActivity opens on when a screen goes back to the main screen: home.
     */
    fun takeUIRoute(): Uri = homeUri

    // The form DeregisterReviewDialog opens the app's main screen with
    fun getMainUri(): Uri = homeUri

    /**
     * The saved tab on one of its sub groups: kreamapp://saved/tabs/{path}.
     */
    fun getForwardUri(path: String): Uri = Uri.Builder().scheme("kreamapp").authority(Host.Saved.host)
        .appendPath(Path.Tabs.path).appendPath(path).build()

    fun findPath(uri: Uri, kreamHost: Host): Path? {
        if (uri.isKreamScheme()) {
            if (kreamHost.host == uri.host) {
                if (uri.pathSegments.size > 0) {
                    for (path in Path.values()) {
                        if (path.path == uri.pathSegments[0]) return path
                    }
                }
            }
        }
        return null
    }

    /**
     * Matching is exact and case-sensitive, and null or any unknown value falls back to Bid, the
     * Request tab. For example, "history" gives History with Tab.Finish, while "HISTORY" gives
     * Bid.
     */
    fun parseBuyingQueryValue(value: String?): BuyingQueryValue {
        for (queryValue in BuyingQueryValue.values()) {
            if (queryValue.value == value) return queryValue
        }
        return BuyingQueryValue.Bid
    }

    /**
     * Same matching and Bid fallback as the buying parser, over the selling values.
     */
    fun parseSellingQueryValue(value: String?): SellingQueryValue {
        for (queryValue in SellingQueryValue.values()) {
            if (queryValue.value == value) return queryValue
        }
        return SellingQueryValue.Bid
    }

    /**
     * Same exact matching, but the fallback is Requested. For example, "in_stock" gives InStock,
     * and a missing tab gives Requested.
     */
    fun parseInventoryQueryValue(value: String?): InventoryQueryValue {
        for (queryValue in InventoryQueryValue.values()) {
            if (queryValue.value == value) return queryValue
        }
        return InventoryQueryValue.Requested
    }

    /** handleUri under the name the app's web clients call it by (BaseWebViewClient). */
    fun openUri(context: Context, uri: Uri) = handleUri(context, uri)

    /**
     * Each branch of the when gives handled: true when it took the link, false when it did not.
     * When supportDefer is false, no branch runs, and every link of the app's scheme goes to the
     * package-limited view intent below. fragmentBundle is read only by the homecards branch.
     */
    fun handleUri(context: Context, uri: Uri, supportDefer: Boolean = false, fragmentBundle: Bundle? = null) {
        if (uri.isKreamScheme()) {
            val handled = if (supportDefer) {
                // The login state is read once, before the branch is chosen. Screens that need an
                // account open LoginSignupActivity in place of the target screen.
                val authLogin = KreamApp.getInstance().authPreference.isLoggedIn()
                when(findHost(uri)) {
                    Host.Home -> {
                        when (findPath(uri, Host.Home)) {
                            Path.Raffle -> {
                                // Integer.parseInt throws on a value that is not a number. The
                                // catch turns that into false, so the link falls through to the
                                // view intent.
                                try {
                                    val raffleId = uri.getQueryParameter(Path.Raffle.getQueryKey("id"))
                                    if (raffleId != null) {
                                        // id is checked before event_id. For example,
                                        // ?id=5&event_id=9 opens the raffle detail with 5, and
                                        // event_id is read only when id is absent.
                                        context.startActivity(Intent(context, ProductRaffleDetailActivity::class.java).putExtra("productIdKey", Integer.parseInt(raffleId)))
                                        true
                                    } else {
                                        val eventId = uri.getQueryParameter(Path.Raffle.getQueryKey("event_id"))
                                        if (eventId != null) {
                                            // The event_id value becomes the number in
                                            // DefaultArgs, and the product detail screen opens
                                            // with it.
                                            context.startActivity(Intent(context, ProductDetailActivity::class.java).putExtra(
                                                "product_detail_args_key", ProductDetailArgs.DefaultArgs(
                                                    Integer.parseInt(eventId))))
                                            true
                                        } else {
                                            false
                                        }
                                    }
                                } catch (ignored: Exception) {
                                    false
                                }
                            }

                            else -> false
                        }
                    }
                    Host.Shop -> {
                        // Returns null when the given key is missing from the query. The option
                        // value is passed on as read, even when it is null. parseInt may throw,
                        // and the caller's catch handles that.
                        fun queryUriToProductDetailArgs(uri: Uri, queryKey: String?): ProductDetailArgs.DefaultArgs? {
                            return uri.getQueryParameter(queryKey)?.let { productIdStr ->
                                val options = uri.getQueryParameter(Path.Product.getQueryKey("option"))
                                ProductDetailArgs.DefaultArgs(Integer.parseInt(productIdStr), options)
                            }
                        }

                        when (findPath(uri, Host.Shop)) {
                            Path.Product -> {
                                try {
                                    queryUriToProductDetailArgs(uri, Path.Product.getQueryKey("id"))?.let { args ->
                                        context.startActivity(Intent(context, ProductDetailActivity::class.java)
                                            .putExtra("product_detail_args_key", args))
                                    }
                                } catch (ignored: Exception) {
                                }
                                // The result is true even when the id is missing or not a number
                                // and nothing opens, so no view intent is sent for such links.
                                true
                            }

                            Path.Product95 -> {
                                try {
                                    if (uri.pathSegments.size == 2
                                        && uri.pathSegments.first() == Path.Product95.path
                                    ) {
                                        val id = uri.lastPathSegment?.toIntOrNull()
                                        if (id != null) {
                                            context.startActivity(Intent(context, ProductDetailActivity::class.java)
                                                .putExtra("product_detail_args_key", ProductDetailArgs.Inventory95DetailArgs(id)))
                                        }
                                    } else {
                                        val productId = uri.getQueryParameter(Path.Product95.getQueryKey("id"))
                                        if (productId != null) {
                                            val option = uri.getQueryParameter(Path.Product95.getQueryKey("option"))
                                            if (option != null) {
                                                context.startActivity(Intent(context, ProductDetailActivity::class.java)
                                                    .putExtra("product_detail_args_key", ProductDetailArgs.Inventory95ListArgs(Integer.parseInt(productId), option)))
                                            }
                                        }
                                    }
                                } catch (ignored: Exception) {
                                }
                                // As with Product, the result is true whether or not a screen was
                                // started.
                                true
                            }

                            else -> false
                        }
                    }
                    // Each listed path opens its screen when the user is logged in, otherwise the
                    // login screen, and returns true. An unlisted path returns false and goes to
                    // the view intent.
                    Host.My -> {
                        when (findPath(uri, Host.My)) {
                            Path.Portfolio -> {
                                if (authLogin) context.go(PortfolioActivity::class.java)
                                else context.go(LoginSignupActivity::class.java)
                                true
                            }
                            Path.Want -> {
                                if (authLogin) context.go(
                                    InterestActivity::class.java)
                                else context.go(LoginSignupActivity::class.java)
                                true
                            }
                            Path.Buying -> {
                                if (authLogin) {
                                    // An unknown tab falls back to Bid. For example,
                                    // ?tab=processing&id=42 opens Tab.Processing with bid_id_key
                                    // 42. A non-numeric id puts a null extra through toIntOrNull.
                                    val queryValue =
                                        parseBuyingQueryValue(uri.getQueryParameter(Path.Buying.getQueryKey("tab")))
                                    val intent = Intent(context, BuyingActivity::class.java)
                                    intent.putExtra("tab_key", queryValue.tab)
                                    intent.putExtra("bid_id_key", uri.getQueryParameter(Path.Buying.getQueryKey("id"))
                                        ?.toIntOrNull())
                                    context.startActivity(intent)
                                } else {
                                    context.go(LoginSignupActivity::class.java)
                                }
                                true
                            }
                            Path.Selling -> {
                                if (authLogin) {
                                    // Same as buying, but the id goes under ask_id_key. For
                                    // example, ?tab=bid&id=7 opens Tab.Request with ask_id_key 7.
                                    val queryValue =
                                        parseSellingQueryValue(uri.getQueryParameter(Path.Selling.getQueryKey("tab")))
                                    val intent = Intent(context, SellingActivity::class.java)
                                    intent.putExtra("tab_key", queryValue.tab)
                                    intent.putExtra("ask_id_key", uri.getQueryParameter(Path.Selling.getQueryKey("id"))
                                        ?.toIntOrNull())
                                    context.startActivity(intent)
                                } else {
                                    context.go(LoginSignupActivity::class.java)
                                }
                                true
                            }
                            Path.Inventory -> {
                                if (authLogin) {
                                    // The tab only sets the fallback status. The id becomes -1
                                    // when it is absent or has no digits, e.g. "A-123" becomes
                                    // 123, and "abc" becomes -1.
                                    val queryValue =
                                        parseInventoryQueryValue(uri.getQueryParameter(Path.Inventory.getQueryKey("tab")))
                                    // Only the digits of the id are used
                                    val inventoryAskId =
                                        uri.getQueryParameter(Path.Inventory.getQueryKey("id"))?.let { id ->
                                            id.filter { it.isDigit() }.toIntOrNull()
                                        } ?: -1
                                    // An explicit status wins when some TransactionStatus gives
                                    // the same value from toQueryValue. An absent or unmatched
                                    // status falls back below.
                                    val typeName = uri.getQueryParameter(Path.Inventory.getQueryKey("status"))
                                    var type = typeName?.let { name ->
                                        TransactionStatus.values().find { it.toQueryValue() == name }
                                    }
                                    if (type == null) {
                                        // For example, tab=in_stock with no status opens on the
                                        // first status of InventorySellingTab.InStock.
                                        type = queryValue.tab.statuses.first()
                                    }
                                    val intent = Intent(context, InventorySellingActivity::class.java)
                                    // The cast picks the Parcelable overload of putExtra.
                                    intent.putExtra("status", type as Parcelable)
                                    intent.putExtra("inventory_ask_id_key", inventoryAskId)
                                    intent.putExtra("popup_to_list_key", true)
                                    context.startActivity(intent)
                                } else {
                                    context.go(LoginSignupActivity::class.java)
                                }
                                true
                            }
                            // Points, like the other account screens, needs login and returns true
                            // either way.
                            Path.Point -> {
                                if (authLogin) context.go(
                                    PointActivity::class.java)
                                else context.go(LoginSignupActivity::class.java)
                                true
                            }
                            // The coupons (MyViewModel's coupon link opens here), as the points.
                            Path.Coupon -> {
                                if (authLogin) context.go(CouponActivity::class.java)
                                else context.go(LoginSignupActivity::class.java)
                                true
                            }
                            else -> false
                        }
                    }
                    Host.Social -> {
                        when {
                            uri.pathSegments.size == 1 && !isStyleTab(uri) -> {
                                // The segment count is 1 here, so lastPathSegment is that one
                                // segment and is not null.
                                context.startActivity(SocialActivity.createIntent(context, socialProfileArgs(uri.lastPathSegment!!)))
                                true
                            }
                            uri.pathSegments.size == 2 && uri.pathSegments.first() == Path.Tags.path -> {
                                context.startActivity(SocialActivity.createIntent(context, SocialArgs.HashTagFeed(uri.lastPathSegment!!)))
                                true
                            }
                            uri.pathSegments.size == 2 && uri.pathSegments.first() == Path.HomeCards.path -> {
                                val intent = Intent(context, SocialActivity::class.java)
                                // fragmentBundle is copied in before feed_path_key is set, so the
                                // link's segment replaces any feed_path_key the bundle carries.
                                intent.putExtra("social_fragment_class_key", HomeCardListFragment::class.java)
                                fragmentBundle?.let { bundle ->
                                    intent.putExtras(bundle)
                                }
                                intent.putExtra("feed_path_key", uri.lastPathSegment)
                                context.startActivity(intent)
                                true
                            }
                            // posts/<id> needs a numeric id, otherwise it returns false and goes
                            // to the view intent. Login is checked only after the id parses.
                            // comment_id defaults to -1 when it is absent or not a number.
                            uri.pathSegments.size == 2 && uri.pathSegments.first() == Path.Posts.path -> {
                                val postId = uri.lastPathSegment?.toIntOrNull()
                                if (postId != null) {
                                    if (authLogin) {
                                        val commentId =
                                            Path.Posts.getQueryKey("comment_id")?.let { queryKey ->
                                                uri.getQueryParameter(queryKey)?.toIntOrNull()
                                            } ?: -1
                                        context.startActivity(SocialActivity.createIntent(context, SocialArgs.DetailFeed(postId, ViewType.Feed, commentId)))
                                    } else {
                                        context.go(LoginSignupActivity::class.java)
                                    }
                                    true
                                } else {
                                    false
                                }
                            }
                            // users/<name> builds the same profile arguments as the one-segment
                            // form. For example, users/@abc and @abc both give socialUserPath
                            // "@abc".
                            uri.pathSegments.size == 2 && uri.pathSegments.first() == Path.Users.path -> {
                                uri.lastPathSegment?.let {
                                    context.startActivity(SocialActivity.createIntent(context, socialProfileArgs(it)))
                                    true
                                } ?: false
                            }
                            else -> false
                        }

                    }
                    // issues/<n> opens issue n when n parses as a Long; cs/issues/77 opens issue
                    // 77. A bare issues path, a non-numeric second segment, or more segments open
                    // the issue list. Both cases need login and return true.
                    Host.CS -> {
                        if (findPath(uri, Host.CS) == Path.Issues
                            && uri.pathSegments?.firstOrNull() == Path.Issues.path
                        ) {
                            val customerIssueId =
                                if (uri.pathSegments.size == 2) uri.lastPathSegment?.toLongOrNull() else null
                            if (customerIssueId != null) {
                                if (authLogin) {
                                    context.startActivity(CsIssuesActivity.createIntent(
                                        context,
                                        customerIssueId = customerIssueId
                                    ))
                                } else {
                                    context.go(LoginSignupActivity::class.java)
                                }
                            } else if (authLogin) {
                                context.startActivity(CsIssuesActivity.createIntent(context))
                            } else {
                                context.go(LoginSignupActivity::class.java)
                            }
                            true
                        } else {
                            false
                        }
                    }
                    // Only watch/video?id=N with a numeric N opens the video screen. Every other
                    // form returns false.
                    Host.Watch -> {
                        if (uri.pathSegments?.size == 1 && uri.pathSegments.first() == Path.Video.path) {
                            val videoId = Path.Video.getQueryKey("id")?.let { queryKey ->
                                uri.getQueryParameter(queryKey)?.toIntOrNull()
                            }
                            if (videoId != null) {
                                context.startActivity(Intent(context, ProductVideoActivity::class.java)
                                    .putExtra("videoId", videoId))
                                true
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    }
                    // web/promotions/<n> opens the in-app browser at a fixed promotion address
                    // with n appended, but only when n parses as a Long. Every other form returns
                    // false.
                    Host.WEB -> {
                        if (uri.pathSegments?.size == 2 && uri.pathSegments.first() == Path.Promotions.path) {
                            uri.lastPathSegment?.let { promotionIdStr ->
                                promotionIdStr.toLongOrNull()?.let {
                                    context.startActivity(Intent(context, InAppWebActivity::class.java)
                                        .putExtra("loadUrl", "https://shop.example/promotions/$it"))
                                    true
                                }
                            } ?: false
                        } else {
                            false
                        }
                    }
                    else -> false
                }
            } else false
            // Reached when supportDefer is false or the chosen branch returned false. setPackage
            // keeps the intent inside this app, so only its own intent filters can receive the
            // link.
            if (!handled) {
                // Let the app's own intent filters resolve the URI
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).setPackage(context.packageName))
            }
        } else {
            // The cases are tried in order, and the first match wins, for links outside the app's
            // scheme.
            when {
                uri.getQueryParameter("k_dest")?.equals("out", ignoreCase = true) == true ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                // fromUrl is called a second time for the extra, and the non-null check relies on
                // the first call. The type is sent as its ordinal, so reordering SettingWebType
                // changes what the receiver reads.
                SettingWebType.fromUrl(uri.toString()) != null -> context.startActivity(
                    Intent(context, InAppWebActivity::class.java)
                        .putExtra("settingWebType", SettingWebType.fromUrl(uri.toString())!!.ordinal)
                        .putExtra("loadUrl", uri.toString()))
                // The scheme comparisons are exact, lowercase strings. Any other scheme falls to
                // the outside-app case, where a missing handler is caught and ignored.
                uri.scheme == "http" || uri.scheme == "https" || uri.scheme == "rtsp" ->
                    context.startActivity(Intent(context, InAppWebActivity::class.java)
                        .putExtra("loadUrl", uri.toString()))
                else -> try {
                    // we start the external application
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    /**
     * The profile a style link names, as SocialViewModel reads its profile links: an "@"-prefixed
     * segment is the user's path, a plain one the user's name.
     */
    private fun socialProfileArgs(segment: String): SocialArgs.Profile =
        if (segment.startsWith("@")) SocialArgs.Profile(socialUserPath = segment) else SocialArgs.Profile(socialUserName = segment)
}

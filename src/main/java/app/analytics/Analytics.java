/*
 * Groups the string names of analytics events and their parameter keys into nested holder classes.
 * Each holder is a set of compile-time String constants plus a static instance field. The file has
 * one list picking eight click names and one getter for it; nothing here sends or records events,
 * and no value changes after class loading. Several values repeat across holders, such as sell,
 * complete_bid, sign_type and index. Some fields share a name but hold different strings in
 * different holders, such as productId as productID in one and product_id in another, so which
 * holder a caller uses decides the exact key string.
 */
package app.analytics;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class Analytics {
    /**
     * Shared Analytics object. getClickEvents is an instance method, so Java callers reach it
     * through this field, though the list it returns is static and is also readable directly as
     * Analytics.clickEvents.
     */
    @NotNull
    public static final Analytics instance = new Analytics();
    /**
     * Eight names taken from ClickEvents but written as literals rather than as references to
     * those constants. If a value changes in ClickEvents it must be changed here too, or the two
     * drift apart; for example, click_size here equals ClickEvents.clickSize today only because
     * both literals match. listOf over a non-empty array gives a fixed-size list in array order,
     * so add or remove throws UnsupportedOperationException.
     */
    @NotNull
    public static final List<String> clickEvents = CollectionsKt.listOf(new String[]{"click_brand_save", "click_size", "click_wish",
            "click_raffle_subscription", "click_style_reaction", "click_style_save", "click_style_follow",
            "click_style_comment"});

    /**
     * Every call returns the same static list object rather than a copy, so callers share one
     * instance.
     */
    @NotNull
    public final List<String> getClickEvents() {
        return clickEvents;
    }

    /**
     * Event names, most with an af_ prefix. bid, ask, purchase and sell carry none, and sell has
     * the same value as ScreenEvents.sell, so the two cannot be told apart by value alone.
     */
    public static final class AfEvents {
        /**
         * As in every holder here, instance only gives object-style access. The fields are static
         * compile-time constants, so javac copies their values into calling classes, and a changed
         * value reaches those classes only after they are recompiled.
         */
        @NotNull
        public static final AfEvents instance = new AfEvents();
        @NotNull
        public static final String afContentView = "af_content_view";
        @NotNull
        public static final String afCompleteRegistration = "af_complete_registration";
        @NotNull
        public static final String afLogin = "af_login";
        @NotNull
        public static final String bid = "bid";
        @NotNull
        public static final String ask = "ask";
        @NotNull
        public static final String purchase = "purchase";
        @NotNull
        public static final String sell = "sell";
        /**
         * This file spells three wishlist-add names differently: this one as af_add_to_wishlist,
         * ScreenEvents.wishlistAdd as wishlist_add, and TradeEvents.addToWishlist as
         * airbridge.addToWishlist. They are distinct strings, so matching on one will not match
         * the others.
         */
        @NotNull
        public static final String afAddToWishlist = "af_add_to_wishlist";
    }

    /**
     * Parameter keys, each af_ prefixed and in snake case, unlike the camel-case keys in
     * ProductParams such as productID.
     */
    public static final class AfParams {
        @NotNull
        public static final AfParams instance = new AfParams();
        @NotNull
        public static final String afRegistrationMethod = "af_registration_method";
        @NotNull
        public static final String afContentId = "af_content_id";
        @NotNull
        public static final String afContentName = "af_content_name";
        @NotNull
        public static final String afOption = "af_option";
        @NotNull
        public static final String afContentType = "af_content_type";
        @NotNull
        public static final String afCurrency = "af_currency";
        @NotNull
        public static final String afQuantity = "af_quantity";
        @NotNull
        public static final String afOrderId = "af_order_id";
        @NotNull
        public static final String afPrice = "af_price";
        @NotNull
        public static final String afRevenue = "af_revenue";
    }

    /**
     * Screen-level event names in snake case. Several come in fetch and press pairs, such as
     * today_fetch with today_press and shop_fetch with shop_press, and each member of a pair is
     * its own full string.
     */
    public static final class ScreenEvents {
        @NotNull
        public static final ScreenEvents instance = new ScreenEvents();
        @NotNull
        public static final String signUp = "sign_up";
        @NotNull
        public static final String login = "login";
        @NotNull
        public static final String logout = "logout";
        @NotNull
        public static final String search = "search";
        @NotNull
        public static final String share = "share";
        @NotNull
        public static final String buy = "buy";
        /**
         * Same value as AfEvents.sell. Both are interned literals, so they are equal by equals and
         * even by ==.
         */
        @NotNull
        public static final String sell = "sell";
        @NotNull
        public static final String viewSearchResults = "view_search_results";
        @NotNull
        public static final String shopSort = "shop_sort";
        @NotNull
        public static final String mainTab = "main_tab";
        @NotNull
        public static final String homeTab = "home_tab";
        @NotNull
        public static final String socialTab = "social_tab";
        @NotNull
        public static final String todayFetch = "today_fetch";
        @NotNull
        public static final String todayPress = "today_press";
        @NotNull
        public static final String raffleFetch = "raffle_fetch";
        @NotNull
        public static final String rafflePress = "raffle_press";
        @NotNull
        public static final String raffleDetailPress = "raffle_detail_press";
        @NotNull
        public static final String shopFetch = "shop_fetch";
        @NotNull
        public static final String shopPress = "shop_press";
        @NotNull
        public static final String wishlistAdd = "wishlist_add";
        @NotNull
        public static final String productNotice = "product_notice";
        @NotNull
        public static final String transactionShipmentInfo = "transaction_shipment_info";
        @NotNull
        public static final String viewItem = "view_item";
        @NotNull
        public static final String exhibitionView = "exhibition_view";
        @NotNull
        public static final String exhibitionPress = "exhibition_press";
    }

    /**
     * completeBid, completeAsk and completeSell here hold the same strings as the like-named
     * fields in ClickEvents, so either holder yields equal values. Editing one holder leaves the
     * other unchanged, so a change must be made in both to keep them equal.
     */
    public static final class TradeEvents {
        @NotNull
        public static final TradeEvents instance = new TradeEvents();
        @NotNull
        public static final String completeBid = "complete_bid";
        @NotNull
        public static final String completeAsk = "complete_ask";
        @NotNull
        public static final String completeSell = "complete_sell";
        /**
         * The only value in this file that contains a dot, and it mixes in camel case, so a check
         * expecting snake-case names will not match it.
         */
        @NotNull
        public static final String addToWishlist = "airbridge.addToWishlist";
    }

    /**
     * Parameter keys mostly in camel case with an ID suffix, such as productID and categoryID.
     * signType alone is snake case and equals EventParams.signType.
     */
    public static final class ProductParams {
        @NotNull
        public static final ProductParams instance = new ProductParams();
        @NotNull
        public static final String signType = "sign_type";
        /**
         * Holds productID, while EventParams.productId holds product_id; likewise brandId here is
         * brandID against brand_id there. The field names match but the strings do not, so
         * switching holders changes the key string the caller gets.
         */
        @NotNull
        public static final String productId = "productID";
        @NotNull
        public static final String brandId = "brandID";
        @NotNull
        public static final String brandName = "brandName";
        @NotNull
        public static final String categoryId = "categoryID";
        @NotNull
        public static final String categoryName = "categoryName";
    }

    /**
     * Action parameter keys in snake case. index and containerTitle equal the same-named
     * EventParams values, but previousScreenName here is previous_screen_name while
     * EventParams.prevScreenName is prev_screen_name, two distinct keys.
     */
    public static final class ActionParams {
        @NotNull
        public static final ActionParams instance = new ActionParams();
        @NotNull
        public static final String isInstant = "is_instant";
        @NotNull
        public static final String sort = "sort";
        @NotNull
        public static final String tabChange = "tab_change";
        @NotNull
        public static final String tabReselect = "tab_reselect";
        @NotNull
        public static final String cursor = "cursor";
        @NotNull
        public static final String action = "action";
        @NotNull
        public static final String type = "type";
        @NotNull
        public static final String index = "index";
        @NotNull
        public static final String ownerName = "owner_name";
        @NotNull
        public static final String productName = "product_name";
        @NotNull
        public static final String itemType = "item_type";
        @NotNull
        public static final String itemIndex = "item_index";
        @NotNull
        public static final String containerTitle = "container_title";
        @NotNull
        public static final String productOption = "product_option";
        @NotNull
        public static final String paymentMethod = "payment_method";
        @NotNull
        public static final String url = "url";
        @NotNull
        public static final String transactionId = "transaction_id";
        @NotNull
        public static final String logisticsCompany = "logistics_company";
        @NotNull
        public static final String inputType = "input_type";
        @NotNull
        public static final String previousScreenName = "previous_screen_name";
        @NotNull
        public static final String destination = "destination";
        @NotNull
        public static final String source = "source";
        @NotNull
        public static final String listId = "list_id";
        @NotNull
        public static final String itemId = "item_id";
        @NotNull
        public static final String itemName = "item_name";
        @NotNull
        public static final String itemList = "item_list";
        @NotNull
        public static final String tabKey = "tab_key";
    }

    /**
     * Despite the holder's name, not every value starts with click_. It also holds complete_,
     * impression_, view_ and swipe_ names and app_start. Analytics.clickEvents repeats eight of
     * these values as literals.
     */
    public static final class ClickEvents {
        @NotNull
        public static final ClickEvents instance = new ClickEvents();
        @NotNull
        public static final String clickMainTab = "click_main_tab";
        @NotNull
        public static final String clickSubTab = "click_sub_tab";
        @NotNull
        public static final String clickTrendingKeyword = "click_trending_keyword";
        @NotNull
        public static final String clickCategoryMenu = "click_category_menu";
        @NotNull
        public static final String clickProductFilter = "click_product_filter";
        @NotNull
        public static final String clickProductFilterQuick = "click_product_filter_quick";
        @NotNull
        public static final String clickProductSorter = "click_product_sorter";
        @NotNull
        public static final String clickCategory = "click_category";
        @NotNull
        public static final String clickCategorySideNavigation = "click_category_side_navigation";
        @NotNull
        public static final String clickSearchBar = "click_search_bar";
        @NotNull
        public static final String clickSearchKeyword = "click_search_keyword";
        @NotNull
        public static final String clickBrand = "click_brand";
        /**
         * One of the eight values repeated in Analytics.clickEvents. The others are clickSize,
         * clickWish, clickRaffleSubscription, clickStyleReaction, clickStyleSave, clickStyleFollow
         * and clickStyleComment.
         */
        @NotNull
        public static final String clickBrandSave = "click_brand_save";
        @NotNull
        public static final String clickRaffleSubscription = "click_raffle_subscription";
        @NotNull
        public static final String clickWish = "click_wish";
        @NotNull
        public static final String clickShare = "click_share";
        @NotNull
        public static final String clickAnchorTab = "click_anchor_tab";
        @NotNull
        public static final String clickProductMore = "click_product_more";
        /**
         * Has no counterpart in TradeEvents, which has completeBid, completeAsk and completeSell
         * but no complete_buy.
         */
        @NotNull
        public static final String completeBuy = "complete_buy";
        @NotNull
        public static final String completeBid = "complete_bid";
        @NotNull
        public static final String completeSell = "complete_sell";
        @NotNull
        public static final String completeAsk = "complete_ask";
        @NotNull
        public static final String completeStylePost = "complete_style_post";
        @NotNull
        public static final String completeSignIn = "complete_sign_in";
        @NotNull
        public static final String completeSignUp = "complete_sign_up";
        @NotNull
        public static final String completeWish = "complete_wish";
        @NotNull
        public static final String completeProductFilter = "complete_product_filter";
        @NotNull
        public static final String appStart = "app_start";
        @NotNull
        public static final String completePriceNotification = "complete_price_notification";
        @NotNull
        public static final String clickProduct = "click_product";
        @NotNull
        public static final String completeSearchKeyword = "complete_search_keyword";
        @NotNull
        public static final String clickBuy = "click_buy";
        @NotNull
        public static final String impressionBottomSheet = "impression_bottom_sheet";
        @NotNull
        public static final String clickSell = "click_sell";
        @NotNull
        public static final String swipeSubTab = "swipe_sub_tab";
        @NotNull
        public static final String clickStyleWrite = "click_style_write";
        @NotNull
        public static final String viewPageSignIn = "view_page_sign_in";
        @NotNull
        public static final String clickStyleComment = "click_style_comment";
        @NotNull
        public static final String viewPageSignUp = "view_page_sign_up";
        @NotNull
        public static final String clickStyleCommentTag = "click_style_comment_tag";
        @NotNull
        public static final String impressionStylePost = "impression_style_post";
        @NotNull
        public static final String completeStyleComment = "complete_style_comment";
        @NotNull
        public static final String impressionStyleVideoPost = "impression_style_video_post";
        @NotNull
        public static final String clickStylePostingNext = "click_style_posting_next";
        @NotNull
        public static final String clickSnackBar = "click_snack_bar";
        @NotNull
        public static final String clickStyleTrendTag = "click_style_trend_tag";
        /**
         * click_size and click_size_option are separate values; only click_size appears in
         * Analytics.clickEvents.
         */
        @NotNull
        public static final String clickSize = "click_size";
        @NotNull
        public static final String clickStyleSuggestTag = "click_style_suggest_tag";
        @NotNull
        public static final String clickSizeOption = "click_size_option";
        @NotNull
        public static final String clickStyleSorter = "click_style_sorter";
        @NotNull
        public static final String clickSearchSorter = "click_search_sorter";
        @NotNull
        public static final String clickStyleFilterQuick = "click_style_filter_quick";
        @NotNull
        public static final String clickSearchFilter = "click_search_filter";
        @NotNull
        public static final String clickStyleReaction = "click_style_reaction";
        @NotNull
        public static final String clickSearchFilterQuick = "click_search_filter_quick";
        @NotNull
        public static final String clickStyleSave = "click_style_save";
        @NotNull
        public static final String completeSearchFilter = "complete_search_filter";
        @NotNull
        public static final String clickStylePost = "click_style_post";
        @NotNull
        public static final String clickCoupon = "click_coupon";
        @NotNull
        public static final String clickStyleProfile = "click_style_profile";
        @NotNull
        public static final String clickCouponDownload = "click_coupon_download";
        @NotNull
        public static final String clickStylePostTag = "click_style_post_tag";
        @NotNull
        public static final String clickMenu = "click_menu";
        @NotNull
        public static final String clickStyleFollow = "click_style_follow";
        @NotNull
        public static final String completeMenu = "complete_menu";
        @NotNull
        public static final String clickStyleUserSection = "click_style_user_section";
        @NotNull
        public static final String clickPagination = "click_pagination";
        @NotNull
        public static final String clickStyleTaggedProduct = "click_style_tagged_product";
        @NotNull
        public static final String viewCollection = "view_collection";
        @NotNull
        public static final String clickStyleWriteBottomSheet = "click_style_write_bottom_sheet";
        @NotNull
        public static final String viewOrderReview = "view_order_review";
        @NotNull
        public static final String clickBanner = "click_banner";
        @NotNull
        public static final String swipePage = "swipe_page";
        @NotNull
        public static final String clickShortcut = "click_shortcut";
        @NotNull
        public static final String clickContentCard = "click_content_card";
    }

    /**
     * General parameter keys in lowercase snake case. Some field names recur in other holders with
     * different strings (productId, brandId, brandName), while index and containerTitle recur with
     * the same strings as in ActionParams.
     */
    public static final class EventParams {
        @NotNull
        public static final EventParams instance = new EventParams();
        @NotNull
        public static final String targetUserId = "target_user_id";
        @NotNull
        public static final String swipeDirection = "swipe_direction";
        @NotNull
        public static final String bottomSheetTitle = "bottom_sheet_title";
        @NotNull
        public static final String bottomSheetType = "bottom_sheet_type";
        @NotNull
        public static final String styleWriteType = "style_write_type";
        @NotNull
        public static final String hasProductTag = "has_product_tag";
        @NotNull
        public static final String tagTitle = "tag_title";
        @NotNull
        public static final String title = "title";
        @NotNull
        public static final String imageUrl = "image_url";
        @NotNull
        public static final String nextTabKey = "next_tab_key";
        @NotNull
        public static final String prevTabKey = "prev_tab_key";
        @NotNull
        public static final String nextTabTitle = "next_tab_title";
        @NotNull
        public static final String prevTabTitle = "prev_tab_title";
        @NotNull
        public static final String mainTabType = "main_tab_type";
        @NotNull
        public static final String signType = "sign_type";
        @NotNull
        public static final String sortType = "sort_type";
        @NotNull
        public static final String filterTitle = "filter_title";
        @NotNull
        public static final String filterKey = "filter_key";
        @NotNull
        public static final String filterValue = "filter_value";
        @NotNull
        public static final String postId = "post_id";
        @NotNull
        public static final String clickType = "click_type";
        @NotNull
        public static final String followType = "follow_type";
        /**
         * The only value here that begins with an underscore, so it never equals
         * ActionParams.type, which is plain type.
         */
        @NotNull
        public static final String typeKey = "_type";
        @NotNull
        public static final String eventLocation = "event_location";
        @NotNull
        public static final String isSelected = "is_selected";
        @NotNull
        public static final String bannerType = "banner_type";
        @NotNull
        public static final String brandId = "brand_id";
        @NotNull
        public static final String brandshopId = "brandshop_id";
        @NotNull
        public static final String proxy = "proxy";
        @NotNull
        public static final String brandType = "brand_type";
        @NotNull
        public static final String brazeDeviceId = "braze_device_id";
        /**
         * brand_name here against brandName in ProductParams; as with brandId and productId, the
         * two holders use different case styles under the same field name.
         */
        @NotNull
        public static final String brandName = "brand_name";
        @NotNull
        public static final String productId = "product_id";
        @NotNull
        public static final String brandshopName = "brandshop_name";
        @NotNull
        public static final String productIds = "product_ids";
        @NotNull
        public static final String option = "option";
        @NotNull
        public static final String productRaffleId = "product_raffle_id";
        @NotNull
        public static final String targetType = "target_type";
        @NotNull
        public static final String prevScreenName = "prev_screen_name";
        @NotNull
        public static final String transactionType = "transaction_type";
        @NotNull
        public static final String screenName = "screen_name";
        @NotNull
        public static final String notificationPrice = "notification_price";
        @NotNull
        public static final String screenQueryId = "screen_query_id";
        @NotNull
        public static final String actionTitle = "action_title";
        @NotNull
        public static final String typedString = "typed_string";
        @NotNull
        public static final String actionUrl = "action_url";
        @NotNull
        public static final String searchQuery = "search_query";
        /**
         * result_count, brand_result_count and related_keyword_product_result_count are three
         * separate keys, so a count stored under one is not found under another.
         */
        @NotNull
        public static final String resultCount = "result_count";
        @NotNull
        public static final String previousSearchQuery = "previous_search_query";
        @NotNull
        public static final String resultType = "result_type";
        @NotNull
        public static final String searchType = "search_type";
        @NotNull
        public static final String buttonName = "button_name";
        @NotNull
        public static final String typedKeystrokeCount = "typed_keystroke_count";
        @NotNull
        public static final String totalSelectedOptionCount = "total_selected_option_count";
        @NotNull
        public static final String queryKeystrokeCount = "query_keystroke_count";
        @NotNull
        public static final String tabTitle = "tab_title";
        @NotNull
        public static final String brandResultCount = "brand_result_count";
        @NotNull
        public static final String parentProductId = "parent_product_id";
        @NotNull
        public static final String hasRelatedCategoryPopularKeyword = "has_related_category_popular_keyword";
        @NotNull
        public static final String postType = "post_type";
        @NotNull
        public static final String relatedKeywordComponentCount = "related_keyword_component_count";
        @NotNull
        public static final String videoId = "video_id";
        @NotNull
        public static final String relatedKeywordProductResultCount = "related_keyword_product_result_count";
        @NotNull
        public static final String duration = "duration";
        @NotNull
        public static final String sectionTitle = "section_title";
        @NotNull
        public static final String playTime = "play_time";
        /**
         * Same value as ActionParams.index, so both resolve to the identical interned string.
         */
        @NotNull
        public static final String index = "index";
        @NotNull
        public static final String pageNumber = "page_number";
        @NotNull
        public static final String containerIndex = "container_index";
        @NotNull
        public static final String collectionTitle = "collection_title";
        @NotNull
        public static final String containerTitle = "container_title";
        @NotNull
        public static final String collectionId = "collection_id";
        @NotNull
        public static final String containerKey = "container_key";
        @NotNull
        public static final String pageButtonOption = "page_button_option";
        /**
         * askId and bidId are ask_id and bid_id, snake-case keys distinct from the bare bid and
         * ask event names in AfEvents.
         */
        @NotNull
        public static final String askId = "ask_id";
        @NotNull
        public static final String orderType = "order_type";
        @NotNull
        public static final String bidId = "bid_id";
        @NotNull
        public static final String deliveryType = "delivery_type";
    }
}

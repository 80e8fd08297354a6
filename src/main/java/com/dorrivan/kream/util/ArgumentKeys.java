/*
 * Collects named string constants and nothing else: there are no methods and no state, and each
 * field is a literal that callers read directly. The values follow no single style. Some repeat
 * the field name, some are snake_case with a _key suffix, some are snake_case without it, and a
 * few start upper case. Copy the literal rather than guess it from the field name.
 */
package com.dorrivan.kream.util;

import org.jetbrains.annotations.NotNull;

/**
 * Every field is a compile-time constant, so Java copies its string into each class that reads it.
 * After a value changes, every reader must be recompiled, or it keeps the old text.
 */
public final class ArgumentKeys {
    /**
     * The value equals the field name. Values in camelCase and values in snake_case with a _key
     * suffix both appear in this class, and Java compares strings exactly and by case.
     */
    @NotNull
    public static final String actionKey = "actionKey";
    /**
     * address1Key and address2Key differ only in their digit, so the compiler does not catch a
     * swap between them.
     */
    @NotNull
    public static final String address1Key = "address1_key";
    @NotNull
    public static final String address2Key = "address2_key";
    @NotNull
    public static final String amplitudeParamKey = "amplitudeParamKey";
    @NotNull
    public static final String appBarTitleKey = "app_bar_title_key";
    @NotNull
    public static final String askDetail = "askDetail";
    @NotNull
    public static final String askIdKey = "ask_id_key";
    /**
     * A bare lower-case word with no suffix; desc further down has the same form.
     */
    @NotNull
    public static final String asc = "asc";
    @NotNull
    public static final String baseProductIdKey = "baseProductIdKey";
    @NotNull
    public static final String bankKey = "bank_key";
    @NotNull
    public static final String bankSelectKey = "bank_select_key";
    @NotNull
    public static final String bidDetail = "bidDetail";
    @NotNull
    public static final String bidIdKey = "bid_id_key";
    @NotNull
    public static final String blockUser = "blockUser";
    @NotNull
    public static final String brandName = "brandName";
    /**
     * The value begins upper case, "ButtonActionType", unlike the field. A lookup built as
     * "buttonActionType" would not match it. buttonActionValue follows the same form.
     */
    @NotNull
    public static final String buttonActionType = "ButtonActionType";
    @NotNull
    public static final String buttonActionValue = "ButtonActionValue";
    @NotNull
    public static final String buttonText = "buttonText";
    /**
     * Full snake_case with the _key suffix, the same shape as sellingListSelectedAskIdKey further
     * down.
     */
    @NotNull
    public static final String buyingListSelectedBidIdKey = "buying_list_selected_bid_id_key";
    @NotNull
    public static final String cashReceiptKey = "cash_receipt_key";
    @NotNull
    public static final String category = "category";
    /**
     * Again starts upper case. This key and tabKey ("tab_key") are separate strings, so as map
     * keys they never stand for each other.
     */
    @NotNull
    public static final String changeTabKey = "ChangeTabKey";
    @NotNull
    public static final String checkKey = "checkKey";
    @NotNull
    public static final String codeKey = "codeKey";
    @NotNull
    public static final String collectionKey = "collectionKey";
    @NotNull
    public static final String commentDeletedKey = "comment_deleted_key";
    @NotNull
    public static final String commentIdKey = "commentIdKey";
    @NotNull
    public static final String commentKey = "comment_key";
    @NotNull
    public static final String commentReportKey = "comment_report_key";
    @NotNull
    public static final String common = "common";
    @NotNull
    public static final String couponKey = "couponKey";
    @NotNull
    public static final String currentAddress = "currentAddress";
    @NotNull
    public static final String currentBankIdKey = "current_bank_id_key";
    @NotNull
    public static final String currentCompanyIdKey = "current_company_id_key";
    @NotNull
    public static final String currentDateLimitKey = "current_date_limit_key";
    @NotNull
    public static final String currentOptionKey = "current_option_key";
    /**
     * The customerIssue keys mix styles. DetailType, DetailTypeTitle, DisplayOrderItem and Type
     * use camelCase values, while Id and TypeItem use snake_case. As a result,
     * customerIssueTypeKey and customerIssueTypeItemKey share no common stem in their text.
     */
    @NotNull
    public static final String customerIssueDetailTypeKey = "customerIssueDetailTypeKey";
    @NotNull
    public static final String customerIssueDetailTypeTitle = "customerIssueDetailTypeTitle";
    @NotNull
    public static final String customerIssueDisplayOrderItemKey = "customerIssueDisplayOrderItemKey";
    @NotNull
    public static final String customerIssueIdKey = "customer_issue_id_key";
    @NotNull
    public static final String customerIssueTypeItemKey = "customer_issue_type_item_key";
    @NotNull
    public static final String customerIssueTypeKey = "customerIssueTypeKey";
    /**
     * date_created, date_paid and date_purchased are snake_case but carry no _key suffix, and
     * their field names have no Key suffix either.
     */
    @NotNull
    public static final String dateCreated = "date_created";
    @NotNull
    public static final String datePaid = "date_paid";
    @NotNull
    public static final String datePurchased = "date_purchased";
    @NotNull
    public static final String defaultOptionTitleKey = "default_option_title_key";
    @NotNull
    public static final String defaultSubGroupKey = "defaultSubGroupKey";
    @NotNull
    public static final String delete = "delete";
    @NotNull
    public static final String deliveryMethod = "deliveryMethod";
    @NotNull
    public static final String desc = "desc";
    @NotNull
    public static final String descriptionKey = "descriptionKey";
    @NotNull
    public static final String detailType = "detailType";
    @NotNull
    public static final String dialogTitleKey = "dialog_title_key";
    @NotNull
    public static final String dialogTypeKey = "dialog_type_key";
    @NotNull
    public static final String divider = "divider";
    @NotNull
    public static final String enableDeleteKey = "enable_delete_key";
    @NotNull
    public static final String event = "event";
    @NotNull
    public static final String exhibitionAction = "exhibitionAction";
    @NotNull
    public static final String exhibitionActionId = "exhibitionActionId";
    @NotNull
    public static final String exhibitionId = "exhibitionId";
    @NotNull
    public static final String exhibitionValue = "exhibitionValue";
    /**
     * Unlike the other fields that end in Key and hold a snake_case value, this value has no _key
     * suffix: it is "expires_at".
     */
    @NotNull
    public static final String expiresAtKey = "expires_at";
    @NotNull
    public static final String external = "external";
    @NotNull
    public static final String feedUrlKey = "feedUrlKey";
    @NotNull
    public static final String featured = "featured";
    @NotNull
    public static final String filterArgs = "filterArgs";
    @NotNull
    public static final String filterResponse = "filterResponse";
    /**
     * Fully snake_case, like generalReportStyle below, while general itself is the bare word. The
     * three share a prefix but are distinct keys.
     */
    @NotNull
    public static final String generalProductRegisterRequest = "general_product_register_request";
    @NotNull
    public static final String generalReportStyle = "general_report_style";
    @NotNull
    public static final String general = "general";
    @NotNull
    public static final String genericDisplaySectionKey = "genericDisplaySectionKey";
    @NotNull
    public static final String groupListKey = "groupListKey";
    @NotNull
    public static final String highestBidKey = "highest_bid_key";
    /**
     * id ("id") and idKey ("idKey") are two different strings. Likewise, key below is just the
     * bare word "key".
     */
    @NotNull
    public static final String id = "id";
    @NotNull
    public static final String idKey = "idKey";
    @NotNull
    public static final String imageUrlKey = "image_url_key";
    @NotNull
    public static final String indexKey = "index_key";
    @NotNull
    public static final String inventoryAskIdKey = "inventory_ask_id_key";
    @NotNull
    public static final String inventoryId = "inventoryId";
    @NotNull
    public static final String inventoryService = "inventoryService";
    @NotNull
    public static final String inventoryServiceAvailable = "inventoryServiceAvailable";
    @NotNull
    public static final String isCustomerIssueDialogTagKey = "is_customer_issue_dialog_tag_key";
    @NotNull
    public static final String keep = "keep";
    @NotNull
    public static final String key = "key";
    @NotNull
    public static final String kreamSchemeUriKey = "kreamSchemeUriKey";
    @NotNull
    public static final String logisticsCompanyIdKey = "logistics_company_id_key";
    @NotNull
    public static final String loggingKey = "logging_key";
    @NotNull
    public static final String loadUrl = "loadUrl";
    @NotNull
    public static final String lowestAskKey = "lowest_ask_key";
    /**
     * market_price and profit_percentage share the suffix-less snake_case form of the date values.
     */
    @NotNull
    public static final String marketPrice = "market_price";
    @NotNull
    public static final String modify = "modify";
    @NotNull
    public static final String newDateLimit = "newDateLimit";
    @NotNull
    public static final String newSizeName = "newSizeName";
    @NotNull
    public static final String newSize = "newSize";
    @NotNull
    public static final String notification = "notification";
    @NotNull
    public static final String optionsListKey = "options_list_key";
    /**
     * Options starts upper case and is plural, option is lower-case singular, and optionsListKey
     * holds "options_list_key". None of the three matches another.
     */
    @NotNull
    public static final String options = "Options";
    @NotNull
    public static final String option = "option";
    @NotNull
    public static final String paymentDefaultKey = "payment_default_key";
    @NotNull
    public static final String paymentGatewayReady = "paymentGatewayReady";
    /**
     * The payment group mixes forms: paymentNameKey gives "payment_name_key", while paymentName
     * gives "paymentName". The two name keys are therefore not interchangeable.
     */
    @NotNull
    public static final String paymentIdKey = "payment_id_key";
    @NotNull
    public static final String paymentNameKey = "payment_name_key";
    @NotNull
    public static final String paymentName = "paymentName";
    @NotNull
    public static final String paymentNumberKey = "payment_number_key";
    @NotNull
    public static final String popupToListKey = "popup_to_list_key";
    @NotNull
    public static final String positionKey = "position_key";
    @NotNull
    public static final String post = "post";
    @NotNull
    public static final String postIdKey = "postIdKey";
    @NotNull
    public static final String postTypeKey = "postTypeKey";
    @NotNull
    public static final String postalCodeKey = "postal_code_key";
    @NotNull
    public static final String previewBidKey = "previewBidKey";
    @NotNull
    public static final String prevScreenNameKey = "prevScreenNameKey";
    @NotNull
    public static final String price = "price";
    @NotNull
    public static final String productBuyPriceKey = "product_buy_price_key";
    /**
     * The same split as the payment name keys: "product_detail_args_key" here versus
     * "productDetailArgs" on the next field.
     */
    @NotNull
    public static final String productDetailArgsKey = "product_detail_args_key";
    @NotNull
    public static final String productDetailArgs = "productDetailArgs";
    /**
     * productId, productIdKey, productKey ("product_key") and product are four distinct strings,
     * and no two of them are equal.
     */
    @NotNull
    public static final String productId = "productId";
    @NotNull
    public static final String productIdKey = "productIdKey";
    @NotNull
    public static final String productKey = "product_key";
    @NotNull
    public static final String product = "product";
    @NotNull
    public static final String productSelectedOptionKey = "product_selected_option_key";
    @NotNull
    public static final String productVideoItem = "productVideoItem";
    @NotNull
    public static final String profitPercentage = "profit_percentage";
    /**
     * The only all-caps value in the class. A lower-case "request_key" would not match it.
     */
    @NotNull
    public static final String requestKey = "REQUEST_KEY";
    @NotNull
    public static final String replyIdKey = "reply_id_key";
    @NotNull
    public static final String resultOk = "resultOk";
    @NotNull
    public static final String saleInfo = "saleInfo";
    @NotNull
    public static final String screenNameKey = "screenNameKey";
    @NotNull
    public static final String search = "search";
    @NotNull
    public static final String sellingListSelectedAskIdKey = "selling_list_selected_ask_id_key";
    @NotNull
    public static final String selectedCommentId = "selectedCommentId";
    /**
     * Starts upper case, and shares no text pattern with productSelectedOptionKey, which is
     * "product_selected_option_key".
     */
    @NotNull
    public static final String selectedOption = "SelectedOption";
    @NotNull
    public static final String setDefault = "setDefault";
    @NotNull
    public static final String settingWebType = "settingWebType";
    @NotNull
    public static final String shippingAddress = "shippingAddress";
    @NotNull
    public static final String shippingMemo = "shippingMemo";
    @NotNull
    public static final String showKeyboardKey = "showKeyboardKey";
    @NotNull
    public static final String showShareFeedKey = "showShareFeedKey";
    @NotNull
    public static final String snackBarItemKey = "snackBarItemKey";
    @NotNull
    public static final String socialFeedItemKey = "social_feed_item_key";
    @NotNull
    public static final String socialUserKey = "social_user_key";
    @NotNull
    public static final String sortKey = "sort_key";
    @NotNull
    public static final String sortOptionsKey = "sort_options_key";
    /**
     * status, "status_filter_key" and "status_key" are different strings even though their fields
     * share a stem. transactionStatusKey adds a fourth, "transaction_status_key".
     */
    @NotNull
    public static final String status = "status";
    @NotNull
    public static final String statusFilterKey = "status_filter_key";
    @NotNull
    public static final String statusKey = "status_key";
    @NotNull
    public static final String subGroupIdKey = "subGroupIdKey";
    /**
     * "tab_key", "tabName" and "tab" are separate keys, and "ChangeTabKey" above is a fourth.
     */
    @NotNull
    public static final String tabKey = "tab_key";
    @NotNull
    public static final String tabName = "tabName";
    @NotNull
    public static final String tab = "tab";
    @NotNull
    public static final String target = "target";
    @NotNull
    public static final String textKey = "textKey";
    @NotNull
    public static final String titleKey = "titleKey";
    @NotNull
    public static final String transactionKey = "transactionKey";
    @NotNull
    public static final String transactionStatusKey = "transaction_status_key";
    @NotNull
    public static final String transactionType = "transactionType";
    @NotNull
    public static final String typeKey = "typeKey";
    @NotNull
    public static final String urlKey = "urlKey";
    @NotNull
    public static final String userIdKey = "userIdKey";
    @NotNull
    public static final String usePoint = "usePoint";
    @NotNull
    public static final String videoId = "videoId";
    @NotNull
    public static final String warning = "warning";
    /**
     * The wish pair closes the class; both are snake_case with _key. No two constants in the class
     * share a value, so each field names one distinct string.
     */
    @NotNull
    public static final String wishOptionsKey = "wish_options_key";
    @NotNull
    public static final String wishSubmitKey = "wish_submit_key";
}

package com.dorrivan.kream;

import com.dorrivan.kream.data.event.ProductRaffleRepository;
import com.dorrivan.kream.data.event.ProductRafflesSubscribeRepository;
import com.dorrivan.kream.data.product.Inventory95ProductRepository;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.data.seller.InventorySellingRepository;
import com.dorrivan.kream.data.social.SocialTabRepository;
import com.dorrivan.kream.data.user.UserBrandRepository;
import com.dorrivan.kream.data.user.UserHaveRepository;
import com.dorrivan.kream.data.user.UserWishRepository;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;
import com.dorrivan.kream.ui.home.collection.HomeCollectionFragment;
import com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel;
import com.dorrivan.kream.ui.home.raffle.RaffleFragment;
import com.dorrivan.kream.ui.home.raffle.RaffleViewModel;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.event.GetPaginatedUserProductRafflesUseCase;
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase;
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase;
import com.dorrivan.kream.usecase.home.GetPaginatedHomeTabUseCase;
import com.dorrivan.kream.usecase.home.GetRecommendationCollectionUseCase;
import com.dorrivan.kream.usecase.home.PostRecommendationCollectionUserFeedbackUseCase;
import com.dorrivan.kream.usecase.home.ScreenSizeHelper;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;
import com.dorrivan.kream.usecase.user.UpdateWishesUseCase;
import androidx.security.crypto.MasterKey;

import analytics.EventTracker;
import analytics.DeepLinkHandler;
import api.AppApi;
import app.auth.network.AuthApi;
import app.auth.network.AuthInterceptor;
import api.CategoryService;
import api.CouponRepository;
import api.CouponService;
import api.CsApi;
import app.di.data.DataSourceModule;
import api.EventApi;
import api.HomeApi;
import app.market.api.MarketApi;
import api.ChuckerApiService;
import api.MediaApi2;
import app.my.api.MyApi;
import app.network.NetworkModule;
import app.product.ProductApi;
import search.SearchApi;
import api.SellerApi;
import api.SocialApi;
import api.StyleService;
import com.dorrivan.kream.tracker.TrackerModule;
import app.params.UserApi;

import coil.ImageLoader;

import com.amplitude.android.Amplitude;
import com.appsflyer.AppsFlyerLib;
import com.braze.Braze;
import com.dorrivan.kream.data.config.ConfigRepository;
import com.dorrivan.kream.data.event.ProductRaffleApi;
import com.dorrivan.kream.data.event.ProductRafflesSubscribeApi;
import com.dorrivan.kream.data.home.HomeTabApi;
import com.dorrivan.kream.data.home.HomeTabRepository;
import com.dorrivan.kream.data.mysummary.MySummaryApi;
import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.data.product.Inventory95ProductApi;
import com.dorrivan.kream.data.search.SearchDataSource;
import com.dorrivan.kream.data.search.SearchRepository;
import com.dorrivan.kream.data.seller.InventorySellingDataSource;
import com.dorrivan.kream.data.social.SocialDataSource;
import com.dorrivan.kream.data.social.SocialFeedLoader;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.data.social.SocialTabDataSource;
import com.dorrivan.kream.data.user.UserBrandDataSource;
import com.dorrivan.kream.data.user.UserHaveDataSource;
import com.dorrivan.kream.data.user.UserStyleDataSource;
import com.dorrivan.kream.data.user.UserStyleRepository;
import com.dorrivan.kream.data.user.UserWishDataSource;
import com.dorrivan.kream.di.AppModule;
import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.fcm.KreamMessagingService;
import com.dorrivan.kream.fcm.KreamMessagingService_MembersInjector;
import com.dorrivan.kream.prefs.ApiSettingPreference;
import com.dorrivan.kream.prefs.AppPreference;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.prefs.RecentSearchPreference;
import com.dorrivan.kream.usecase.app.GetBannersUseCase;
import com.dorrivan.kream.usecase.app.GetConfigUseCase;
import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase;
import com.dorrivan.kream.usecase.app.GetFiltersUseCase;
import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase;
import com.dorrivan.kream.usecase.app.GetMainTabInfoUseCase;
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCase;
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase;
import com.dorrivan.kream.usecase.event.GetProductRafflesFiltersUseCase;
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadUseCase;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadVodSessionUseCase;
import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCase;
import com.dorrivan.kream.usecase.notifcation.GetUnreadNotificationUseCase;
import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.search.PostSearchUseCase;
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase;
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase;
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase;
import com.dorrivan.kream.usecase.social.GetPagedDetailPostUseCase;
import com.dorrivan.kream.usecase.social.GetPostVideoStatusUseCase;
import com.dorrivan.kream.usecase.social.GetPostsVideosUseCase;
import com.dorrivan.kream.usecase.social.GetProductFeedUseCase;
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetStyleConfigUseCase;
import com.dorrivan.kream.usecase.social.GetStyleNoticeUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase;
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase;
import com.dorrivan.kream.util.AppUpdateManager;
import com.dorrivan.kream.ui.social.post.write.WritePostFragment;
import com.dorrivan.kream.util.PostingManager;
import com.dorrivan.kream.util.PostingManagerFactory;
import com.dorrivan.kream.ui.home.HomeFragment;
import com.dorrivan.kream.ui.home.HomeViewModel;
import com.dorrivan.kream.ui.social.SocialActivity;
import com.dorrivan.kream.ui.social.SocialFragment;
// Home, raffles, exhibitions and the notification inbox
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationFeedbackBottomSheet;
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationFeedbackBottomSheet_MembersInjector;
import com.dorrivan.kream.ui.home.collection.view.HomeRecommendationHelpBottomSheet;
import com.dorrivan.kream.ui.notification.NotificationFragment;
import com.dorrivan.kream.ui.notification.NotificationViewModel;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryEditDialog;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryEditDialog_MembersInjector;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryFragment;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailFragment;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel;
import com.dorrivan.kream.usecase.event.DeleteUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.event.GetUserProductRaffleUseCase;
import com.dorrivan.kream.usecase.event.PostUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.notifcation.DeleteNotificationUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.ui.cs.post.CustomerIssueTypeDialog;
import com.dorrivan.kream.ui.transaction.StatusFilterDialog;
import com.dorrivan.kream.ui.transaction.buy.BuyingActivity;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailFragment;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailFragment;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel;
import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.market.DeleteBidsUseCase;
import com.dorrivan.kream.usecase.market.GetBidConfirmUseCase;
import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.PostBidActionUseCase;
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCase;
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase;
import com.dorrivan.kream.ui.transaction.buy.BuyingListFragment;
import com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel;
import com.dorrivan.kream.usecase.market.GetBidFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetBidsUseCase;
import com.dorrivan.kream.usecase.market.GetBidsCountsUseCase;
import com.dorrivan.kream.ui.social.SocialViewModel;
import com.dorrivan.kream.ui.social.SocialViewModelFactory;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsActionDialog;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentsListDialog;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailFragment;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedBottomSheetDialog;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel;
import com.dorrivan.kream.ui.social.following.FollowingFragment;
import com.dorrivan.kream.ui.social.following.FollowingViewModel;
import com.dorrivan.kream.ui.social.following.FollowingViewModelFactory;
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedFragment;
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel;
import com.dorrivan.kream.ui.social.likes.FeedLikesFragment;
import com.dorrivan.kream.ui.social.likes.FeedLikesViewModel;
import com.dorrivan.kream.ui.social.profile.SocialProfileFragment;
import com.dorrivan.kream.ui.social.profile.SocialProfileViewModel;
import com.dorrivan.kream.ui.social.profile.SocialProfileViewModelFactory;
import com.dorrivan.kream.ui.social.follow.FollowListFragment;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserFragment;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModelFactory;
import com.dorrivan.kream.usecase.social.GetProductUsersUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListFragment;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModelFactory;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListFragment;
import com.dorrivan.kream.ui.social.product.ProductFeedFragment;
import com.dorrivan.kream.ui.social.product.ProductFeedViewModel;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsFragment;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel;
import com.dorrivan.kream.usecase.social.GetTaggedProductsUseCase;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridFragment;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel;
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridFragment;
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel;
import com.dorrivan.kream.ui.social.product.list.ProductFeedListFragment;
import com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel;
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialog;
import com.dorrivan.kream.ui.widget.SendToCustomerIssueDialogMembersInjector;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModelFactory;
import com.dorrivan.kream.ui.social.follow.FollowListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListFragment;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModelFactory;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListFragment;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModelFactory;
import com.dorrivan.kream.usecase.social.GetFollowersUseCase;
import com.dorrivan.kream.usecase.social.GetFollowingUseCase;
import com.dorrivan.kream.usecase.social.DeleteCommentUseCase;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetPostRecommendUseCase;
import com.dorrivan.kream.usecase.social.GetSearchSuggestTextUseCase;
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase;
import com.dorrivan.kream.usecase.social.GetSocialTabUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUsersPageUseCase;
import com.dorrivan.kream.usecase.social.PostCommentUseCase;
import com.dorrivan.kream.usecase.social.SocialPostUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.ToggleCommentLikeUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;
import com.dorrivan.kream.usecase.home.GetHomeTabsUseCase;
import com.dorrivan.kream.usecase.product.SearchCardsUseCase;
import com.dorrivan.kream.ui.search.selection.SearchSelectionFragment;
import com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel;
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase;
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase;
import com.dorrivan.kream.ui.shop.ShopFragment;
import com.dorrivan.kream.ui.shop.ShopViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryActivity;
import com.dorrivan.kream.ui.shop.category.ProductCategoryFragment;
import com.dorrivan.kream.ui.shop.category.ProductCategoryGroupFragment;
import com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategorySubFragment;
import com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel;
import com.dorrivan.kream.ui.shop.feed.ShopFeedFragment;
import com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel;
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog;
import com.dorrivan.kream.ui.shop.filter.ProductFilterFragment;
import com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel;
import com.dorrivan.kream.ui.search.SearchEntryFragment;
import com.dorrivan.kream.ui.search.SearchEntryViewModel;
import com.dorrivan.kream.ui.search.SearchFragment;
import com.dorrivan.kream.ui.search.SearchResultFragment;
import com.dorrivan.kream.ui.search.SearchResultViewModel;
import com.dorrivan.kream.ui.search.result.SearchProductFragment;
import com.dorrivan.kream.ui.search.result.SearchProductViewModel;
import com.dorrivan.kream.ui.search.result.SearchProfileFragment;
import com.dorrivan.kream.ui.search.result.SearchProfileViewModel;
import com.dorrivan.kream.ui.search.result.SearchStyleFragment;
import com.dorrivan.kream.ui.search.result.SearchStyleViewModel;
import com.dorrivan.kream.ui.products.ProductGridViewModel;
import com.dorrivan.kream.ui.products.ProductsActivity;
import com.dorrivan.kream.ui.products.related.RelatedProductViewModel;
import com.dorrivan.kream.ui.widget.SortDialog;
import com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector;
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.di.DataStoreModule;
import com.dorrivan.kream.prefs.RecentQueryDataSerializer;
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase;
import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabsUseCase;
import com.dorrivan.kream.usecase.product.GetSearchHeaderUseCase;
import com.dorrivan.kream.usecase.product.GetShopTabsUseCase;
import com.dorrivan.kream.usecase.product.ShopTabUseCase;
import com.dorrivan.kream.usecase.search.GetSearchPostFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase;
import com.dorrivan.kream.usecase.search.ProductCarouselUseCase;
import com.dorrivan.kream.usecase.search.RelatedRecommendUseCase;
import com.dorrivan.kream.usecase.search.SearchSuggestUseCase;
import com.dorrivan.kream.usecase.search.UserSearchUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.ui.brand.BrandActivity;
import com.dorrivan.kream.ui.brand.feed.BrandFragment;
import com.dorrivan.kream.ui.brand.feed.BrandFeedFragment;
import com.dorrivan.kream.ui.brand.feed.BrandViewModel;
import com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel;
import com.dorrivan.kream.usecase.product.GetBrandTabsUseCase;
import com.dorrivan.kream.usecase.product.GetBrandTabUseCase;
import com.dorrivan.kream.ui.account.LoginSignupActivity;
import com.dorrivan.kream.ui.account.login.AppleLoginFragment;
import com.dorrivan.kream.ui.account.login.AppleLoginFragment_MembersInjector;
import com.dorrivan.kream.ui.account.login.LoginFragment;
import com.dorrivan.kream.ui.account.login.LoginViewModel;
import com.dorrivan.kream.usecase.auth.PostLoginUseCase;
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCase;
import com.dorrivan.kream.ui.saved.SavedFragment;
import com.dorrivan.kream.ui.saved.SavedFragmentViewModel;
import com.dorrivan.kream.ui.my.MyFragment;
import com.dorrivan.kream.ui.my.MyViewModel;
import com.dorrivan.kream.ui.my.profile.MyProfileFragment;
import com.dorrivan.kream.ui.my.profile.MyProfileViewModel;
import com.dorrivan.kream.ui.my.shop.MyShopFragment;
import com.dorrivan.kream.ui.my.shop.MyShopViewModel;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;
import com.dorrivan.kream.usecase.my.GetMySummaryUseCase;
import com.dorrivan.kream.usecase.seller.GetCountsUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.GetProductsUseCase;
import com.dorrivan.kream.usecase.user.GetRafflesUseCase;
import com.dorrivan.kream.usecase.user.GetSavedBrandFeedUseCase;
import com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;

// buying, selling and storage selling
import com.dorrivan.kream.ui.base.BaseComposeFragmentMembersInjector;
import com.dorrivan.kream.ui.trade.DateLimitSelectDialog;
import com.dorrivan.kream.ui.trade.warning.CustomWarningDialog;
import com.dorrivan.kream.ui.trade.sell.SellProductActivity;
import com.dorrivan.kream.ui.trade.sell.SellProductFragment;
import com.dorrivan.kream.ui.trade.sell.SellProductViewModel;
import com.dorrivan.kream.usecase.market.GetAskUseCase;
import com.dorrivan.kream.usecase.market.PreviewAskUseCase;
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementBottomSheetFragment;
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel;
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity;
import com.dorrivan.kream.ui.trade.buy.BuyProductFragment;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModel;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryFragment;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryFragmentMembersInjector;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel;
import com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragment;
import com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteFragment_MembersInjector;
import com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteViewModel;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentFragment;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentFragmentMembersInjector;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragment;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewFragmentMembersInjector;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel;
import com.dorrivan.kream.usecase.market.PostBidUseCase;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase;
import com.dorrivan.kream.usecase.product.InventoryFlowUseCase;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewFragment;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel;
import com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteFragment;
import com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteFragmentMembersInjector;
import com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteViewModel;
import com.dorrivan.kream.ui.trade.inventory.RequestInventorySellActivity;
import com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsFragment;
import com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview;
import com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewFragment;
import com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel;
import com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteFragment;
import com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestConfirm;
import com.dorrivan.kream.usecase.market.PostAskUseCase;
import com.dorrivan.kream.usecase.market.ReviewAskUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckOrderStatusUseCase;
import com.dorrivan.kream.usecase.payment.PostBidsPgStartUseCase;
import com.dorrivan.kream.usecase.user.PostReviewRequiredUseCase;
import com.dorrivan.kream.util.InAppReviewLauncher;
import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase;
import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.PreviewBidUseCase;
import com.dorrivan.kream.util.HelpGuideManager;
// buying, selling and storage selling (end)
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.dorrivan.kream.ui.base.BaseActivityMembersInjector;
import com.dorrivan.kream.ui.base.BaseFragmentMembersInjector;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import com.dorrivan.kream.usecase.notifcation.GetNotificationTabUseCaseFactory;
import com.dorrivan.kream.usecase.notifcation.GetUnreadNotificationUseCaseFactory;
import android.content.Context;
import app.chucker.ChuckerInterceptor;
import app.network.GzipRequestInterceptor;
import com.dorrivan.kream.usecase.profile.GetMeUseCaseFactory;
import com.dorrivan.kream.usecase.app.GetBannersUseCase_Factory;
import com.dorrivan.kream.usecase.app.GetLogisticsCompanyUseCase_Factory;
import com.dorrivan.kream.usecase.app.GetMainTabInfoUseCase_Factory;
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCaseFactory;
import com.dorrivan.kream.usecase.auth.PostDeviceTokensUseCaseFactory;
import com.dorrivan.kream.util.AppUpdateManagerFactory;
import dagger.internal.DelegateFactory;
import com.dorrivan.kream.usecase.app.GetFiltersUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetPagedDetailPostUseCaseFactory;
import com.dorrivan.kream.usecase.social.GetPostVideoStatusUseCaseFactory;
import com.dorrivan.kream.usecase.event.GetProductRafflesFiltersUseCaseFactory;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import com.dorrivan.kream.usecase.app.GetConfigUseCase_Factory;
import com.dorrivan.kream.usecase.app.GetCreditGuideUseCase_Factory;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadUseCaseFactory;
import com.dorrivan.kream.usecase.media.PostMediaVideosUploadVodSessionUseCaseFactory;
import com.dorrivan.kream.usecase.social.PagedTagUseCaseFactory;
import com.dorrivan.kream.usecase.social.SocialDataSourceUseCaseFactory;
import com.dorrivan.kream.usecase.social.SocialDataSourceItemFactory;
import com.dorrivan.kream.usecase.app.RemoveGlideCacheUseCase;
import com.dorrivan.kream.usecase.app.RemoveGlideCacheUseCaseFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import java.util.Set;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
// product detail, product video, trading chart, portfolio
import com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector;
import com.dorrivan.kream.ui.trading.TradingChartActivity;
import com.dorrivan.kream.ui.trading.TradingChartViewModel;
import com.dorrivan.kream.ui.product.video.ProductVideoActivity;
import com.dorrivan.kream.ui.product.video.ProductVideoFragment;
import com.dorrivan.kream.ui.product.video.ProductVideoViewModel;
import com.dorrivan.kream.ui.product.ProductDetailActivity;
import com.dorrivan.kream.ui.product.ProductDetailFragment;
import com.dorrivan.kream.ui.product.ProductDetailViewModel;
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponBottomSheet;
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel;
import com.dorrivan.kream.usecase.cs.PostCsNotifyUseCase;
import com.dorrivan.kream.usecase.product.GetVideosUseCase;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.ui.portfolio.PortfolioActivity;
import com.dorrivan.kream.ui.portfolio.PortfolioFragment;
import com.dorrivan.kream.ui.portfolio.AddPortfolioFragment;
import com.dorrivan.kream.ui.portfolio.PortfolioEditDialog;
import com.dorrivan.kream.ui.portfolio.PortfolioEditDialogMembersInjector;
import com.dorrivan.kream.ui.portfolio.SharePortfolioFragment;
import com.dorrivan.kream.ui.portfolio.PortfolioViewModel;
import com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel;
import com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel;
import com.dorrivan.kream.usecase.my.GetMySummaryUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveFlowUseCase;
import com.dorrivan.kream.usecase.user.GetHaveFlowUseCase;
import com.dorrivan.kream.usecase.user.ProductHaveUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import db.GetTradingChartUseCase;
import db.GetTradingGuideUseCase;

// Generated Dagger component: a builder for the application modules and the singleton
// component that holds the app's providers.
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Each call returns a new Builder. Builders share no state, so two builders produce two
   * independent components with separate providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The Builder fields are public and skip checkNotNull when assigned directly. A null written
     * here is replaced by a default in build() for the four defaulted modules, but makes build()
     * throw for applicationContextModule.
     */
    public AppModule appModule;

    public DataSourceModule dataSourceModule;

    /**
     * The field and its setter are named retrofitModule but hold a NetworkModule. SingletonCImpl
     * keeps the same name, so search for retrofitModule, not networkModule, when tracing this
     * module.
     */
    public NetworkModule retrofitModule;

    public TrackerModule trackerModule;

    public ApplicationContextModule applicationContextModule;

    public Builder() {
    }

    /**
     * Each setter rejects null with a NullPointerException rather than falling back to the default
     * in build(), so passing null never requests the default. A later call overwrites an earlier
     * one, and the builder is returned for chaining.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * This is the only module without a default in build(), so this setter must always be called
     * before build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Any of appModule, dataSourceModule, retrofitModule or trackerModule still null is created
     * with its no-arg constructor and written back into this builder. A second build() on the same
     * builder therefore reuses those module objects while creating a new SingletonCImpl with its
     * own providers.
     */
    public HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (dataSourceModule == null) {
        this.dataSourceModule = new DataSourceModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new NetworkModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      // checkBuilderRequirement throws IllegalStateException when applicationContextModule is
      // still null. It runs after the defaults are filled in, so it is the only way build() fails
      // on missing modules.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // All five modules are non-null here. The constructor order is app, data source, retrofit,
      // tracker, application context, and the five types differ, so a swapped argument fails to
      // compile.
      return new SingletonCImpl(appModule, dataSourceModule, retrofitModule, trackerModule, applicationContextModule);
    }

    /**
     * Like the other setters, null is rejected here rather than left for build() to replace.
     */
    public Builder dataSourceModule(DataSourceModule dataSourceModule) {
      this.dataSourceModule = Preconditions.checkNotNull(dataSourceModule);
      return this;
    }

    public Builder retrofitModule(NetworkModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder trackerModule(TrackerModule trackerModule) {
      this.trackerModule = Preconditions.checkNotNull(trackerModule);
      return this;
    }
  }

  /**
   * The application-wide component. It holds one reference to each module plus the provider
   * fields. The provider fields are public and non-final, so any of them is null until assigned,
   * and the accessors below return them exactly as they stand.
   */
  public static final class SingletonCImpl extends HiltComponents.SingletonC {
    public Provider<GetMainTabInfoUseCase> getMainTabInfoUseCaseProvider;

    public Provider<Inventory95ProductRepository> inventory95ProductRepositoryProvider;
    // buying, selling and storage selling
    public Provider<HelpGuideManager> helpGuideManagerProvider;
    // buying, selling and storage selling (end)

    public Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

    public Provider<SocialTabDataSource> socialTabDataSourceProvider;

    public Provider<AuthApi> authApiProvider;

    public Provider<SocialTabRepository> socialTabRepositoryProvider;

    public Provider<PostDeviceTokensUseCase> postDeviceTokensUseCaseProvider;

    public Provider<HomeApi> homeApiProvider;

    public Provider<FCMTokenManager> fcmTokenManagerProvider;

    public Provider<HomeTabApi> homeTabApiProvider;

    public Provider<CsApi> csApiProvider;

    public Provider<HomeTabRepository> homeTabRepositoryProvider;

    public Provider<PostCsNotifyUseCase> postCsNotifyUseCaseProvider;

    public Provider<SearchApi> searchApiProvider;

    public Provider<CategoryService> categoryServiceProvider;

    public Provider<SocialFeedLoader> socialFeedLoaderProvider;

    public Provider<GetUnreadNotificationUseCase> getUnreadNotificationUseCaseProvider;

    public Provider<GetNotificationTabUseCase> getNotificationTabUseCaseProvider;

    public Provider<SearchDataSource> searchDataSourceProvider;

    public Provider<EventApi> eventApiProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<FilterRepository> filterRepositoryProvider;

    public Provider<CouponService> couponServiceProvider;

    public Provider<DevelopmentPreference> developmentPreferenceProvider;

    public Provider<AppPreference> appPreferenceProvider;

    public Provider<CouponRepository> couponRepositoryProvider;

    public Provider<ConfigRepository> configRepositoryProvider;

    public Provider<ProductRaffleApi> productRaffleApiProvider;

    public Provider<AppUpdateManager> appUpdateManagerProvider;

    public Provider<ProductRaffleRepository> productRaffleRepositoryProvider;

    public Provider<MediaApi2> mediaApi2Provider;

    public Provider<androidx.datastore.core.DataStore<AppSettingsProto>> dataStoreProvider;

    public Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;

    public Provider<RecentSearchPreference> recentSearchPreferenceProvider;

    public Provider<SocialDataSource> socialDataSourceProvider;

    public Provider<StyleService> styleServiceProvider;

    public Provider<UserStyleDataSource> userStyleDataSourceProvider;

    public Provider<UserStyleRepository> userStyleRepositoryProvider;

    public Provider<SocialRepository> socialRepositoryProvider;

    public Provider<GetSocialPostUseCase> getSocialPostUseCase2Provider;

    public Provider<ChuckerApiService> chuckerApiServiceProvider;

    public Provider<AppsFlyerLib> appsFlyerLibProvider;

    public Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    public Provider<Amplitude> amplitudeProvider;

    public Provider<EventTracker> analyticsLoggerProvider;

    public Provider<EventTracker> eventTrackerProvider;

    public Provider<ChuckerInterceptor> chuckerInterceptorProvider;

    public Provider<PostingManager> postingManagerProvider;

    public Provider<ImageLoader> imageLoaderProvider;

    public Provider<DeepLinkHandler> deepLinkHandlerProvider;

    public Provider<UserApi> userApiProvider;

    public Provider<UserHaveDataSource> userHaveDataSourceProvider;

    public Provider<UserHaveRepository> userHaveRepositoryProvider;

    public Provider<Moshi> moshiProvider;

    public Provider<ProductApi> productApiProvider;

    public Provider<MasterKey> masterKeyProvider;

    public Provider<AuthPreference> authPreferenceProvider;

    public Provider<UserWishDataSource> userWishDataSourceProvider;

    public Provider<Braze> brazeProvider;

    public Provider<UserWishRepository> userWishRepositoryProvider;

    /**
     * baseUrlProvider and secondStringProvider share the type Provider<String>. They can be told
     * apart only by field name, never by type, so keep each use tied to the right field.
     */
    public Provider<String> baseUrlProvider;

    public Provider<UserBrandDataSource> userBrandDataSourceProvider;

    public Provider<String> secondStringProvider;

    public Provider<UserBrandRepository> userBrandRepositoryProvider;

    public Provider<AuthInterceptor> authInterceptorProvider;

    public Provider<ProductRepository> productRepositoryProvider;

    public Provider<com.google.android.play.core.review.ReviewManager> inAppReviewManagerProvider;

    // Despite its name, the OkHttpClient (the pieces set it up as a DelegateFactory, since the
    // authenticator takes a Lazy of the client).
    public Provider<OkHttpClient> interceptorProvider;

    public Provider<ApiSettingPreference> apiSettingPreferenceProvider;

    public Provider<SellerApi> sellerApiProvider;

    // Despite its name, the token Authenticator the OkHttpClient uses.
    public Provider<okhttp3.Authenticator> okHttpClientProvider;

    public Provider<MarketApi> marketApiProvider;

    public Provider<retrofit2.Retrofit> retrofitProvider;

    public Provider<InventorySellingDataSource> inventorySellingDataSourceProvider;

    public Provider<MyApi> myApiProvider;

    public Provider<InventorySellingRepository> inventorySellingRepositoryProvider;

    public Provider<GetMeUseCase> getMeUseCaseProvider;

    public Provider<GetStyleNoticeUseCase> getStyleNoticeUseCaseProvider;

    public Provider<SocialApi> socialApiProvider;

    public Provider<MySummaryApi> mySummaryApiProvider;

    public Provider<GetStyleConfigUseCase> getStyleConfigUseCaseProvider;

    public Provider<ProductRafflesSubscribeApi> productRafflesSubscribeApiProvider;

    public Provider<AppApi> appApiProvider;

    public Provider<ProductRafflesSubscribeRepository> productRafflesSubscribeRepositoryProvider;

    public Provider<GetBannersUseCase> getBannersUseCaseProvider;

    public Provider<MySummaryRepository> mySummaryRepositoryProvider;

    public Provider<GetLogisticsCompanyUseCase> getLogisticsCompanyUseCaseProvider;

    public Provider<Inventory95ProductApi> inventory95ProductApiProvider;

    /**
     * Field initializers run after the superclass constructor and before the constructor body.
     * Component therefore already refers to this instance when initialize is called.
     */
    public final SingletonCImpl component = this;

    /**
     * The module fields are final and are the same objects the Builder held. A module passed to
     * the Builder and later changed by the caller is the one this component sees.
     */
    public final NetworkModule retrofitModule;

    public final AppModule appModule;

    public final ApplicationContextModule applicationContextModule;

    public final TrackerModule trackerModule;

    public final DataSourceModule dataSourceModule;

    public SingletonCImpl(AppModule appModuleParam, DataSourceModule dataSourceModuleParam,
        NetworkModule retrofitModuleParam, TrackerModule trackerModuleParam,
        ApplicationContextModule applicationContextModuleParam) {
      // The module fields are assigned before initialize. Anything reached through this component
      // during initialize, including the static module accessors, finds them set rather than null.
      this.retrofitModule = retrofitModuleParam;
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.trackerModule = trackerModuleParam;
      this.dataSourceModule = dataSourceModuleParam;
      // initialize receives the same five module objects as parameters, in the constructor's
      // order.
      initialize(appModuleParam, dataSourceModuleParam, retrofitModuleParam, trackerModuleParam,
          applicationContextModuleParam);
    }

    // Static accessors through which the component's providers reach its state.
    public static Provider accessAmplitudeProvider(SingletonCImpl impl) {
      // The return type is a raw Provider, so get() on the result yields Object. Callers cast to
      // the field's type argument, here Amplitude, and a wrong cast fails only at run time. The
      // same applies to every Provider accessor in this class.
      return impl.amplitudeProvider;
    }

    public static Provider accessUserHaveDataSourceProvider(SingletonCImpl impl) {
      return impl.userHaveDataSourceProvider;
    }

    public static Provider accessApiSettingPreferenceProvider(SingletonCImpl impl) {
      return impl.apiSettingPreferenceProvider;
    }

    public static Provider accessUserStyleDataSourceProvider(SingletonCImpl impl) {
      return impl.userStyleDataSourceProvider;
    }

    public static Provider accessAppApiProvider(SingletonCImpl impl) {
      return impl.appApiProvider;
    }

    public static Provider accessUserWishDataSourceProvider(SingletonCImpl impl) {
      return impl.userWishDataSourceProvider;
    }

    public static Provider accessAppPreferenceProvider(SingletonCImpl impl) {
      return impl.appPreferenceProvider;
    }

    /**
     * When the component comes from Builder.build(), the module accessors never return null,
     * because build() either fills in or checks every module. Calling the public constructor
     * directly skips those checks.
     */
    public static NetworkModule accessRetrofitModule(SingletonCImpl impl) {
      return impl.retrofitModule;
    }

    public static Provider accessAppsFlyerLibProvider(SingletonCImpl impl) {
      return impl.appsFlyerLibProvider;
    }

    public static Provider accessSearchRepositoryProvider(SingletonCImpl impl) {
      return impl.searchRepositoryProvider;
    }

    public static Provider accessAuthApiProvider(SingletonCImpl impl) {
      return impl.authApiProvider;
    }

    public static Provider accessSocialRepositoryProvider(SingletonCImpl impl) {
      return impl.socialRepositoryProvider;
    }

    public static Provider accessAuthInterceptorProvider(SingletonCImpl impl) {
      return impl.authInterceptorProvider;
    }

    public static Provider accessSocialTabRepositoryProvider(SingletonCImpl impl) {
      return impl.socialTabRepositoryProvider;
    }

    public static Provider accessAuthPreferenceProvider(SingletonCImpl impl) {
      return impl.authPreferenceProvider;
    }

    public static Provider accessSocialFeedLoaderProvider(SingletonCImpl impl) {
      return impl.socialFeedLoaderProvider;
    }

    public static Provider accessOkHttpClientProvider(SingletonCImpl impl) {
      return impl.okHttpClientProvider;
    }

    public static TrackerModule accessTrackerModule(SingletonCImpl impl) {
      return impl.trackerModule;
    }

    public static Provider accessBrazeProvider(SingletonCImpl impl) {
      return impl.brazeProvider;
    }

    public static Provider accessUserBrandRepositoryProvider(SingletonCImpl impl) {
      return impl.userBrandRepositoryProvider;
    }

    public static Provider accessUserHaveRepositoryProvider(SingletonCImpl impl) {
      return impl.userHaveRepositoryProvider;
    }

    public static Provider accessCoroutineScopeProvider(SingletonCImpl impl) {
      return impl.coroutineScopeProvider;
    }

    public static Provider accessUserStyleRepositoryProvider(SingletonCImpl impl) {
      return impl.userStyleRepositoryProvider;
    }

    public static Provider accessCouponRepositoryProvider(SingletonCImpl impl) {
      return impl.couponRepositoryProvider;
    }

    public static Provider accessUserWishRepositoryProvider(SingletonCImpl impl) {
      return impl.userWishRepositoryProvider;
    }

    public static Provider accessCsApiProvider(SingletonCImpl impl) {
      return impl.csApiProvider;
    }

    public static Provider accessDeepLinkHandlerProvider(SingletonCImpl impl) {
      return impl.deepLinkHandlerProvider;
    }

    /**
     * The create accessors call a method on the component each time instead of reading a stored
     * provider field. They therefore work without any provider field of their own, and whether
     * each call yields a new object is up to the called method.
     */
    public static GetConfigUseCase accessCreateGetConfigUseCase(SingletonCImpl impl) {
      return impl.createGetConfigUseCase();
    }

    public static Provider accessDevelopmentPreferenceProvider(SingletonCImpl impl) {
      return impl.developmentPreferenceProvider;
    }

    public static GetCreditGuideUseCase accessCreateGetCreditGuideUseCase(SingletonCImpl impl) {
      return impl.createGetCreditGuideUseCase();
    }

    public static Provider accessSecondStringProvider(SingletonCImpl impl) {
      return impl.secondStringProvider;
    }

    public static GetProductFeedUseCase accessCreateGetProductFeedUseCase(SingletonCImpl impl) {
      return impl.createGetProductFeedUseCase();
    }

    public static Provider accessEventApiProvider(SingletonCImpl impl) {
      return impl.eventApiProvider;
    }

    public static GetFeedByTagUseCase accessCreateGetFeedByTagUseCase(SingletonCImpl impl) {
      return impl.createGetFeedByTagUseCase();
    }

    public static Provider accessAnalyticsLoggerProvider(SingletonCImpl impl) {
      return impl.analyticsLoggerProvider;
    }

    public static GetFeedHomeUseCase accessCreateGetFeedHomeUseCase(SingletonCImpl impl) {
      return impl.createGetFeedHomeUseCase();
    }

    public static Provider accessFcmTokenManagerProvider(SingletonCImpl impl) {
      return impl.fcmTokenManagerProvider;
    }

    public static Provider accessFirebaseAnalyticsProvider(SingletonCImpl impl) {
      return impl.firebaseAnalyticsProvider;
    }

    public static GetFiltersUseCase accessGetFiltersUseCase(SingletonCImpl impl) {
      return impl.getFiltersUseCase();
    }

    public static Provider accessHomeApiProvider(SingletonCImpl impl) {
      return impl.homeApiProvider;
    }

    public static Provider accessHomeTabApiProvider(SingletonCImpl impl) {
      return impl.homeTabApiProvider;
    }

    public static GetPagedDetailPostUseCase accessGetPagedDetailPosts(SingletonCImpl impl) {
      return impl.getPagedDetailPostUseCase();
    }

    public static Provider accessInventory95ProductApiProvider(SingletonCImpl impl) {
      return impl.inventory95ProductApiProvider;
    }

    public static GetPostVideoStatusUseCase accessGetPostVideoStatusUseCase(SingletonCImpl impl) {
      return impl.getPostVideoStatusUseCase();
    }

    public static Provider accessInventorySellingDataSourceProvider(SingletonCImpl impl) {
      return impl.inventorySellingDataSourceProvider;
    }

    public static Provider accessMarketApiProvider(SingletonCImpl impl) {
      return impl.marketApiProvider;
    }

    public static GetProductRafflesFiltersUseCase accessGetProductRafflesFiltersUseCase(SingletonCImpl impl) {
      return impl.getProductRafflesFiltersUseCase();
    }

    public static Provider accessMasterKeyProvider(SingletonCImpl impl) {
      return impl.masterKeyProvider;
    }

    public static Provider accessMediaApi2Provider(SingletonCImpl impl) {
      return impl.mediaApi2Provider;
    }

    public static Provider accessMoshiProvider(SingletonCImpl impl) {
      return impl.moshiProvider;
    }

    public static Provider accessUserApiProvider(SingletonCImpl impl) {
      return impl.userApiProvider;
    }

    /**
     * The inject accessors take an instance built elsewhere and return the result of the matching
     * inject method. Callers should keep using the returned reference.
     */
    public static GetBannersUseCase accessInjectGetBannersUseCase(SingletonCImpl impl, GetBannersUseCase instance) {
      return impl.injectGetBannersUseCase(instance);
    }

    public static Provider accessMySummaryApiProvider(SingletonCImpl impl) {
      return impl.mySummaryApiProvider;
    }

    public static GetLogisticsCompanyUseCase accessInjectLogisticsCompanyUseCase(SingletonCImpl impl,
        GetLogisticsCompanyUseCase instance) {
      return impl.injectLogisticsCompanyUseCase(instance);
    }

    public static AppModule accessAppModule(SingletonCImpl impl) {
      return impl.appModule;
    }

    public static Provider accessCategoryServiceProvider(SingletonCImpl impl) {
      return impl.categoryServiceProvider;
    }

    public static GetMainTabInfoUseCase accessInjectMainTabInfoUseCase(SingletonCImpl impl,
        GetMainTabInfoUseCase instance) {
      return impl.injectMainTabInfoUseCase(instance);
    }

    public static ApplicationContextModule accessApplicationContextModule(SingletonCImpl impl) {
      return impl.applicationContextModule;
    }

    public static Provider accessInterceptorProvider(SingletonCImpl impl) {
      return impl.interceptorProvider;
    }

    public static GetMeUseCase accessInjectMeUseCase(SingletonCImpl impl, GetMeUseCase instance) {
      return impl.injectMeUseCase(instance);
    }

    public static Provider accessConfigRepositoryProvider(SingletonCImpl impl) {
      return impl.configRepositoryProvider;
    }

    public static Provider accessCouponServiceProvider(SingletonCImpl impl) {
      return impl.couponServiceProvider;
    }

    public static DataSourceModule accessDataSourceModule(SingletonCImpl impl) {
      return impl.dataSourceModule;
    }

    public static Provider accessProductApiProvider(SingletonCImpl impl) {
      return impl.productApiProvider;
    }

    public static GetStyleConfigUseCase accessInjectStyleConfigUseCase(SingletonCImpl impl,
        GetStyleConfigUseCase instance) {
      return impl.injectStyleConfigUseCase(instance);
    }

    public static Provider accessFilterRepositoryProvider(SingletonCImpl impl) {
      return impl.filterRepositoryProvider;
    }

    public static GetStyleNoticeUseCase accessInjectStyleNoticeUseCase(SingletonCImpl impl,
        GetStyleNoticeUseCase instance) {
      return impl.injectStyleNoticeUseCase(instance);
    }

    public static Provider accessGetLogisticsCompanyUseCaseProvider(SingletonCImpl impl) {
      return impl.getLogisticsCompanyUseCaseProvider;
    }

    public static Provider accessProductRaffleApiProvider(SingletonCImpl impl) {
      return impl.productRaffleApiProvider;
    }

    public static GetNotificationTabUseCase accessInjectNotificationTabUseCase(SingletonCImpl impl,
        GetNotificationTabUseCase instance) {
      return impl.injectNotificationTabUseCase(instance);
    }

    public static Provider accessGetNotificationTabUseCaseProvider(SingletonCImpl impl) {
      return impl.getNotificationTabUseCaseProvider;
    }

    public static GetUnreadNotificationUseCase accessInjectGetUnreadNotificationUseCase(SingletonCImpl impl,
        GetUnreadNotificationUseCase instance) {
      return impl.injectGetUnreadNotificationUseCase(instance);
    }

    public static Provider accessGetMeUseCaseProvider(SingletonCImpl impl) {
      return impl.getMeUseCaseProvider;
    }

    public static Provider accessProductRafflesSubscribeApiProvider(SingletonCImpl impl) {
      return impl.productRafflesSubscribeApiProvider;
    }

    public static PostCsNotifyUseCase accessInjectPostCsNotifyUseCase(SingletonCImpl impl,
        PostCsNotifyUseCase instance) {
      return impl.injectPostCsNotifyUseCase(instance);
    }

    public static Provider accessRecentSearchPreferenceProvider(SingletonCImpl impl) {
      return impl.recentSearchPreferenceProvider;
    }

    public static PostDeviceTokensUseCase accessInjectPostDeviceTokensUseCase(SingletonCImpl impl,
        PostDeviceTokensUseCase instance) {
      return impl.injectPostDeviceTokensUseCase(instance);
    }

    public static Provider accessGetStyleNoticeUseCaseProvider(SingletonCImpl impl) {
      return impl.getStyleNoticeUseCaseProvider;
    }

    public static Provider accessDataStoreProvider(SingletonCImpl impl) {
      return impl.dataStoreProvider;
    }

    public static PostMediaImagesUseCase accessInjectPostMediaImagesUseCase(SingletonCImpl impl,
        PostMediaImagesUseCase instance) {
      return impl.injectPostMediaImagesUseCase(instance);
    }

    public static Provider accessRetrofitProvider(SingletonCImpl impl) {
      return impl.retrofitProvider;
    }

    public static GetSocialPostUseCase accessInjectGetSocialPostUseCase2(SingletonCImpl impl,
        GetSocialPostUseCase instance) {
      return impl.injectGetSocialPostUseCase(instance);
    }

    public static Provider accessHomeTabRepositoryProvider(SingletonCImpl impl) {
      return impl.homeTabRepositoryProvider;
    }

    public static Provider accessInAppReviewManagerProvider(SingletonCImpl impl) {
      return impl.inAppReviewManagerProvider;
    }

    /**
     * This returns a NotificationView despite the name getUseCaseScope. The type, not the name,
     * decides where the result can be used.
     */
    public static NotificationView accessGetUseCaseScope(SingletonCImpl impl) {
      return impl.getUseCaseScope();
    }

    public static Provider accessInventory95ProductRepositoryProvider(SingletonCImpl impl) {
      return impl.inventory95ProductRepositoryProvider;
    }

    public static Provider accessSearchApiProvider(SingletonCImpl impl) {
      return impl.searchApiProvider;
    }

    public static Provider accessInventorySellingRepositoryProvider(SingletonCImpl impl) {
      return impl.inventorySellingRepositoryProvider;
    }

    public static Provider accessSearchDataSourceProvider(SingletonCImpl impl) {
      return impl.searchDataSourceProvider;
    }

    public static PostMediaVideosUploadUseCase accessCreatePostMediaVideosUploadUseCase(SingletonCImpl impl) {
      return impl.createPostMediaVideosUploadUseCase();
    }

    public static Provider accessMySummaryRepositoryProvider(SingletonCImpl impl) {
      return impl.mySummaryRepositoryProvider;
    }

    public static Provider accessSellerApiProvider(SingletonCImpl impl) {
      return impl.sellerApiProvider;
    }

    public static PostMediaVideosUploadVodSessionUseCase accessCreatePostMediaVideosUploadVodSessionUseCase(
        SingletonCImpl impl) {
      return impl.createPostMediaVideosUploadVodSessionUseCase();
    }

    public static Provider accessPostCsNotifyUseCaseProvider(SingletonCImpl impl) {
      return impl.postCsNotifyUseCaseProvider;
    }

    public static Provider accessSocialApiProvider(SingletonCImpl impl) {
      return impl.socialApiProvider;
    }
    /**
     * Built on each call with the application Context. The use case is flow-based, so the
     * NotificationView is set through the FlowUseCase injector.
     */
    public final RemoveGlideCacheUseCase createRemoveGlideCacheUseCase() {
      return injectRemoveGlideCacheUseCase(RemoveGlideCacheUseCaseFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    @CanIgnoreReturnValue
    public final RemoveGlideCacheUseCase injectRemoveGlideCacheUseCase(RemoveGlideCacheUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    /**
     * The running Application as the NotificationView the use cases report to (AppModule's
     * provideNotificationView), looked up on every call.
     */
    public final NotificationView getUseCaseScope() {
      return appModule.provideNotificationView(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Injects every field of the application object and returns the same instance. Plain get()
     * arguments are resolved during this call, so those dependencies are built before it returns,
     * in the order listed. Arguments wrapped in DoubleCheck.lazy are not built until their first
     * get(). Each such Lazy then keeps the first value it obtains.
     */
    @CanIgnoreReturnValue
    public final KreamApp injectKreamApp(KreamApp instance) {
      KreamAppMembersInjector.injectMoshi(instance, moshiProvider.get());
      KreamAppMembersInjector.injectAuthPreference(instance, authPreferenceProvider.get());
      // Wrapping in a Lazy keeps this dependency out of injection time. Switching to get() would
      // build it while the application is still being injected.
      KreamAppMembersInjector.injectBraze(instance, DoubleCheck.lazy(brazeProvider));
      KreamAppMembersInjector.injectGetMeUseCase(instance, DoubleCheck.lazy(getMeUseCaseProvider));
      KreamAppMembersInjector.injectGetStyleConfigUseCase(instance, DoubleCheck.lazy(getStyleConfigUseCaseProvider));
      KreamAppMembersInjector.injectGetBannersUseCase(instance, DoubleCheck.lazy(getBannersUseCaseProvider));
      KreamAppMembersInjector.injectGetLogisticsCompanyUseCase(instance, DoubleCheck.lazy(getLogisticsCompanyUseCaseProvider));
      KreamAppMembersInjector.injectGetMainTabInfoUseCase(instance, DoubleCheck.lazy(getMainTabInfoUseCaseProvider));
      KreamAppMembersInjector.injectFcmTokenManager(instance, fcmTokenManagerProvider.get());
      KreamAppMembersInjector.injectPostCsNotifyUseCase(instance, DoubleCheck.lazy(postCsNotifyUseCaseProvider));
      KreamAppMembersInjector.injectGetUnreadNotificationUseCase(instance, DoubleCheck.lazy(getUnreadNotificationUseCaseProvider));
      KreamAppMembersInjector.injectFilterRepository(instance, DoubleCheck.lazy(filterRepositoryProvider));
      KreamAppMembersInjector.injectDevelopmentPreference(instance, developmentPreferenceProvider.get());
      KreamAppMembersInjector.injectConfigRepository(instance, configRepositoryProvider.get());
      KreamAppMembersInjector.injectAppUpdateManager(instance, DoubleCheck.lazy(appUpdateManagerProvider));
      KreamAppMembersInjector.injectPostingManager(instance, postingManagerProvider.get());
      KreamAppMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      // Built directly rather than through a provider field, so this instance is never shared with
      // other injection sites.
      KreamAppMembersInjector.injectRemoveGlideCacheUseCase(instance, createRemoveGlideCacheUseCase());
      // The String from secondStringProvider is what the application receives as its device id.
      KreamAppMembersInjector.injectDeviceId(instance, secondStringProvider.get());
      KreamAppMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
      return instance;
    }

    /**
     * GetBannersUseCase takes the FlowUseCase injector, not the UseCase one. Moving a use case to
     * the other base class means switching the injector in its inject method too.
     */
    @CanIgnoreReturnValue
    public final GetBannersUseCase injectGetBannersUseCase(GetBannersUseCase getBannersUseCase) {
      // getUseCaseScope() is called on every injection. Whatever it returns is what each instance
      // holds; nothing is cached in this method.
      FlowUseCase_MembersInjector.injectApplication(getBannersUseCase, getUseCaseScope());
      return getBannersUseCase;
    }

    @CanIgnoreReturnValue
    public final GetLogisticsCompanyUseCase injectLogisticsCompanyUseCase(
        GetLogisticsCompanyUseCase getLogisticsCompanyUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getLogisticsCompanyUseCase, getUseCaseScope());
      return getLogisticsCompanyUseCase;
    }

    @CanIgnoreReturnValue
    public final GetMainTabInfoUseCase injectMainTabInfoUseCase(
        GetMainTabInfoUseCase getMainTabInfoUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getMainTabInfoUseCase, getUseCaseScope());
      return getMainTabInfoUseCase;
    }

    @CanIgnoreReturnValue
    public final GetMeUseCase injectMeUseCase(GetMeUseCase getMeUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getMeUseCase, getUseCaseScope());
      return getMeUseCase;
    }

    @CanIgnoreReturnValue
    public final GetStyleConfigUseCase injectStyleConfigUseCase(
        GetStyleConfigUseCase getStyleConfigUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getStyleConfigUseCase, getUseCaseScope());
      return getStyleConfigUseCase;
    }

    @CanIgnoreReturnValue
    public final GetStyleNoticeUseCase injectStyleNoticeUseCase(
        GetStyleNoticeUseCase getStyleNoticeUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getStyleNoticeUseCase, getUseCaseScope());
      return getStyleNoticeUseCase;
    }

    @CanIgnoreReturnValue
    public final PostCsNotifyUseCase injectPostCsNotifyUseCase(PostCsNotifyUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PostDeviceTokensUseCase injectPostDeviceTokensUseCase(PostDeviceTokensUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    @CanIgnoreReturnValue
    public final PostMediaImagesUseCase injectPostMediaImagesUseCase(PostMediaImagesUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    @CanIgnoreReturnValue
    public final GetUserStyleUseCase injectGetUserStyleUseCase(GetUserStyleUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    @CanIgnoreReturnValue
    // the post write screen's tag sections: a flow use case gets its scope as the others do
    public final <P, R, T extends com.dorrivan.kream.usecase.FlowUseCase<P, R>> T injectGetSocialPostUseCaseOf(T instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    public final GetSocialPostUseCase injectGetSocialPostUseCase(GetSocialPostUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    /**
     * Each create method builds a fresh instance on every call, then runs member injection on it.
     * Fields set by member injection are not yet set while the constructor runs.
     */
    public final GetConfigUseCase createGetConfigUseCase() {
      return injectGetConfigUseCase(GetConfigUseCase_Factory.newInstance(appApiProvider.get()));
    }

    @CanIgnoreReturnValue
    public final GetConfigUseCase injectGetConfigUseCase(GetConfigUseCase getConfigUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getConfigUseCase, getUseCaseScope());
      return getConfigUseCase;
    }

    public final GetCreditGuideUseCase createGetCreditGuideUseCase() {
      return injectGetCreditGuideUseCase(GetCreditGuideUseCase_Factory.newInstance(appApiProvider.get()));
    }

    @CanIgnoreReturnValue
    public final GetCreditGuideUseCase injectGetCreditGuideUseCase(
        GetCreditGuideUseCase getCreditGuideUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getCreditGuideUseCase, getUseCaseScope());
      return getCreditGuideUseCase;
    }

    public final PostMediaVideosUploadUseCase createPostMediaVideosUploadUseCase() {
      return injectPostMediaVideosUploadUseCase(PostMediaVideosUploadUseCaseFactory.newInstance(chuckerApiServiceProvider.get()));
    }

    /**
     * Built on UseCase like the VOD session upload below; both use the UseCase injector.
     */
    @CanIgnoreReturnValue
    public final PostMediaVideosUploadUseCase injectPostMediaVideosUploadUseCase(
        PostMediaVideosUploadUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    public final GetProductFeedUseCase createGetProductFeedUseCase() {
      return injectSocialFeedUseCase(PagedTagUseCaseFactory.newInstance(socialApiProvider.get()));
    }

    @CanIgnoreReturnValue
    public final GetProductFeedUseCase injectSocialFeedUseCase(
        GetProductFeedUseCase getProductFeedUseCase) {
      UseCase_MembersInjector.injectApplication(getProductFeedUseCase, getUseCaseScope());
      return getProductFeedUseCase;
    }

    public final PostMediaVideosUploadVodSessionUseCase createPostMediaVideosUploadVodSessionUseCase() {
      return injectPostMediaVideosUploadVodSessionUseCase(PostMediaVideosUploadVodSessionUseCaseFactory.newInstance(mediaApi2Provider.get()));
    }

    @CanIgnoreReturnValue
    public final PostMediaVideosUploadVodSessionUseCase injectPostMediaVideosUploadVodSessionUseCase(
        PostMediaVideosUploadVodSessionUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    public final GetFeedByTagUseCase createGetFeedByTagUseCase() {
      return injectSocialCommentUseCase(SocialDataSourceUseCaseFactory.newInstance(socialApiProvider.get()));
    }

    /**
     * Takes GetFeedByTagUseCase, not a comment use case, despite the name.
     */
    @CanIgnoreReturnValue
    public final GetFeedByTagUseCase injectSocialCommentUseCase(
        GetFeedByTagUseCase getFeedByTagUseCase) {
      UseCase_MembersInjector.injectApplication(getFeedByTagUseCase, getUseCaseScope());
      return getFeedByTagUseCase;
    }

    public final GetFeedHomeUseCase createGetFeedHomeUseCase() {
      return injectSocialDetailUseCase(SocialDataSourceItemFactory.newInstance(socialApiProvider.get()));
    }

    /**
     * Takes GetFeedHomeUseCase, not a detail use case, despite the name.
     */
    @CanIgnoreReturnValue
    public final GetFeedHomeUseCase injectSocialDetailUseCase(
        GetFeedHomeUseCase getFeedHomeUseCase) {
      UseCase_MembersInjector.injectApplication(getFeedHomeUseCase, getUseCaseScope());
      return getFeedHomeUseCase;
    }

    public final GetFiltersUseCase getFiltersUseCase() {
      // Uses the FlowUseCase injector via injectFiltersUseCase. Whichever injector is used must
      // match the use case's base class.
      return injectFiltersUseCase(GetFiltersUseCase_Factory.newInstance(appApiProvider.get()));
    }

    @CanIgnoreReturnValue
    public final GetFiltersUseCase injectFiltersUseCase(GetFiltersUseCase getFiltersUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getFiltersUseCase, getUseCaseScope());
      return getFiltersUseCase;
    }

    public final GetPagedDetailPostUseCase getPagedDetailPostUseCase() {
      return injectPagedDetailPostUseCase(GetPagedDetailPostUseCaseFactory.newInstance(socialApiProvider.get()));
    }

    @CanIgnoreReturnValue
    public final GetPagedDetailPostUseCase injectPagedDetailPostUseCase(
        GetPagedDetailPostUseCase getPagedDetailPostUseCase) {
      UseCase_MembersInjector.injectApplication(getPagedDetailPostUseCase, getUseCaseScope());
      return getPagedDetailPostUseCase;
    }

    public final GetPostVideoStatusUseCase getPostVideoStatusUseCase() {
      return injectPostVideoStatusUseCase(GetPostVideoStatusUseCaseFactory.newInstance(socialApiProvider.get()));
    }

    @CanIgnoreReturnValue
    public final GetPostVideoStatusUseCase injectPostVideoStatusUseCase(
        GetPostVideoStatusUseCase getPostVideoStatusUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getPostVideoStatusUseCase, getUseCaseScope());
      return getPostVideoStatusUseCase;
    }

    public final GetProductRafflesFiltersUseCase getProductRafflesFiltersUseCase() {
      return injectProductRafflesFiltersUseCase(
          GetProductRafflesFiltersUseCaseFactory.newInstance(eventApiProvider.get()));
    }

    @CanIgnoreReturnValue
    public final GetProductRafflesFiltersUseCase injectProductRafflesFiltersUseCase(
        GetProductRafflesFiltersUseCase getProductRafflesFiltersUseCase) {
      FlowUseCase_MembersInjector.injectApplication(getProductRafflesFiltersUseCase, getUseCaseScope());
      return getProductRafflesFiltersUseCase;
    }

    /**
     * Wires the provider fields of the bindings built so far. Nothing here calls get, so no binding
     * is built yet; each one is created on its first get. The fields left unset (braze,
     * eventTracker, postingManager, deepLinkHandler and the other members whose classes are not
     * built) wait with their bindings in the pieces.
     */
    public final void initialize(final AppModule appModuleParam,
        final DataSourceModule dataSourceModuleParam, final NetworkModule retrofitModuleParam,
        final TrackerModule trackerModuleParam,
        final ApplicationContextModule applicationContextModuleParam) {
      // The id is the case of SwitchingProvider.get() that builds the binding. DoubleCheck keeps
      // one instance per component (the @Singleton bindings); a bare SwitchingProvider builds a
      // new one on every get (the use cases).
      this.moshiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 0));
      this.masterKeyProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 1));
      this.apiSettingPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 2));
      this.authPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 3));
      this.developmentPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 4));
      this.appPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 5));
      this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 6));
      this.secondStringProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 7));
      this.baseUrlProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 8));
      this.authInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 9));
      this.chuckerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 10));
      // The client and the authenticator need each other: the authenticator takes a Lazy of the
      // client, so the client's provider is a DelegateFactory that is set once the authenticator's
      // provider exists. Calling get on it before setDelegate fails.
      this.interceptorProvider = new DelegateFactory<>();
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 11));
      DelegateFactory.setDelegate(interceptorProvider, DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(component, 12)));
      this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 13));
      this.appApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 14));
      this.authApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 15));
      this.csApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 16));
      this.userApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 17));
      this.socialApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 18));
      this.mediaApi2Provider = DoubleCheck.provider(new SwitchingProvider<>(component, 19));
      this.chuckerApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 20));
      this.eventApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 21));
      this.getMeUseCaseProvider = new SwitchingProvider<>(component, 22);
      this.getStyleConfigUseCaseProvider = new SwitchingProvider<>(component, 23);
      this.getBannersUseCaseProvider = new SwitchingProvider<>(component, 24);
      this.getLogisticsCompanyUseCaseProvider = new SwitchingProvider<>(component, 25);
      this.getMainTabInfoUseCaseProvider = new SwitchingProvider<>(component, 26);
      this.postCsNotifyUseCaseProvider = new SwitchingProvider<>(component, 27);
      this.postDeviceTokensUseCaseProvider = new SwitchingProvider<>(component, 28);
      this.fcmTokenManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 29));
      this.filterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 30));
      this.configRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 31));
      this.appUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 32));
      this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 33));
      this.categoryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 34));
      this.getUnreadNotificationUseCaseProvider = new SwitchingProvider<>(component, 35);
      this.getNotificationTabUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 36));
      this.appsFlyerLibProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 37));
      this.firebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 38));
      this.amplitudeProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 39));
      this.brazeProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 40));
      this.eventTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 41));
      // The tracker reached under its other name is the same binding.
      this.analyticsLoggerProvider = eventTrackerProvider;
      this.postMediaImagesUseCaseProvider = new SwitchingProvider<>(component, 42);
      this.socialDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 43));
      this.userStyleDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 44));
      this.userStyleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 45));
      this.socialRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 46));
      this.getSocialPostUseCase2Provider = new SwitchingProvider<>(component, 47);
      this.postingManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 48));
      this.deepLinkHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 49));
      this.getStyleNoticeUseCaseProvider = new SwitchingProvider<>(component, 50);
      this.homeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 51));
      this.homeTabApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 52));
      this.homeTabRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 53));
      this.productApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 54));
      this.searchDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 55));
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 56));
      // The data layer's singletons that the screens' view models take (Home's tabs).
      this.searchApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 57));
      this.couponServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 58));
      this.couponRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 59));
      this.styleServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 60));
      this.sellerApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 61));
      this.marketApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 62));
      this.myApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 63));
      this.productRaffleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 64));
      this.productRaffleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 65));
      this.productRafflesSubscribeApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 66));
      this.productRafflesSubscribeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 67));
      this.socialTabDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 68));
      this.socialTabRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 69));
      this.userHaveDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 70));
      this.userHaveRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 71));
      this.userWishDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 72));
      this.userWishRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 73));
      this.userBrandDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 74));
      this.userBrandRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 75));
      this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 76));
      this.inventorySellingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 77));
      this.inventorySellingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 78));
      this.mySummaryApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 79));
      this.inventory95ProductApiProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 80));
      this.inventory95ProductRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 81));
      // buying, selling and storage selling
      this.helpGuideManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 850));
      this.inAppReviewManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 851));
      // buying, selling and storage selling (end)
      // the My tab's summary (ids 190 on)
      this.mySummaryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 190));
      // The shop, search and brand screens' bindings, on ids of their own.
      this.dataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 2100));
      this.recentSearchPreferenceProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 2101));
      // the short-video viewer's feed loader (ids 1100 on)
      this.socialFeedLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(component, 1100));
    }

    /**
     * One provider class serves many bindings. The id chosen at construction selects which binding
     * it stands for, and it is final, so one instance always resolves the same binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      /**
       * Keeps a reference to the owning component so resolution can reach its provider fields and
       * modules.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        SingletonCImpl c = singletonCImpl;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.applicationContextModule);
        switch (id) {
          case 0: return (T) c.retrofitModule.provideMoshi();
          case 1: return (T) c.appModule.provideMasterKey(context);
          case 2: return (T) c.appModule.provideApiSettingPreference(context, c.masterKeyProvider.get());
          case 3: return (T) c.appModule.provideAuthPreference(context, c.masterKeyProvider.get());
          case 4: return (T) c.appModule.provideDevelopmentPreference(context, c.masterKeyProvider.get());
          case 5: return (T) c.appModule.provideAppPreference(context, c.masterKeyProvider.get());
          case 6: return (T) c.appModule.provideAppScope();
          case 7: // @StringQualifier("device-id")
          return (T) c.appModule.provideDeviceId(context);
          case 8: // @StringQualifier("user-agent")
          return (T) c.appModule.provideUserAgent();
          case 9: return (T) c.retrofitModule.provideAuthInterceptor(c.getUseCaseScope(), c.authPreferenceProvider.get(), c.baseUrlProvider.get(), c.secondStringProvider.get());
          case 10: return (T) c.retrofitModule.provideChuckerInterceptor(context);
          case 11: return (T) c.retrofitModule.provideAuthenticator(c.authPreferenceProvider.get(), c.getUseCaseScope(), DoubleCheck.lazy(c.interceptorProvider), c.apiSettingPreferenceProvider.get());
          case 12: return (T) c.retrofitModule.provideOkHttpClient(c.authInterceptorProvider.get(), c.chuckerInterceptorProvider.get(), c.okHttpClientProvider.get(), new GzipRequestInterceptor());
          case 13: return (T) c.retrofitModule.provideRetrofit(c.interceptorProvider.get(), c.moshiProvider.get(), c.apiSettingPreferenceProvider.get());
          case 14: return (T) c.retrofitModule.provideAppApi(c.retrofitProvider.get());
          case 15: return (T) c.retrofitModule.provideAuthApi(c.retrofitProvider.get());
          case 16: return (T) c.retrofitModule.provideCsApi(c.retrofitProvider.get());
          case 17: return (T) c.retrofitModule.provideUserApi(c.retrofitProvider.get());
          case 18: return (T) c.retrofitModule.provideSocialApi(c.retrofitProvider.get());
          case 19: return (T) c.retrofitModule.provideMediaApi2(c.retrofitProvider.get());
          case 20: return (T) c.retrofitModule.provideChuckerRetrofitService(c.retrofitProvider.get(), c.chuckerInterceptorProvider.get());
          case 21: return (T) c.retrofitModule.provideEventApi(c.retrofitProvider.get());
          case 22: return (T) c.injectMeUseCase(GetMeUseCaseFactory.newInstance(c.userApiProvider.get()));
          case 23: return (T) c.injectStyleConfigUseCase(new GetStyleConfigUseCase(c.socialApiProvider.get()));
          case 24: return (T) c.injectGetBannersUseCase(GetBannersUseCase_Factory.newInstance(c.appApiProvider.get()));
          case 25: return (T) c.injectLogisticsCompanyUseCase(GetLogisticsCompanyUseCase_Factory.newInstance(c.appApiProvider.get()));
          case 26: return (T) c.injectMainTabInfoUseCase(GetMainTabInfoUseCase_Factory.newInstance(c.appApiProvider.get()));
          case 27: return (T) c.injectPostCsNotifyUseCase(PostCsNotifyUseCaseFactory.newInstance(c.csApiProvider.get()));
          case 28: return (T) c.injectPostDeviceTokensUseCase(PostDeviceTokensUseCaseFactory.newInstance(c.authApiProvider.get()));
          case 29: return (T) c.appModule.provideFcmTokenManager(c.coroutineScopeProvider.get(), DoubleCheck.lazy(c.postDeviceTokensUseCaseProvider), c.authPreferenceProvider.get());
          case 30: return (T) new FilterRepository(c.coroutineScopeProvider.get(), c.getFiltersUseCase(), c.getProductRafflesFiltersUseCase());
          case 31: return (T) new ConfigRepository(c.createGetConfigUseCase(), c.appPreferenceProvider.get(), c.moshiProvider.get());
          case 32: return (T) AppUpdateManagerFactory.newInstance(context, c.configRepositoryProvider.get());
          case 33: return (T) c.appModule.provideImageLoader(context);
          case 34: return (T) c.retrofitModule.provideCategoryService(c.retrofitProvider.get());
          case 35: return (T) c.injectGetUnreadNotificationUseCase(GetUnreadNotificationUseCaseFactory.newInstance(c.categoryServiceProvider.get()));
          case 36: return (T) c.injectNotificationTabUseCase(GetNotificationTabUseCaseFactory.newInstance(c.categoryServiceProvider.get()));
          case 37: return (T) c.trackerModule.provideAppsFlyerLib();
          case 38: return (T) c.trackerModule.provideFirebaseAnalytics(context);
          case 39: return (T) c.trackerModule.provideAmplitude(context);
          case 40: return (T) c.trackerModule.provideBraze(context);
          case 41: return (T) c.trackerModule.provideEventTracker(context, c.appsFlyerLibProvider.get(), c.firebaseAnalyticsProvider.get(), c.amplitudeProvider.get(), c.brazeProvider.get());
          case 42: return (T) c.injectPostMediaImagesUseCase(new PostMediaImagesUseCase(c.mediaApi2Provider.get()));
          case 43: return (T) c.dataSourceModule.provideSocialDataSource(c.socialApiProvider.get());
          case 44: return (T) c.dataSourceModule.provideUserStyleDataSource(c.userApiProvider.get());
          case 45: return (T) new UserStyleRepository(c.userStyleDataSourceProvider.get());
          case 46: return (T) new SocialRepository(c.coroutineScopeProvider.get(), c.socialDataSourceProvider.get(), c.injectGetUserStyleUseCase(new GetUserStyleUseCase(c.userStyleRepositoryProvider.get())), c.getUseCaseScope());
          case 47: return (T) c.injectGetSocialPostUseCase(new GetSocialPostUseCase(c.socialRepositoryProvider.get()));
          case 48: return (T) PostingManagerFactory.newInstance(context, c.moshiProvider.get(), DoubleCheck.lazy(c.postMediaImagesUseCaseProvider), c.createPostMediaVideosUploadVodSessionUseCase(), DoubleCheck.lazy((Provider<SocialPostUseCase>) () -> c.injectGetSocialPostUseCaseOf(new SocialPostUseCase(c.socialRepositoryProvider.get()))), c.createPostMediaVideosUploadUseCase(), c.getPostVideoStatusUseCase(), c.eventTrackerProvider.get());
          case 49: return (T) new DeepLinkHandler(context, c.appsFlyerLibProvider.get());
          case 50: return (T) c.injectStyleNoticeUseCase(new GetStyleNoticeUseCase(c.socialApiProvider.get()));
          case 51: return (T) c.retrofitModule.provideHomeApi(c.retrofitProvider.get());
          case 52: return (T) c.dataSourceModule.provideHomeDataSource(c.homeApiProvider.get());
          case 53: return (T) new HomeTabRepository(c.homeTabApiProvider.get());
          case 54: return (T) c.retrofitModule.provideProductApi(c.retrofitProvider.get());
          case 55: return (T) c.dataSourceModule.provideProductSearchDataSource(c.productApiProvider.get());
          case 56: return (T) new SearchRepository(c.searchDataSourceProvider.get());
          case 57: return (T) c.retrofitModule.provideSearchApi(c.retrofitProvider.get());
          case 58: return (T) c.retrofitModule.provideCouponService(c.retrofitProvider.get());
          case 59: return (T) c.retrofitModule.provideCouponRepository(c.retrofitProvider.get());
          case 60: return (T) c.retrofitModule.provideStyleService(c.retrofitProvider.get());
          case 61: return (T) c.retrofitModule.provideSellerApi(c.retrofitProvider.get());
          case 62: return (T) c.retrofitModule.provideMarketApi(c.retrofitProvider.get());
          case 63: return (T) c.retrofitModule.provideMyApi(c.retrofitProvider.get());
          case 64: return (T) c.dataSourceModule.provideProductRaffleDataSource(c.eventApiProvider.get());
          case 65: return (T) new ProductRaffleRepository(c.productRaffleApiProvider.get());
          case 66: return (T) c.dataSourceModule.provideProductRafflesSubscribeDataSource(c.eventApiProvider.get());
          case 67: return (T) new ProductRafflesSubscribeRepository(c.productRafflesSubscribeApiProvider.get());
          case 68: return (T) c.dataSourceModule.provideCommentDataSource(c.socialApiProvider.get());
          case 69: return (T) new SocialTabRepository(c.socialTabDataSourceProvider.get());
          case 70: return (T) c.dataSourceModule.provideUserHaveDataSource(c.userApiProvider.get());
          case 71: return (T) new UserHaveRepository(c.userHaveDataSourceProvider.get());
          case 72: return (T) c.dataSourceModule.provideUserWishDataSource(c.userApiProvider.get());
          case 73: return (T) new UserWishRepository(c.userWishDataSourceProvider.get());
          case 74: return (T) c.dataSourceModule.provideUserBrandDataSource(c.userApiProvider.get());
          case 75: return (T) new UserBrandRepository(c.userBrandDataSourceProvider.get());
          case 76: {
            GetWishesUseCase getWishesUseCase = new GetWishesUseCase(c.userWishRepositoryProvider.get());
            UseCase_MembersInjector.injectApplication(getWishesUseCase, c.getUseCaseScope());
            BrandWishUseCase brandWishUseCase = new BrandWishUseCase(c.userBrandRepositoryProvider.get());
            FlowUseCase_MembersInjector.injectApplication(brandWishUseCase, c.getUseCaseScope());
            return (T) new ProductRepository(c.dataSourceModule.provideProductDataSource(c.productApiProvider.get()), c.coroutineScopeProvider.get(), getWishesUseCase, brandWishUseCase);
          }
          case 77: return (T) c.dataSourceModule.provideInventorySellingDataSource(c.sellerApiProvider.get());
          case 78: return (T) new InventorySellingRepository(c.inventorySellingDataSourceProvider.get());
          // buying, selling and storage selling
          case 850: {
            GetCreditGuideUseCase creditGuideUseCase = new GetCreditGuideUseCase(c.appApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(creditGuideUseCase, c.getUseCaseScope());
            return (T) new HelpGuideManager(creditGuideUseCase);
          }
          case 851: return (T) c.appModule.provideReviewManager(context);
          // buying, selling and storage selling (end)
          case 79: return (T) c.dataSourceModule.provideMySummaryDataSource(c.myApiProvider.get());
          case 80: return (T) c.dataSourceModule.provideInventory95ProductDataSource(c.productApiProvider.get());
          case 81: return (T) new Inventory95ProductRepository(c.inventory95ProductApiProvider.get());
          case 2100: return (T) DataStoreModule.INSTANCE.provideRecentlyQueryPreference(c.masterKeyProvider.get(), context, new RecentQueryDataSerializer());
          case 2101: return (T) DataStoreModule.INSTANCE.provideRecentlyQueryStore(c.dataStoreProvider.get());
          case 190: {
            GetWishesUseCase getWishesUseCase = new GetWishesUseCase(c.userWishRepositoryProvider.get());
            UseCase_MembersInjector.injectApplication(getWishesUseCase, c.getUseCaseScope());
            GetUserHaveUseCase getUserHaveUseCase = new GetUserHaveUseCase(c.userHaveRepositoryProvider.get());
            UseCase_MembersInjector.injectApplication(getUserHaveUseCase, c.getUseCaseScope());
            ProductRaffleSubscribeUseCase productRaffleSubscribeUseCase = new ProductRaffleSubscribeUseCase(c.productRafflesSubscribeRepositoryProvider.get());
            FlowUseCase_MembersInjector.injectApplication(productRaffleSubscribeUseCase, c.getUseCaseScope());
            return (T) new MySummaryRepository(c.mySummaryApiProvider.get(), c.coroutineScopeProvider.get(), getWishesUseCase, getUserHaveUseCase, productRaffleSubscribeUseCase);
          }
          // the feeds the short-video viewer pages through, by the param it is opened with
          case 1100: {
            com.dorrivan.kream.usecase.social.GetProfileFeedUseCase profileFeedUseCase = new com.dorrivan.kream.usecase.social.GetProfileFeedUseCase(c.socialApiProvider.get());
            UseCase_MembersInjector.injectApplication(profileFeedUseCase, c.getUseCaseScope());
            com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase brandTaggedPostsUseCase = new com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase(c.socialApiProvider.get());
            UseCase_MembersInjector.injectApplication(brandTaggedPostsUseCase, c.getUseCaseScope());
            com.dorrivan.kream.usecase.social.GetPostsVideosUseCase postsVideosUseCase = new com.dorrivan.kream.usecase.social.GetPostsVideosUseCase(c.socialApiProvider.get());
            UseCase_MembersInjector.injectApplication(postsVideosUseCase, c.getUseCaseScope());
            com.dorrivan.kream.usecase.search.PostSearchUseCase postSearchUseCase = new com.dorrivan.kream.usecase.search.PostSearchUseCase(c.searchApiProvider.get());
            UseCase_MembersInjector.injectApplication(postSearchUseCase, c.getUseCaseScope());
            return (T) com.dorrivan.kream.data.social.SocialPostDetailRepositoryFactory.newInstance(profileFeedUseCase, c.socialTabDataSourceProvider.get(), c.createGetFeedHomeUseCase(), c.createGetFeedByTagUseCase(), c.createGetProductFeedUseCase(), brandTaggedPostsUseCase, c.injectGetUserStyleUseCase(new GetUserStyleUseCase(c.userStyleRepositoryProvider.get())), c.getPagedDetailPostUseCase(), postsVideosUseCase, postSearchUseCase);
          }
          // An id with no case means the wiring is wrong: it fails at once, with the id.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * The brand-wish use case the raffle detail's view model takes, built on each call.
     */
    public final BrandWishUseCase createBrandWishUseCase() {
      BrandWishUseCase instance = new BrandWishUseCase(userBrandRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    @CanIgnoreReturnValue
    public final GetNotificationTabUseCase injectNotificationTabUseCase(
        GetNotificationTabUseCase getNotificationTabUseCase) {
      UseCase_MembersInjector.injectApplication(getNotificationTabUseCase, getUseCaseScope());
      return getNotificationTabUseCase;
    }

    /**
     * Use cases built on the UseCase base receive the environment through UseCase_MembersInjector.
     * Those built on FlowUseCase go through FlowUseCase_MembersInjector. Each inject method must
     * use the injector that matches the use case's base type.
     */
    @CanIgnoreReturnValue
    public final GetUnreadNotificationUseCase injectGetUnreadNotificationUseCase(GetUnreadNotificationUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, getUseCaseScope());
      return instance;
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on every call, tied to this component. Each service component built
      // from it gets its own service-scoped bindings.
      return new ServiceCBuilder(component);
    }

    @Override
    public void inject(KreamApp arg0) {
      injectKreamApp(arg0);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(component);
    }

    // the points help sheet's guide lines (ids 3300-3399)
    @Override
    public HelpGuideManager helpGuideManager() {
      return helpGuideManagerProvider.get();
    }
  }

  /**
   * Builds the activity-retained component for one activity's retained scope. The holder is kept
   * only to hand to the component.
   */
  public static final class ActivityRetainedCBuilder implements HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * The middle level between singletonCImpl and the view model builders. It owns the
   * ActivityRetainedLifecycle binding and passes both itself and its parent to every builder it
   * creates.
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedC {

    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    /**
     * A self reference, so nested providers and builders receive this component by a named field.
     * Field initializers run before the constructor body, so it is already set when initialize
     * reads it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      // singletonCImpl must be assigned before initialize runs. initialize passes this field into
      // a SwitchingProvider, which keeps the value it was given, so swapping these two lines would
      // leave that provider holding null.
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder that shares singletonCImpl and this component as parents.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // This reads through the memoized provider, so repeated calls return one instance per
      // ActivityRetainedCImpl. Both constructors call initialize, so the provider is set before
      // this method can be reached on a built object.
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * savedStateHandleHolderParam is accepted but not read here. The only binding set up needs
     * just the two component references.
     */
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck.provider memoizes the wrapped provider. The first get() builds the
      // ActivityRetainedLifecycle, and every later get() on this component returns that same
      // instance, even when called from several threads. The id 0 here must match case 0 in
      // SwitchingProvider.get().
      activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedCImpl.SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Holds both component references so that any case in get() can reach bindings from the
     * singleton level as well as this one. A binding is chosen by id, and the object it builds is
     * created only when get() is called.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The id is fixed at construction. Wrapping the same id twice in separate DoubleCheck
       * providers would give two independent instances.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // One class serves every binding of this component by switching on id, instead of one
        // Provider class per binding. Every id handed out in initialize needs a matching case
        // here.
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id with no case means the wiring is wrong, not that a value is absent. It fails at
          // once, with the id in the message, rather than returning null to the caller.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the activity component of one activity under its retained component.
   */
  public static final class ActivityCBuilder implements HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It fills the injected fields of each activity and hands out fragment
   * and view model builders that point back to the same singleton and retained components.
   */
  public static final class ActivityCImpl extends HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to child builders, in the same shape as the singletonCImpl and
     * activityRetainedCImpl references passed beside it.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Links this activity component to its parent components. Both references are final, and
     * every fragment or view model builder created from here shares them.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    // product detail, product video, trading chart, portfolio
    @Override
    public void injectActivity(TradingChartActivity arg0) {
      injectTradingChartActivity(arg0);
    }

    /**
     * The trading chart is a Compose screen: BaseComposeActivity's three fields.
     */
    @CanIgnoreReturnValue
    public final TradingChartActivity injectTradingChartActivity(TradingChartActivity instance) {
      BaseComposeActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      BaseComposeActivityMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeActivityMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(ProductDetailActivity arg0) {
      injectProductDetailActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(ProductVideoActivity arg0) {
      injectProductVideoActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductVideoActivity injectProductVideoActivity(ProductVideoActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void injectPortfolioActivity(PortfolioActivity portfolioActivity) {
      BaseActivityMembersInjector.injectApiSettingPreference(portfolioActivity, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    /**
     * MainActivity gets the deep link tracker on top of the base field, set after the API
     * setting preference.
     */
    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      MainActivityMembersInjector.injectDeepLinkTracker(instance, singletonCImpl.deepLinkHandlerProvider.get());
      return instance;
    }

    @Override
    public void injectLoginSignupActivity(LoginSignupActivity arg0) {
      injectLoginSignupActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final LoginSignupActivity injectLoginSignupActivity2(LoginSignupActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void injectProductsActivity(ProductsActivity arg0) {
      injectProductsActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductsActivity injectProductsActivity2(ProductsActivity instance) {
      BaseComposeActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      BaseComposeActivityMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeActivityMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectActivity(ProductCategoryActivity arg0) {
      injectProductCategoryActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductCategoryActivity injectProductCategoryActivity(
        ProductCategoryActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void injectBrandActivity(BrandActivity arg0) {
      injectBrandActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final BrandActivity injectBrandActivity2(BrandActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    // the search host, the shop search host, the product filter (DaggerAppComponent.15/.16's members in this file's form)
    @Override
    public void injectActivity(com.dorrivan.kream.ui.search.SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.search.SearchActivity injectSearchActivity(com.dorrivan.kream.ui.search.SearchActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void injectProductFilterActivity(com.dorrivan.kream.ui.shop.filter.ProductFilterActivity arg0) {
      injectProductFilterActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.shop.filter.ProductFilterActivity injectProductFilterActivity2(com.dorrivan.kream.ui.shop.filter.ProductFilterActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void injectSearchActivity(com.dorrivan.kream.ui.shop.search.SearchActivity arg0) {
      injectShopSearchActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.shop.search.SearchActivity injectShopSearchActivity(com.dorrivan.kream.ui.shop.search.SearchActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }
    // the search host, the shop search host, the product filter (end)

    @Override
    public void inject(SocialActivity arg0) {
      injectSocialActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final SocialActivity injectSocialActivity(SocialActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    // the buying, selling and stored inventory screens
    @Override
    public void injectActivity(BuyingActivity arg0) {
      injectBuyingActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final BuyingActivity injectBuyingActivity(BuyingActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.sell.SellingActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    @Override
    public void injectActivity(com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    // Home, raffles, exhibitions and the notification inbox
    @Override
    public void injectActivity(ProductRaffleDetailActivity arg0) {
      injectProductRaffleDetailActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductRaffleDetailActivity injectProductRaffleDetailActivity(
            ProductRaffleDetailActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    // the exhibition screen
    @Override
    public void injectExhibitionActivity(com.dorrivan.kream.ui.exhibition.ExhibitionActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    // the account and settings screens
    @Override
    public void inject(com.dorrivan.kream.ui.setting.SettingActivity arg0) {
      injectSettingActivity(arg0);
    }

    /**
     * SettingActivity receives only the ApiSettingPreference, through BaseActivity's injector.
     */
    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.setting.SettingActivity injectSettingActivity(com.dorrivan.kream.ui.setting.SettingActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    // the profile pages' activity (My's user row and the Style profile open it)
    @Override
    public void injectEditProfileActivity(com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivity arg0) {
      injectEditProfileActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivity injectEditProfileActivity2(com.dorrivan.kream.ui.setting.profileinfo.EditProfileActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void injectChangePasswordGuideActivity(com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity arg0) {
      injectChangePasswordGuideActivity2(arg0);
    }

    /**
     * Only this activity among the account's receives a use case directly. It is set after the base
     * preference.
     */
    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity injectChangePasswordGuideActivity2(
        com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      com.dorrivan.kream.usecase.user.PostExtendPasswordExpiryUseCase useCase = new com.dorrivan.kream.usecase.user.PostExtendPasswordExpiryUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(useCase, singletonCImpl.getUseCaseScope());
      com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideActivity_MembersInjector.injectPostExtendPasswordExpiryUseCase(instance, useCase);
      return instance;
    }

    @Override
    public void inject(com.dorrivan.kream.ui.account.invalid.InvalidUserActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    // points and coupons (DaggerAppComponent.15/.16's members in this file's form)
    @Override
    public void injectPointActivity(com.dorrivan.kream.ui.my.point.PointActivity arg0) {
      injectPointActivity2(arg0);
    }

    @Override
    public void injectCouponActivity(com.dorrivan.kream.ui.my.coupon.CouponActivity arg0) {
      injectCouponActivity2(arg0);
    }

    // the saved lists, short videos, creating a post
    @Override
    public void injectInterestActivity(com.dorrivan.kream.ui.interest.InterestActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.kicks.KicksViewerActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.social.post.PostActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }
    // the saved lists, short videos, creating a post (end)

    // the style search (ids 3200-3299)
    @Override
    public void injectSearchSocialActivity(com.dorrivan.kream.ui.social.search.SearchSocialActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    // the in-app web pages (DaggerAppComponent.15/.16's members in this file's form)
    @Override
    public void injectActivity(com.dorrivan.kream.ui.setting.web.InAppWebActivity arg0) {
      com.dorrivan.kream.ui.base.BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    // customer service (DaggerAppComponent.15's member in this file's form)
    @Override
    public void injectActivity(com.dorrivan.kream.ui.cs.CsIssuesActivity arg0) {
      com.dorrivan.kream.ui.base.BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    // the My and settings screens that joined (their activities) (ids 3400-3499)
    @Override
    public void injectSimpleWebActivity(com.dorrivan.kream.ui.SimpleWebActivity arg0) {
      com.dorrivan.kream.ui.base.BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
      // The page's user agent (the singleton's case 8, as the in-app web page's).
      arg0.userAgent = singletonCImpl.baseUrlProvider.get();
    }

    @Override
    public void injectSettingWebActivity(com.dorrivan.kream.ui.setting.web.SettingWebActivity arg0) {
      com.dorrivan.kream.ui.base.BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
      arg0.userAgent = singletonCImpl.baseUrlProvider.get();
    }

    @Override
    public void injectAddressActivity(com.dorrivan.kream.ui.setting.address.AddressActivity arg0) {
      com.dorrivan.kream.ui.base.BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    @Override
    public void injectFindPostalCodeActivity(com.dorrivan.kream.ui.setting.address.daum.FindPostalCodeActivity arg0) {
      com.dorrivan.kream.ui.base.BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    @Override
    public void injectPaymentActivity(com.dorrivan.kream.ui.setting.payment.PaymentActivity arg0) {
      com.dorrivan.kream.ui.base.BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    @Override
    public void injectProfileActivity(com.dorrivan.kream.ui.setting.profile.ProfileActivity arg0) {
      com.dorrivan.kream.ui.base.BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    /**
     * Compose-based activities go through a different base injector and get three fields
     * instead of one: API settings, auth preference and event tracker. Moving an activity
     * between the two base classes means switching its injector calls here as well.
     */
    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.my.point.PointActivity injectPointActivity2(com.dorrivan.kream.ui.my.point.PointActivity instance) {
      com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.my.coupon.CouponActivity injectCouponActivity2(com.dorrivan.kream.ui.my.coupon.CouponActivity instance) {
      com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      com.dorrivan.kream.ui.base.BaseComposeActivityMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Returns a fresh builder on every call. The activity component is not passed on, so view
     * model components see only singleton and retained-scope bindings, never activity-scoped
     * ones.
     */
    // buying, selling and storage selling
    @Override
    public void injectSellProductActivity(SellProductActivity arg0) {
      injectSellProductActivity2(arg0);
    }

    @CanIgnoreReturnValue
    public final SellProductActivity injectSellProductActivity2(SellProductActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

    @Override
    public void inject(BuyProductActivity arg0) {
      injectBuyProductActivity(arg0);
    }

    @CanIgnoreReturnValue
    public final BuyProductActivity injectBuyProductActivity(BuyProductActivity instance) {
      BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
      return instance;
    }

        @Override
        public void inject(RequestInventorySellActivity arg0) {
            injectRequestInventorySellActivity(arg0);
        }

        @CanIgnoreReturnValue
        public final RequestInventorySellActivity injectRequestInventorySellActivity(
                RequestInventorySellActivity instance) {
            BaseActivityMembersInjector.injectApiSettingPreference(instance, singletonCImpl.apiSettingPreferenceProvider.get());
            return instance;
        }
    // buying, selling and storage selling (end)
    // the storage seller application's activity (ids 3300-3399)
    @Override
    public void injectApplyInventorySellerActivity(com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    @Override
    public void injectSaleActivity(com.dorrivan.kream.ui.transaction.sell.SaleActivity arg0) {
      BaseActivityMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Unlike the view model builder, this one also receives the activity component. Fragment
     * components built from it can therefore resolve activity-scoped bindings as well as the
     * outer ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * A view created under this activity gets a builder tied to all three enclosing components.
     * That lets view bindings reach singleton, retained and activity scope.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Each call rebuilds the key map and creates a new ViewModelCBuilder. Nothing is cached here,
     * so repeated calls allocate again rather than share one factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Every view model class this activity's Hilt factory may create, by class name. A view model
     * class missing from this map is not created through Hilt; a new Hilt view model needs its key
     * added here as it joins.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builder()
          .put("com.dorrivan.kream.MainActivityViewModel", true)
          .put("com.dorrivan.kream.MainViewModel", true)
          .put("com.dorrivan.kream.ui.home.HomeViewModel", true)
          .put("com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel", true)
          .put("com.dorrivan.kream.ui.home.raffle.RaffleViewModel", true)
          // the sign-in and the Saved and My tabs
          .put("com.dorrivan.kream.ui.account.login.LoginViewModel", true)
          .put("com.dorrivan.kream.ui.saved.SavedFragmentViewModel", true)
          .put("com.dorrivan.kream.ui.my.MyViewModel", true)
          .put("com.dorrivan.kream.ui.my.shop.MyShopViewModel", true)
          .put("com.dorrivan.kream.ui.my.profile.MyProfileViewModel", true)
          // points and coupons
          .put("com.dorrivan.kream.ui.my.point.PointViewModel", true)
          .put("com.dorrivan.kream.ui.my.coupon.CouponViewModel", true)
          // the lab tools, the in-app web pages
          .put("com.dorrivan.kream.ui.setting.development.LaboratoryViewModel", true)
          .put("com.dorrivan.kream.ui.setting.web.InAppWebViewModel", true)
          // customer service
          .put("com.dorrivan.kream.ui.cs.CsIssueListViewModel", true)
          .put("com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel", true)
          .put("com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel", true)
          .put("com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel", true)
          .put("com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel", true)
          // price alerts per product (ids 1009 on)
          .put("com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel", true)
          .put("com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel", true)
          // the My and settings screens that joined (ids 3400-3499)
          .put("com.dorrivan.kream.ui.my.point.PointCodeViewModel", true)
          .put("com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel", true)
          .put("com.dorrivan.kream.ui.setting.address.AddressActivityViewModel", true)
          .put("com.dorrivan.kream.ui.setting.payment.PaymentActivityViewModel", true)
          .put("com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel", true)
          // buying, selling and storage selling
          .put("com.dorrivan.kream.ui.trade.sell.SellProductViewModel", true)
          .put("com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel", true)
          .put("com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel", true)
          .put("com.dorrivan.kream.ui.trade.buy.BuyProductViewModel", true)
          .put("com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteViewModel", true)
          .put("com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel", true)
          .put("com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel", true)
          .put("com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel", true)
          .put("com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteViewModel", true)
          .put("com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel", true)
          .put("com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel", true)
          .put("com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel", true)
          .put("com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel", true)
          .put("com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel", true)
          .put("com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel", true)
          .put("com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel", true)
          // buying, selling and storage selling (end)
          // the points help sheet's guide lines (ids 3300-3399)
          .put("com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.TransactionListViewModel", true)
          .put("com.dorrivan.kream.ui.trade.inventory.RequestInventorySellEntryViewModel", true)
          .put("com.dorrivan.kream.ui.trade.sell.SellProductEntryViewModel", true)
          // Home, raffles, exhibitions and the notification inbox
          .put("com.dorrivan.kream.ui.notification.NotificationViewModel", true)
          .put("com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel", true)
          // the exhibition screen and the saved styles' full-post list (ids 3000-3099)
          .put("com.dorrivan.kream.ui.exhibition.ExhibitionViewModel", true)
          .put("com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel", true)
          // the Today feed (ids 3700-3799)
          .put("com.dorrivan.kream.ui.home.today.TodayViewModel", true)
          // the older per-tab inbox pages (ids 3800-3899)
          .put("com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationViewModel", true)
          .put("com.dorrivan.kream.ui.notification.social.SocialNotificationViewModel", true)
          // product detail, product video, trading chart, portfolio
          .put("com.dorrivan.kream.ui.trading.TradingChartViewModel", true)
          .put("com.dorrivan.kream.ui.product.video.ProductVideoViewModel", true)
          .put("com.dorrivan.kream.ui.portfolio.PortfolioViewModel", true)
          .put("com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel", true)
          .put("com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel", true)
          .put("com.dorrivan.kream.ui.product.ProductDetailViewModel", true)
          .put("com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel", true)
          .put("com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel", true)
          .put("com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel", true)
          .put("com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel", true)
          .put("com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel", true)
          .put("com.dorrivan.kream.ui.interest.RaffleViewModel", true)
          .put("com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel", true)
          // the style community (ui/social)
          .put("com.dorrivan.kream.ui.social.SocialViewModel", true)
          .put("com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel", true)
          .put("com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel", true)
          .put("com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel", true)
          .put("com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel", true)
          .put("com.dorrivan.kream.ui.social.likes.FeedLikesViewModel", true)
          .put("com.dorrivan.kream.ui.social.following.FollowingViewModel", true)
          .put("com.dorrivan.kream.ui.social.profile.SocialProfileViewModel", true)
          .put("com.dorrivan.kream.ui.social.follow.FollowListViewModel", true)
          .put("com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel", true)
          .put("com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel", true)
          .put("com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel", true)
          .put("com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel", true)
          .put("com.dorrivan.kream.ui.social.product.ProductFeedViewModel", true)
          .put("com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel", true)
          .put("com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel", true)
          .put("com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel", true)
          .put("com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel", true)
          .put("com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel", true)
          .put("com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel", true)
          .put("com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel", true)
          .put("com.dorrivan.kream.ui.shop.ShopViewModel", true)
          .put("com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel", true)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel", true)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel", true)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel", true)
          .put("com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel", true)
          .put("com.dorrivan.kream.ui.search.SearchResultViewModel", true)
          .put("com.dorrivan.kream.ui.search.result.SearchProductViewModel", true)
          .put("com.dorrivan.kream.ui.search.result.SearchStyleViewModel", true)
          .put("com.dorrivan.kream.ui.search.result.SearchProfileViewModel", true)
          .put("com.dorrivan.kream.ui.products.ProductGridViewModel", true)
          .put("com.dorrivan.kream.ui.products.related.RelatedProductViewModel", true)
          // the for-you feed (ids 4500-4549)
          .put("com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel", true)
          .put("com.dorrivan.kream.ui.search.SearchEntryViewModel", true)
          .put("com.dorrivan.kream.ui.brand.feed.BrandViewModel", true)
          .put("com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel", true)
          // the brand store (ids 3100-3199)
          .put("com.dorrivan.kream.ui.brand.store.BrandStoreViewModel", true)
          .put("com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel", true)
          // the brand store (end)
          // the shop search page (ids 3900-3949)
          .put("com.dorrivan.kream.ui.shop.search.SearchResultViewModel", true)
          .put("com.dorrivan.kream.ui.shop.search.SearchSuggestViewModel", true)
          // the shop search page (end)
          .put("com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel", true)
          .put("com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingListViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel", true)
          .put("com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl", true)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel", true)
          // the return info screen
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel", true)
          // the return request and review
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel", true)
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel", true)
          // the account and settings screens
          .put("com.dorrivan.kream.ui.setting.SettingViewModel", true)
          .put("com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel", true)
          .put("com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel", true)
          .put("com.dorrivan.kream.ui.account.find.FindEmailViewModel", true)
          .put("com.dorrivan.kream.ui.account.find.FindPasswordViewModel", true)
          .put("com.dorrivan.kream.ui.account.signup.SignupViewModel", true)
          .put("com.dorrivan.kream.ui.setting.identification.IdentificationViewModel", true)
          .put("com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel", true)
          .put("com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel", true)
          // the saved lists, short videos, creating a post
          .put("com.dorrivan.kream.ui.interest.InterestViewModel", true)
          .put("com.dorrivan.kream.ui.interest.WishViewModel", true)
          .put("com.dorrivan.kream.ui.kicks.KicksMainViewModel", true)
          .put("com.dorrivan.kream.ui.kicks.KicksViewModel", true)
          .put("com.dorrivan.kream.ui.kicks.KicksProductViewModel", true)
          .put("com.dorrivan.kream.ui.kicks.KicksProfileViewModel", true)
          .put("com.dorrivan.kream.ui.social.post.PostViewModel", true)
          .put("com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel", true)
          .put("com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel", true)
          .put("com.dorrivan.kream.ui.social.post.write.WritePostViewModel", true)
          // the media-type sheet (ids 4000-4049)
          .put("com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel", true)
          // the style search (ids 3200-3299)
          .put("com.dorrivan.kream.ui.social.search.SearchSocialViewModel", true)
          .put("com.dorrivan.kream.ui.social.search.tab.SearchAllViewModel", true)
          .put("com.dorrivan.kream.ui.social.search.tab.SearchHashTagViewModel", true)
          .put("com.dorrivan.kream.ui.social.search.tab.SearchProductTagViewModel", true)
          .put("com.dorrivan.kream.ui.social.search.tab.SearchUserViewModel", true)
          .put("com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel", true)
          .put("com.dorrivan.kream.ui.social.newest.NewestViewModel", true)
          .put("com.dorrivan.kream.ui.social.popular.list.PopularListViewModel", true)
          .put("com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel", true)
          .put("com.dorrivan.kream.ui.setting.address.AddressListViewModel", true)
          .put("com.dorrivan.kream.ui.setting.address.EditAddressViewModel", true)
          .put("com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel", true)
          .put("com.dorrivan.kream.ui.setting.payout.PayoutViewModel", true)
          .put("com.dorrivan.kream.ui.setting.payment.PaymentViewModel", true)
          .put("com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel", true)
          .put("com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel", true)
          .put("com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel", true)
          .put("com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel", true)
          .put("com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel", true)
          .put("com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel", true)
          .put("com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel", true)
          .build());
    }
  }

  /**
   * Builds the fragment component of one fragment under its activity component.
   */
  public static final class FragmentCBuilder implements HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-level component. The fragments built so far receive BaseFragment's pair,
   * AuthPreference and the event tracker, through BaseFragment's injector.
   */
  public static final class FragmentCImpl extends HiltComponents.FragmentC {
    public final FragmentCImpl fragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void inject(MainFragment arg0) {
      injectMainFragment(arg0);
    }

    // product detail, product video, trading chart, portfolio
    @Override
    public void inject(ProductDetailFragment arg0) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectProductDetailCouponBottomSheet(ProductDetailCouponBottomSheet sheet) {
    }

    @Override
    public void inject(com.dorrivan.kream.ui.product.SizeSelectDialog dialog) {
    }

    @Override
    public void injectFragment(com.dorrivan.kream.ui.product.salesinfo.SalesInfoFragment arg0) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectInventory95ListFragment(com.dorrivan.kream.ui.product.inventory95.Inventory95ListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectInventory95DetailFragment(com.dorrivan.kream.ui.product.inventory95.Inventory95DetailFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectFragment(ProductVideoFragment arg0) {
      injectProductVideoFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductVideoFragment injectProductVideoFragment(ProductVideoFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectPortfolioFragment(PortfolioFragment portfolioFragment) {
      injectBaseFragment(portfolioFragment);
    }

    @Override
    public void injectAddPortfolioFragment(AddPortfolioFragment addPortfolioFragment) {
      injectBaseFragment(addPortfolioFragment);
    }

    @Override
    public void injectSharePortfolioFragment(SharePortfolioFragment sharePortfolioFragment) {
      injectBaseFragment(sharePortfolioFragment);
    }

    /**
     * The portfolio item's sheet: the app scope its delete runs in, the delete use case and the tracker.
     */
    @Override
    public void inject(PortfolioEditDialog dialog) {
      PortfolioEditDialogMembersInjector.injectAppScope(dialog, singletonCImpl.coroutineScopeProvider.get());
      ProductHaveUseCase deleteHaveUseCase = new ProductHaveUseCase(singletonCImpl.userHaveRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(deleteHaveUseCase, singletonCImpl.getUseCaseScope());
      PortfolioEditDialogMembersInjector.injectDeleteHaveUseCase(dialog, deleteHaveUseCase);
      PortfolioEditDialogMembersInjector.injectEventTracker(dialog, singletonCImpl.eventTrackerProvider.get());
    }

    /**
     * BaseFragment's pair, for the screens of this part that add nothing to it.
     */
    public final void injectBaseFragment(com.dorrivan.kream.ui.base.BaseFragment<?> instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
    }

    @CanIgnoreReturnValue
    public final MainFragment injectMainFragment(MainFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @CanIgnoreReturnValue
    public final HomeFragment injectHomeFragment2(HomeFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectHomeCollectionFragment(HomeCollectionFragment arg0) {
      injectHomeCollectionFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final HomeCollectionFragment injectHomeCollectionFragment2(HomeCollectionFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectRaffleFragment(com.dorrivan.kream.ui.home.raffle.RaffleFragment arg0) {
      injectRaffleFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.home.raffle.RaffleFragment injectRaffleFragment2(com.dorrivan.kream.ui.home.raffle.RaffleFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectRaffleFragment(com.dorrivan.kream.ui.interest.RaffleFragment arg0) {
      injectInterestRaffleFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.interest.RaffleFragment injectInterestRaffleFragment(com.dorrivan.kream.ui.interest.RaffleFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFeedbackBottomSheet(HomeRecommendationFeedbackBottomSheet arg0) {
      injectHomeRecommendationFeedbackBottomSheet(arg0);
    }

    @CanIgnoreReturnValue
    public final HomeRecommendationFeedbackBottomSheet injectHomeRecommendationFeedbackBottomSheet(HomeRecommendationFeedbackBottomSheet instance) {
      HomeRecommendationFeedbackBottomSheet_MembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The body is empty because there is nothing to inject. The override is still present so every
     * memberInject method on the component has an answer.
     */
    @Override
    public void injectHelpBottomSheet(HomeRecommendationHelpBottomSheet arg0) {
      // No members to inject.
    }

    @Override
    public void injectFragment(ProductRaffleDetailFragment arg0) {
      injectProductRaffleDetailFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductRaffleDetailFragment injectProductRaffleDetailFragment(ProductRaffleDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The wish sheet of Home's product cards (a product with several options): it has no members
     * to inject.
     */
    @Override
    public void inject(com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment arg0) {
      // No members to inject.
    }

    @Override
    public void injectNotificationFragment(NotificationFragment arg0) {
      injectNotificationFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationHistoryFragment(NotificationHistoryFragment arg0) {
      injectNotificationHistoryFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotificationHistoryFragment injectNotificationHistoryFragment2(NotificationHistoryFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectNotificationHistoryEditDialog(NotificationHistoryEditDialog arg0) {
      injectNotificationHistoryEditDialog2(arg0);
    }

    @CanIgnoreReturnValue
    public final NotificationHistoryEditDialog injectNotificationHistoryEditDialog2(NotificationHistoryEditDialog instance) {
      NotificationHistoryEditDialog_MembersInjector.injectAppScope(instance, singletonCImpl.coroutineScopeProvider.get());
      DeleteNotificationUseCase deleteNotificationUseCase = new DeleteNotificationUseCase(singletonCImpl.categoryServiceProvider.get());
      FlowUseCase_MembersInjector.injectApplication(deleteNotificationUseCase, singletonCImpl.getUseCaseScope());
      NotificationHistoryEditDialog_MembersInjector.injectDeleteNotificationUseCase(instance, deleteNotificationUseCase);
      return instance;
    }

    // the exhibition screen
    @Override
    public void injectExhibitionFragment(com.dorrivan.kream.ui.exhibition.ExhibitionFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    // the Today feed (ui/home/today)
    @Override
    public void injectTodayFragment(com.dorrivan.kream.ui.home.today.TodayFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    // the saved styles' full-post list
    @Override
    public void injectSavedPostFeedListFragment(com.dorrivan.kream.ui.saved.list.SavedPostFeedListFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    // the size dialogs of ui/interest and ui/saved (their wish requests on UserApi's per-size calls)
    @Override
    public void injectAddWishDialog(com.dorrivan.kream.ui.interest.AddWishDialog arg0) {
      arg0.addWishUseCase = new usecase.AddWishUseCase(singletonCImpl.userApiProvider.get());
      arg0.deleteWishUseCase = new usecase.DeleteWishUseCase(singletonCImpl.userApiProvider.get());
    }

    // the older per-tab inbox pages and their edit sheets (the deletes on the notification API) (ids 3800-3899)
    @Override
    public void injectShoppingNotificationFragment(com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectShoppingNotificationEditDialog(com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationEditDialog arg0) {
      arg0.deleteMarketNotificationUseCase = new usecase.DeleteMarketNotificationUseCase(singletonCImpl.categoryServiceProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.notification.social.SocialNotificationFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.notification.social.SocialNotificationEditDialog arg0) {
      usecase.DeleteSocialNotificationUseCase deleteSocialNotificationUseCase = new usecase.DeleteSocialNotificationUseCase(singletonCImpl.categoryServiceProvider.get());
      FlowUseCase_MembersInjector.injectApplication(deleteSocialNotificationUseCase, singletonCImpl.getUseCaseScope());
      arg0.deleteSocialNotificationUseCase = deleteSocialNotificationUseCase;
    }

    @Override
    public void injectAddWishDialog(com.dorrivan.kream.ui.saved.AddWishDialog arg0) {
      arg0.coroutineScope = singletonCImpl.coroutineScopeProvider.get();
      arg0.postWishUseCase = new usecase.WishUseCase(singletonCImpl.userApiProvider.get(), 0);
      arg0.deleteWishUseCase = new usecase.WishUseCase(singletonCImpl.userApiProvider.get(), 1);
    }

    @Override
    public void injectLoginFragment(LoginFragment arg0) {
      injectLoginFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectAppleLoginFragment(AppleLoginFragment arg0) {
      injectAppleLoginFragment2(arg0);
    }

    /**
     * The base pair, then the user agent the sign-in page appends (baseUrlProvider holds the
     * "user-agent" string, case 8 of the singleton's SwitchingProvider).
     */
    @CanIgnoreReturnValue
    public final AppleLoginFragment injectAppleLoginFragment2(AppleLoginFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      AppleLoginFragment_MembersInjector.injectUserAgent(instance, singletonCImpl.baseUrlProvider.get());
      return instance;
    }

    @Override
    public void injectSavedFragment(SavedFragment arg0) {
      injectSavedFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SavedFragment injectSavedFragment2(SavedFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectMyFragment(MyFragment arg0) {
      injectMyFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final MyFragment injectMyFragment2(MyFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(MyShopFragment arg0) {
      injectMyShopFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final MyShopFragment injectMyShopFragment(MyShopFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment arg0) {
      injectMyProfileFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final MyProfileFragment injectMyProfileFragment2(MyProfileFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(ShopFragment arg0) {
      injectShopFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ShopFragment injectShopFragment(ShopFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectShopFeedFragment(ShopFeedFragment arg0) {
      injectShopFeedFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ShopFeedFragment injectShopFeedFragment2(ShopFeedFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(ProductCategoryFragment arg0) {
      injectProductCategoryFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductCategoryFragment injectProductCategoryFragment(ProductCategoryFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectGroupFragment(ProductCategoryGroupFragment arg0) {
      injectProductCategoryGroupFragment(arg0);
    }

    /**
     * Reached through inject(ProductCategoryGroupFragment). It receives the same pair as the other
     * BaseFragment subclasses.
     */
    @CanIgnoreReturnValue
    public final ProductCategoryGroupFragment injectProductCategoryGroupFragment(ProductCategoryGroupFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectSubFragment(ProductCategorySubFragment arg0) {
      injectProductCategorySubFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductCategorySubFragment injectProductCategorySubFragment(ProductCategorySubFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectProductFilterFragment(ProductFilterFragment arg0) {
      injectProductFilterFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductFilterFragment injectProductFilterFragment2(ProductFilterFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    // the product filter's detail (ProductFilterActivity's graph), the brand store, the shop search host
    @Override
    public void inject(com.dorrivan.kream.ui.shop.filter.detail.ProductFilterDetailFragment arg0) {
      injectProductFilterDetailFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.shop.filter.detail.ProductFilterDetailFragment injectProductFilterDetailFragment(com.dorrivan.kream.ui.shop.filter.detail.ProductFilterDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(com.dorrivan.kream.ui.brand.store.BrandStoreFragment arg0) {
      injectBrandStoreFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.brand.store.BrandStoreFragment injectBrandStoreFragment(com.dorrivan.kream.ui.brand.store.BrandStoreFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(com.dorrivan.kream.ui.brand.store.BrandStoreFeedFragment arg0) {
      injectBrandStoreFeedFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.brand.store.BrandStoreFeedFragment injectBrandStoreFeedFragment(com.dorrivan.kream.ui.brand.store.BrandStoreFeedFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    // the shop search page (ids 3900-3949)
    @Override
    public void injectSearchShopFragment(com.dorrivan.kream.ui.shop.search.SearchShopFragment arg0) {
      injectSearchShopFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.shop.search.SearchShopFragment injectSearchShopFragment2(com.dorrivan.kream.ui.shop.search.SearchShopFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }
    // the shop search page (end)

    /**
     * This dialog has no members to inject, so the dispatch does nothing. If an injected field
     * is added to it, a matching inject call has to be added here or the field stays unset.
     */
    @Override
    public void injectProductFilterBottomSheetDialog(ProductFilterBottomSheetDialog arg0) {
      // No members to inject.
    }

    @Override
    public void injectSearchFragment(SearchFragment arg0) {
      injectSearchFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment arg0) {
      injectSearchResultFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SearchResultFragment injectSearchResultFragment2(SearchResultFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectSearchProductFragment(SearchProductFragment arg0) {
      injectSearchProductFragment2(arg0);
    }

    /**
     * Compose-based fragment, set up through the Compose base injector.
     */
    @CanIgnoreReturnValue
    public final SearchProductFragment injectSearchProductFragment2(SearchProductFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectSearchProfileFragment(SearchProfileFragment arg0) {
      injectSearchProfileFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final SearchProfileFragment injectSearchProfileFragment2(SearchProfileFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchStyleFragment arg0) {
      injectSearchStyleFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final SearchStyleFragment injectSearchStyleFragment(SearchStyleFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(SearchEntryFragment arg0) {
      injectSearchEntryFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final SearchEntryFragment injectSearchEntryFragment(SearchEntryFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The sort choices sheet (ui/widget) the shop and search lists open: it has no members to
     * inject.
     */
    @Override
    public void injectSortDialog(SortDialog sortDialog) {
    }

    @Override
    public void injectBrandFragment(BrandFragment arg0) {
      injectBrandFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BrandFragment injectBrandFragment2(BrandFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectBrandFeedFragment(BrandFeedFragment arg0) {
      injectBrandFeedFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BrandFeedFragment injectBrandFeedFragment2(BrandFeedFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchSelectionFragment arg0) {
      injectSearchSelectionFragment(arg0);
    }

    /**
     * The product pick (the portfolio's and the post tag editor's graphs open it).
     */
    @CanIgnoreReturnValue
    public final SearchSelectionFragment injectSearchSelectionFragment(SearchSelectionFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(SocialFragment socialFragment) {
      injectSocialFragment(socialFragment);
    }

    @CanIgnoreReturnValue
    public final SocialFragment injectSocialFragment(SocialFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFollowingFragment(FollowingFragment fragment) {
      injectFollowingFragment2(fragment);
    }

    @CanIgnoreReturnValue
    public final FollowingFragment injectFollowingFragment2(FollowingFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectMembers(FeedDetailFragment arg0) {
      injectFeedDetailFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final FeedDetailFragment injectFeedDetailFragment(FeedDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectMembers(FeedCommentsListDialog feedCommentsListDialog) {
    }

    @Override
    public void injectFeedCommentsActionDialog(FeedCommentsActionDialog dialog) {
    }

    @Override
    public void injectUserRecommendedBottomSheetDialog(UserRecommendedBottomSheetDialog dialog) {
    }

    @Override
    public void inject(FeedLikesFragment arg0) {
      injectFeedLikesFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final FeedLikesFragment injectFeedLikesFragment(FeedLikesFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectHashTagFeedFragment(HashTagFeedFragment fragment) {
      injectHashTagFeedFragment2(fragment);
    }

    @CanIgnoreReturnValue
    public final HashTagFeedFragment injectHashTagFeedFragment2(HashTagFeedFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFollowListFragment(FollowListFragment fragment) {
      injectFollowListFragment2(fragment);
    }

    @CanIgnoreReturnValue
    public final FollowListFragment injectFollowListFragment2(FollowListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFollowerListFragment(FollowerListFragment fragment) {
      injectFollowerListFragment2(fragment);
    }

    @CanIgnoreReturnValue
    public final FollowerListFragment injectFollowerListFragment2(FollowerListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFollowingListFragment(FollowingListFragment fragment) {
      injectFollowingListFragment2(fragment);
    }

    @CanIgnoreReturnValue
    public final FollowingListFragment injectFollowingListFragment2(FollowingListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectSocialProfileListFragment(SocialProfileListFragment socialProfileListFragment) {
      injectSocialProfileListFragment2(socialProfileListFragment);
    }

    @CanIgnoreReturnValue
    public final SocialProfileListFragment injectSocialProfileListFragment2(SocialProfileListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectSendToCustomerIssueDialog(SendToCustomerIssueDialog sendToCustomerIssueDialog) {
      injectSendToCustomerIssueDialog2(sendToCustomerIssueDialog);
    }

    @CanIgnoreReturnValue
    public final SendToCustomerIssueDialog injectSendToCustomerIssueDialog2(SendToCustomerIssueDialog instance) {
      SendToCustomerIssueDialogMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(HashTagFeedListFragment hashTagFeedListFragment) {
      injectHashTagFeedListFragment2(hashTagFeedListFragment);
    }

    @CanIgnoreReturnValue
    public final HashTagFeedListFragment injectHashTagFeedListFragment2(HashTagFeedListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    // a product's styles: ProductFeedFragment and its grid
    @Override
    public void injectFragment(ProductFeedFragment arg0) {
      injectProductFeedFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductFeedFragment injectProductFeedFragment(ProductFeedFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(BrandFeedGridFragment brandFeedGridFragment) {
      injectBrandFeedGridFragment(brandFeedGridFragment);
    }

    @CanIgnoreReturnValue
    public final BrandFeedGridFragment injectBrandFeedGridFragment(BrandFeedGridFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    // the Style tab's style-group tabs, the home-card feed, a brand's styles as a list, my post's menu
    @Override
    public void injectStyleGroupFeedFragment(com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.social.homecard.HomeCardListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectBrandFeedListFragment(com.dorrivan.kream.ui.social.brand.list.BrandFeedListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(TaggedProductsFragment arg0) {
      injectTaggedProductsFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final TaggedProductsFragment injectTaggedProductsFragment(TaggedProductsFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(com.dorrivan.kream.ui.social.post.MyPostDialog instance) {
      // MyPostDialog is no BaseFragment: it takes the app's scope and the delete use case only.
      com.dorrivan.kream.usecase.social.SocialPostSaveUseCase deletePostUseCase = new com.dorrivan.kream.usecase.social.SocialPostSaveUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(deletePostUseCase, singletonCImpl.getUseCaseScope());
      com.dorrivan.kream.ui.social.post.MyPostDialogMembersInjector.injectAppScope(instance, singletonCImpl.coroutineScopeProvider.get());
      com.dorrivan.kream.ui.social.post.MyPostDialogMembersInjector.injectDeletePostUseCase(instance, deletePostUseCase);
    }

    // the media-type sheet (no members of its own to inject) (ids 4000-4049)
    @Override
    public void inject(com.dorrivan.kream.ui.social.post.MediaTypeSelectBottomSheetDialog instance) {
    }

    @Override
    public void injectFragment(ProductFeedGridFragment arg0) {
      injectProductFeedGridFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductFeedGridFragment injectProductFeedGridFragment(ProductFeedGridFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(ProductFeedListFragment arg0) {
      injectProductFeedListFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final ProductFeedListFragment injectProductFeedListFragment(ProductFeedListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void injectBrandWishUserFragment(BrandWishUserFragment brandWishUserFragment) {
      injectBrandWishUserFragment2(brandWishUserFragment);
    }

    @CanIgnoreReturnValue
    public final BrandWishUserFragment injectBrandWishUserFragment2(BrandWishUserFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(SocialProfileFragment fragment) {
      injectSocialProfileFragment(fragment);
    }

    @CanIgnoreReturnValue
    public final SocialProfileFragment injectSocialProfileFragment(SocialProfileFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    // the buying, selling and stored inventory screens
    @Override
    public void inject(BuyingListFragment arg0) {
      injectBuyingListFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final BuyingListFragment injectBuyingListFragment(BuyingListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.sell.SellingListFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.sell.SellingDetailFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(BuyingDetailFragment arg0) {
      injectBuyingDetailFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final BuyingDetailFragment injectBuyingDetailFragment(BuyingDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(DeferredBidDetailFragment arg0) {
      injectDeferredBidDetailFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.deferred.DeferredBidListFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.sell.AddShipmentFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    // the return request, review and completion, and the option sheet of the request
    @Override
    public void inject(com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectReturnReviewFragment(com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestCompleteFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectProductOptionSelectorDialog(com.dorrivan.kream.ui.widget.ProductOptionSelectorDialog arg0) {
    }

    @Override
    public void injectListFragment(com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectTabListFragment(com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    /** The live price's and the retrieval's completion sheets take no members. */
    @Override
    public void inject(com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryCompleteDialog arg0) {
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryCompleteDialog arg0) {
    }

    /** The logistics companies sheet takes no members. */
    @Override
    public void inject(com.dorrivan.kream.ui.transaction.sell.logistics.LogisticsSelectDialog arg0) {
    }

    @Override
    public void injectKeepOnDeferredFragment(com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @CanIgnoreReturnValue
    public final DeferredBidDetailFragment injectDeferredBidDetailFragment(DeferredBidDetailFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    // the return info screen
    @Override
    public void inject(com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    /** The bottom sheets take no members. */
    @Override
    public void injectDialog(StatusFilterDialog arg0) {
    }

    @Override
    public void inject(CustomerIssueTypeDialog arg0) {
    }

    // the account and settings screens
    @Override
    public void inject(com.dorrivan.kream.ui.setting.SettingFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectFindEmailFragment(com.dorrivan.kream.ui.account.find.FindEmailFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectFindEmailResultFragment(com.dorrivan.kream.ui.account.find.FindEmailResultFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectFindPasswordFragment(com.dorrivan.kream.ui.account.find.FindPasswordFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectFindPasswordResultFragment(com.dorrivan.kream.ui.account.find.FindPasswordResultFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectSignupFragment(com.dorrivan.kream.ui.account.signup.SignupFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectIdentificationFragment(com.dorrivan.kream.ui.setting.identification.IdentificationFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectChangePasswordGuideFragment(com.dorrivan.kream.ui.account.changepassword.ChangePasswordGuideFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.account.invalid.InvalidUserFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterFragment arg0) {
      injectBaseFragment(arg0);
    }

    // the lab tools (DaggerAppComponent.18's members in this file's form)
    @Override
    public void injectLaboratoryFragment(com.dorrivan.kream.ui.setting.development.LaboratoryFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectApiUrlSelectDialog(com.dorrivan.kream.ui.setting.development.ApiUrlSelectDialog arg0) {
      com.dorrivan.kream.ui.setting.development.ApiUrlSelectDialogMembersInjector.injectApiSettingPreference(arg0, singletonCImpl.apiSettingPreferenceProvider.get());
    }

    // the in-app web page (DaggerAppComponent.17's member in this file's form)
    @Override
    public void injectFragment(com.dorrivan.kream.ui.setting.web.InAppWebFragment arg0) {
      injectBaseFragment(arg0);
      arg0.userAgent = singletonCImpl.baseUrlProvider.get();
    }

    // customer service (DaggerAppComponent.18's members in this file's form)
    @Override
    public void injectCsIssueListFragment(com.dorrivan.kream.ui.cs.CsIssueListFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.cs.detail.CsIssueDetailFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.cs.post.CsIssuePostFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectCsOrderListFragment(com.dorrivan.kream.ui.cs.post.order.CsOrderListFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.my.profile.list.MyProfileListFragment arg0) {
      injectBaseFragment(arg0);
    }

    // price alerts per product (the product's alert page and the list of alerts)
    @Override
    public void inject(com.dorrivan.kream.ui.setting.notification.AddPriceNotificationFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.setting.notification.PriceNotificationFragment arg0) {
      injectBaseFragment(arg0);
    }

    /** The form's option sheet takes no members. */
    @Override
    public void inject(com.dorrivan.kream.ui.cs.post.PullDownSelectorDialog arg0) {
    }

    /**
     * The deletion review sheet receives the confirm use case only.
     */
    @Override
    public void inject(com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterReviewDialog arg0) {
      com.dorrivan.kream.usecase.user.PostDeregisterConfirmUseCase useCase = new com.dorrivan.kream.usecase.user.PostDeregisterConfirmUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(useCase, singletonCImpl.getUseCaseScope());
      com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterReviewDialogMembersInjector.injectPostDeregisterConfirmUseCase(arg0, useCase);
    }

    // the saved lists, short videos, creating a post
    @Override
    public void injectInterestFragment(com.dorrivan.kream.ui.interest.InterestFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectWishFragment(com.dorrivan.kream.ui.interest.WishFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.kicks.KicksViewFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.kicks.KicksProfileFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.kicks.KicksLikeListDialog arg0) {
      // No members to inject.
    }

    @Override
    public void inject(com.dorrivan.kream.ui.kicks.KicksProductBottomSheetDialog arg0) {
      // No members to inject.
    }

    @Override
    public void injectPostFragment(com.dorrivan.kream.ui.social.post.PostFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectImagePickerFragment(com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectEditTagFragment(com.dorrivan.kream.ui.social.post.tageditor.EditTagFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectFragment(WritePostFragment arg0) {
      injectWritePostFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final WritePostFragment injectWritePostFragment(WritePostFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }
    // the saved lists, short videos, creating a post (end)

    // the style search and its tabs (ids 3200-3299)
    @Override
    public void injectSearchSocialFragment(com.dorrivan.kream.ui.social.search.SearchSocialFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectSearchAllFragment(com.dorrivan.kream.ui.social.search.tab.SearchAllFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectSearchHashTagFragment(com.dorrivan.kream.ui.social.search.tab.SearchHashTagFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectSearchProductTagFragment(com.dorrivan.kream.ui.social.search.tab.SearchProductTagFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectSearchUserFragment(com.dorrivan.kream.ui.social.search.tab.SearchUserFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    // the style-group list (DaggerAppComponent.16's member)
    @Override
    public void injectFragment(com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListFragment arg0) {
      injectStyleGroupFeedListFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListFragment injectStyleGroupFeedListFragment(com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    // the newest feed and the popular list
    @Override
    public void injectNewestFragment(com.dorrivan.kream.ui.social.newest.NewestFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectPopularListFragment(com.dorrivan.kream.ui.social.popular.list.PopularListFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    // the cash receipt page and its type sheet
    @Override
    public void injectCashReceiptFragment(com.dorrivan.kream.ui.setting.receipt.CashReceiptFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectCashReceiptSelectDialog(com.dorrivan.kream.ui.setting.receipt.CashReceiptSelectDialog arg0) {
    }

    // the payout account and its sheet of banks
    @Override
    public void injectPayoutFragment(com.dorrivan.kream.ui.setting.payout.PayoutFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectBankSelectDialog(com.dorrivan.kream.ui.setting.payout.BankSelectDialog arg0) {
    }

    // payment methods, a card's sheet and the card registration page
    @Override
    public void inject(com.dorrivan.kream.ui.setting.payment.PaymentFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.setting.payment.PaymentListEditDialog arg0) {
      arg0.deletePaymentUseCase = new com.dorrivan.kream.usecase.user.DeletePaymentUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(arg0.deletePaymentUseCase, singletonCImpl.getUseCaseScope());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.setting.payment.NewPaymentFragment arg0) {
      injectBaseFragment(arg0);
      // The page's user agent (@StringQualifier("user-agent"), the singleton's case 8).
      arg0.userAgent = singletonCImpl.baseUrlProvider.get();
    }

    // the push notification settings
    @Override
    public void inject(com.dorrivan.kream.ui.setting.notification.NotificationSettingFragment arg0) {
      injectBaseFragment(arg0);
    }

    // the profile page and its name, username and bio editors
    @Override
    public void injectEditProfileInfoFragment(com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectChangeUserNameFragment(com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectFragment(com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectChangeBioFragment(com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectFragment(com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageFragment arg0) {
      injectBaseFragment(arg0);
    }

    // the address book, its editor, the postal code search and the shipping memos
    @Override
    public void injectAddressListFragment(com.dorrivan.kream.ui.setting.address.AddressListFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectAddressListEditDialog(com.dorrivan.kream.ui.setting.address.AddressListEditDialog arg0) {
    }

    @Override
    public void injectEditAddressFragment(com.dorrivan.kream.ui.setting.address.EditAddressFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectFindPostalCodeFragment(com.dorrivan.kream.ui.setting.address.FindPostalCodeFragment arg0) {
      injectBaseFragment(arg0);
      // The page's user agent (@StringQualifier("user-agent"), the singleton's case 8).
      arg0.userAgent = singletonCImpl.baseUrlProvider.get();
    }

    @Override
    public void injectShippingMemoListFragment(com.dorrivan.kream.ui.setting.address.ShippingMemoListFragment arg0) {
      injectBaseFragment(arg0);
    }

    // the My and settings screens that joined (their pages and sheets) (ids 3400-3499)
    @Override
    public void injectPointFragment(com.dorrivan.kream.ui.my.point.PointFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectPointCodeFragment(com.dorrivan.kream.ui.my.point.PointCodeFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectHelpDialog(com.dorrivan.kream.ui.my.point.HelpDialog arg0) {
    }

    @Override
    public void injectPointHelpDialog(com.dorrivan.kream.ui.widget.PointHelpDialog arg0) {
    }

    @Override
    public void injectSendToEmailDialog(com.dorrivan.kream.ui.widget.SendToEmailDialog arg0) {
    }

    @Override
    public void injectBlockedUsersFragment(com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersFragment arg0) {
      injectBaseFragment(arg0);
    }

    @Override
    public void injectProfileMainFragment(com.dorrivan.kream.ui.setting.profile.ProfileMainFragment arg0) {
      injectBaseFragment(arg0);
    }

    /**
     * Each call returns a new builder that carries this component and its three parents. Views
     * built from it therefore resolve bindings within this fragment's scope.
     */
    // buying, selling and storage selling
    @Override
    public void injectSellProductFragment(SellProductFragment arg0) {
      injectSellProductFragment2(arg0);
    }

    /**
     * This fragment is the Compose-based path without an extra subclass member. Only the two base
     * fields are written.
     */
    @CanIgnoreReturnValue
    public final SellProductFragment injectSellProductFragment2(SellProductFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * Nothing is written into this dialog. Any field it expects must be set some other way.
     */
    @Override
    public void inject(DateLimitSelectDialog arg0) {
      // No members to inject.
    }

    /**
     * The trade's agreement sheet has no injected members of its own.
     */
    @Override
    public void inject(TransactionAgreementBottomSheetFragment arg0) {
    }

    @Override
    public void injectBuyProductEntryFragment(BuyProductEntryFragment arg0) {
      injectBuyProductEntryFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final BuyProductEntryFragment injectBuyProductEntryFragment2(BuyProductEntryFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      // The help guide manager is set after the base members and comes from the singleton
      // component. BuyProductReviewFragment reads its help guide manager from the same
      // provider.
      BuyProductEntryFragmentMembersInjector.injectHelpGuideManager(instance, singletonCImpl.helpGuideManagerProvider.get());
      return instance;
    }

    /**
     * Routes to the Compose-based inject method, so a BuyProductFragment gets its base members
     * through the Compose injector.
     */
    @Override
    public void inject(BuyProductFragment arg0) {
      injectBuyProductFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final BuyProductFragment injectBuyProductFragment(BuyProductFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    /**
     * The value returned by the inject method is not used. Its only effect is the field writes on
     * arg0, which the caller keeps using.
     */
    @Override
    public void inject(BuyProductCompleteFragment arg0) {
      injectBuyProductCompleteFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final BuyProductCompleteFragment injectBuyProductCompleteFragment(BuyProductCompleteFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      // The in-app review launcher is not taken from a singleton provider. It comes from
      // this fragment component's own provideInAppReviewLauncher(), so it is produced
      // through this component each time a BuyProductCompleteFragment is injected.
      BuyProductCompleteFragment_MembersInjector.injectInAppReviewLauncher(instance, provideInAppReviewLauncher());
      return instance;
    }

    /**
     * Every call creates a new launcher. It pairs the ReviewManager from the singleton component
     * with a freshly built use case.
     */
    public final InAppReviewLauncher provideInAppReviewLauncher() {
      return new InAppReviewLauncher(singletonCImpl.inAppReviewManagerProvider.get(), new PostReviewRequiredUseCase(singletonCImpl.userApiProvider.get()));
    }

    @Override
    public void inject(com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponFragment arg0) {
      BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewFragment arg0) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewFragment arg0) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
      com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewFragmentMembersInjector.injectHelpGuideManager(arg0, singletonCImpl.helpGuideManagerProvider.get());
    }

    @Override
    public void injectFragment(com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewFragment arg0) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectPurchasePaymentFragment(PurchasePaymentFragment arg0) {
      injectPurchasePaymentFragment2(arg0);
    }

    @CanIgnoreReturnValue
    public final PurchasePaymentFragment injectPurchasePaymentFragment2(PurchasePaymentFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      // The web page's user agent (@StringQualifier("user-agent"), the singleton's case 8).
      PurchasePaymentFragmentMembersInjector.injectUserAgent(instance, singletonCImpl.baseUrlProvider.get());
      return instance;
    }

    @Override
    public void injectFragment(BuyProductReviewFragment arg0) {
      injectBuyProductReviewFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final BuyProductReviewFragment injectBuyProductReviewFragment(BuyProductReviewFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      BuyProductReviewFragmentMembersInjector.injectHelpGuideManager(instance, singletonCImpl.helpGuideManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SellProductReviewFragment arg0) {
      injectSellProductReviewFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final SellProductReviewFragment injectSellProductReviewFragment(SellProductReviewFragment instance) {
      BaseFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(SellProductCompleteFragment arg0) {
      injectSellProductCompleteFragment(arg0);
    }

    @CanIgnoreReturnValue
    public final SellProductCompleteFragment injectSellProductCompleteFragment(SellProductCompleteFragment instance) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(instance, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(instance, singletonCImpl.eventTrackerProvider.get());
      // As the buy completion: the in-app review launcher from this component's provideInAppReviewLauncher().
      SellProductCompleteFragmentMembersInjector.injectInAppReviewLauncher(instance, provideInAppReviewLauncher());
      return instance;
    }

        @Override
        public void inject(RequestInventorySellOptionsFragment arg0) {
            injectRequestInventorySellOptionsFragment(arg0);
        }

    public void injectRequestInventorySellOptionsFragment(RequestInventorySellOptionsFragment arg0) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectRequestInventorySellReviewFragment(RequestInventorySellReviewFragment arg0) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void inject(RequestInventorySellCompleteFragment arg0) {
      BaseComposeFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      BaseComposeFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }
    // buying, selling and storage selling (end)
    // the trade and seller sheets and screens still out (ids 3300-3399)
    @Override
    public void injectApplyInventorySellerFragment(com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerFragment arg0) {
      com.dorrivan.kream.ui.base.BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      com.dorrivan.kream.ui.base.BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectSellerApplicationConfirmDialog(com.dorrivan.kream.ui.inventoryseller.SellerApplicationConfirmDialog arg0) {
      // No members to inject.
    }

    @Override
    public void inject(com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialog arg0) {
      // The notice page's user agent (@StringQualifier("user-agent"), the singleton's case 8).
      com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialog_MembersInjector.injectUserAgent(arg0, singletonCImpl.baseUrlProvider.get());
    }

    @Override
    public void injectHelpDialog(com.dorrivan.kream.ui.trade.buy.HelpDialog arg0) {
      // No members to inject.
    }

    @Override
    public void injectDialog(com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewAlertDialog arg0) {
      // No members to inject.
    }

    @Override
    public void injectDialog(com.dorrivan.kream.ui.trade.buy.exclusive.BuyExclusiveProductReviewAlertDialog arg0) {
      // No members to inject.
    }

    @Override
    public void inject(com.dorrivan.kream.ui.trade.warning.CheckSizeDialog arg0) {
      // No members to inject.
    }

    @Override
    public void inject(com.dorrivan.kream.ui.trade.warning.CheckStyleCodeDialog arg0) {
      // No members to inject.
    }

    /**
     * Same as the other empty overrides: the dialog passes through without any field being
     * touched.
     */
    public void memberInjectCustomWarningDialog(CustomWarningDialog arg0) {
      // No members to inject.
    }

    @Override
    public void inject(com.dorrivan.kream.ui.trade.warning.CustomWarningDialog arg0) {
      memberInjectCustomWarningDialog(arg0);
    }

    @Override
    public void inject(com.dorrivan.kream.ui.transaction.buy.HelpDialog arg0) {
      // No members to inject.
    }

    @Override
    public void injectTransactionListFragment(com.dorrivan.kream.ui.transaction.TransactionListFragment arg0) {
      com.dorrivan.kream.ui.base.BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      com.dorrivan.kream.ui.base.BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectRequestInventorySellEntryFragment(com.dorrivan.kream.ui.trade.inventory.RequestInventorySellEntryFragment arg0) {
      com.dorrivan.kream.ui.base.BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      com.dorrivan.kream.ui.base.BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }

    @Override
    public void injectSellProductEntryFragment(com.dorrivan.kream.ui.trade.sell.SellProductEntryFragment arg0) {
      com.dorrivan.kream.ui.base.BaseFragmentMembersInjector.injectAuthPreference(arg0, singletonCImpl.authPreferenceProvider.get());
      com.dorrivan.kream.ui.base.BaseFragmentMembersInjector.injectEventTracker(arg0, singletonCImpl.eventTrackerProvider.get());
    }
    // the trade and seller sheets and screens still out (end)
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fragments take the ViewModel factory factory from their activity component instead of
     * creating one here. ViewModel creation in a fragment therefore uses the same factory
     * source as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Builds the view component of one view under its activity component.
   */
  public static final class ViewCBuilder implements HiltComponents.ViewC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * View-level component, built through ViewCBuilder. All of its bindings are read from the
   * singleton component.
   */
  public static final class ViewCImpl extends HiltComponents.ViewC {
    public final ViewCImpl viewCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    /**
     * The three enclosing components are stored in final fields. They are set once here and only
     * read afterwards.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds the view component of one view inside a fragment.
   */
  public static final class ViewWithFragmentCBuilder implements HiltComponents.ViewWithFragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View component inside a fragment. No view built so far injects through it.
   */
  public static final class ViewWithFragmentCImpl extends HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builds the view model component for one view model, with its SavedStateHandle and lifecycle.
   */
  public static final class ViewModelCBuilder implements HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * View model component: the providers of the Hilt view models built so far, by class name.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    public final SavedStateHandle savedStateHandle;

    public Provider<MainActivityViewModel> mainActivityViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<HomeCollectionViewModel> homeCollectionViewModelProvider;

    public Provider<RaffleViewModel> raffleViewModelProvider;

    // buying, selling and storage selling
    public Provider<SellProductViewModel> sellProductViewModelProvider;

    public Provider<TransactionAgreementViewModel> transactionAgreementViewModelProvider;

    public Provider<BuyProductEntryViewModel> buyProductEntryViewModelProvider;

    public Provider<BuyProductViewModel> buyProductViewModelProvider;
    public Provider<BuyProductCompleteViewModel> buyProductCompleteViewModelProvider;
    public Provider<PurchasePaymentViewModel> purchasePaymentViewModelProvider;
    public Provider<BuyProductReviewViewModel> buyProductReviewViewModelProvider;
    public Provider<SellProductReviewViewModel> sellProductReviewViewModelProvider;
    public Provider<SellProductCompleteViewModel> sellProductCompleteViewModelProvider;

    public Provider<com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel> tradeSelectCouponViewModelProvider;

    public Provider<com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel> buyEventProductReviewViewModelProvider;
    public Provider<com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel> buyBrandProductReviewViewModelProvider;
    public Provider<RequestInventorySellOptionsViewModel> requestInventorySellOptionsViewModelProvider;
    public Provider<RequestInventorySellReviewViewModel> requestInventorySellReviewViewModelProvider;
    public Provider<RequestInventorySellCompleteViewModel> requestInventorySellCompleteViewModelProvider;
    public Provider<com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel> buyExclusiveProductReviewViewModelProvider;
    // buying, selling and storage selling (end)
    // the points help sheet's guide lines (ids 3300-3399)
    public Provider<com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerViewModel> applyInventorySellerViewModelProvider;
    public Provider<com.dorrivan.kream.ui.transaction.TransactionListViewModel> transactionListViewModelProvider;
    public Provider<com.dorrivan.kream.ui.trade.inventory.RequestInventorySellEntryViewModel> requestInventorySellEntryViewModelProvider;
    public Provider<com.dorrivan.kream.ui.trade.sell.SellProductEntryViewModel> sellProductEntryViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<SavedFragmentViewModel> savedFragmentViewModelProvider;

    public Provider<MyViewModel> myViewModelProvider;

    public Provider<MyShopViewModel> myShopViewModelProvider;

    public Provider<MyProfileViewModel> myProfileViewModelProvider;

    // the view models of points and coupons, the lab tools, the in-app web pages, customer service and the My tab's profile feed list (ids 1000 on)
    public Provider<com.dorrivan.kream.ui.my.point.PointViewModel> pointViewModelProvider;

    public Provider<com.dorrivan.kream.ui.my.coupon.CouponViewModel> couponViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.development.LaboratoryViewModel> laboratoryViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.web.InAppWebViewModel> inAppWebViewModelProvider;

    public Provider<com.dorrivan.kream.ui.cs.CsIssueListViewModel> csIssueListViewModelProvider;

    public Provider<com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel> csIssueDetailViewModelProvider;

    public Provider<com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel> csIssuePostViewModelProvider;

    public Provider<com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel> csOrderListViewModelProvider;

    public Provider<com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel> myProfileListViewModelProvider;

    // price alerts per product (ids 1009 on)
    public Provider<com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel> addPriceNotificationViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel> priceNotificationViewModelProvider;

    // the My and settings screens that joined (ids 3400-3499)
    public Provider<com.dorrivan.kream.ui.my.point.PointCodeViewModel> pointCodeViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel> blockedUsersViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.address.AddressActivityViewModel> addressActivityViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.payment.PaymentActivityViewModel> paymentActivityViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel> profileMainViewModelProvider;

    public Provider<ShopViewModel> shopViewModelProvider;

    public Provider<ShopFeedViewModel> shopFeedViewModelProvider;

    public Provider<ProductCategoryViewModel> productCategoryViewModelProvider;

    public Provider<ProductCategoryGroupViewModel> productCategoryGroupViewModelProvider;

    public Provider<ProductCategorySubViewModel> productCategorySubViewModelProvider;

    public Provider<ProductFilterViewModel> productFilterViewModelProvider;

    public Provider<SearchResultViewModel> searchResultViewModelProvider;

    public Provider<SearchProductViewModel> searchProductViewModelProvider;

    public Provider<SearchStyleViewModel> searchStyleViewModelProvider;

    public Provider<SearchProfileViewModel> searchProfileViewModelProvider;

    public Provider<ProductGridViewModel> productGridViewModelProvider;

    public Provider<RelatedProductViewModel> relatedProductViewModelProvider;
    // the for-you feed (ids 4500-4549)
    public Provider<com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel> forYouFeedViewModelProvider;

    public Provider<SearchEntryViewModel> searchEntryViewModelProvider;

    public Provider<BrandViewModel> brandViewModelProvider;

    public Provider<BrandFeedViewModel> brandFeedViewModelProvider;

    // the brand store (ids 3100-3199)
    public Provider<com.dorrivan.kream.ui.brand.store.BrandStoreViewModel> brandStoreViewModelProvider;

    public Provider<com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel> brandStoreFeedViewModelProvider;
    // the brand store (end)

    // the shop search page (ids 3900-3949)
    public Provider<com.dorrivan.kream.ui.shop.search.SearchResultViewModel> shopSearchResultViewModelProvider;

    public Provider<com.dorrivan.kream.ui.shop.search.SearchSuggestViewModel> shopSearchSuggestViewModelProvider;
    // the shop search page (end)

    public Provider<SearchSelectionViewModel> searchSelectionViewModelProvider;

    public Provider<SocialViewModel> socialViewModelProvider;

    public Provider<FeedCommentListViewModel> feedCommentListViewModelProvider;

    public Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    public Provider<UserRecommendedViewModel> userRecommendedViewModelProvider;

    public Provider<HashTagFeedViewModel> hashTagFeedViewModelProvider;

    public Provider<FeedLikesViewModel> feedLikesViewModelProvider;

    public Provider<FollowingViewModel> followingViewModelProvider;

    public Provider<SocialProfileViewModel> socialProfileViewModelProvider;

    public Provider<FollowListViewModel> followListViewModelProvider;

    public Provider<FollowerListViewModel> followerListViewModelProvider;

    public Provider<FollowingListViewModel> followingListViewModelProvider;

    public Provider<SocialProfileListViewModel> socialProfileListViewModelProvider;

    public Provider<HashTagFeedListViewModel> hashTagFeedListViewModelProvider;

    public Provider<ProductFeedViewModel> productFeedViewModelProvider;

    public Provider<ProductFeedGridViewModel> productFeedGridViewModelProvider;

    public Provider<ProductFeedListViewModel> productFeedListViewModelProvider;

    public Provider<BrandFeedGridViewModel> brandFeedGridViewModelProvider;

    public Provider<com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel> styleGroupFeedViewModelProvider;

    public Provider<com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel> homeCardListViewModelProvider;

    public Provider<com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel> brandFeedListViewModelProvider;

    public Provider<TaggedProductsViewModel> taggedProductsViewModelProvider;

    public Provider<BrandWishUserViewModel> brandWishUserViewModelProvider;

    // the buying, selling and stored inventory screens
    public Provider<BuyingListViewModel> buyingListViewModelProvider;

    public Provider<BuyingPagerBiddingViewModel> buyingPagerBiddingViewModelProvider;

    public Provider<BuyingPagerPendingViewModel> buyingPagerPendingViewModelProvider;

    public Provider<BuyingPagerFinishedViewModel> buyingPagerFinishedViewModelProvider;

    public Provider<BuyingDetailViewModel> buyingDetailViewModelProvider;

    public Provider<DeferredBidDetailViewModel> deferredBidDetailViewModelProvider;

    // the return info screen
    public Provider<com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel> returnInfoViewModelProvider;

    public Provider<com.dorrivan.kream.ui.transaction.sell.SellingListViewModel> sellingListViewModelProvider;

    public Provider<com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel> sellingPagerBiddingViewModelProvider;

    public Provider<com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel> sellingPagerPendingViewModelProvider;

    public Provider<com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel> sellingPagerFinishedViewModelProvider;

    public Provider<com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel> sellingDetailViewModelProvider;

    public Provider<com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel> deferredBidListViewModelProvider;
    public Provider<com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel> inventorySellingListViewModelProvider;
    public Provider<com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel> inventorySellingTabListViewModelProvider;
    public Provider<com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel> inventorySellingDetailViewModelProvider;
    public Provider<com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel> retrieveInventoryViewModelProvider;
    public Provider<com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel> askInventoryViewModelProvider;
    public Provider<com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel> addInventorySellingShipmentViewModelProvider;
    // the return request and review
    public Provider<com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel> returnRequestViewModelProvider;
    public Provider<com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel> returnReviewViewModelProvider;

    public Provider<com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel> addShipmentViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl> keepOnDeferredViewModelImplProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<NotificationHistoryViewModel> notificationHistoryViewModelProvider;

    public Provider<ProductRaffleDetailViewModel> productRaffleDetailViewModelProvider;

    public Provider<com.dorrivan.kream.ui.interest.RaffleViewModel> interestRaffleViewModelProvider;
    // the exhibition screen and the saved styles' full-post list (ids 3000-3099)
    public Provider<com.dorrivan.kream.ui.exhibition.ExhibitionViewModel> exhibitionViewModelProvider;
    public Provider<com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel> savedPostFeedListViewModelProvider;
    // the Today feed (ids 3700-3799)
    public Provider<com.dorrivan.kream.ui.home.today.TodayViewModel> todayViewModelProvider;
    // the older per-tab inbox pages (ids 3800-3899)
    public Provider<com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationViewModel> shoppingNotificationViewModelProvider;
    public Provider<com.dorrivan.kream.ui.notification.social.SocialNotificationViewModel> socialNotificationViewModelProvider;
    // the saved lists, short videos, creating a post (ids 1100 on)
    public Provider<com.dorrivan.kream.ui.interest.InterestViewModel> interestViewModelProvider;
    public Provider<com.dorrivan.kream.ui.interest.WishViewModel> wishViewModelProvider;
    public Provider<com.dorrivan.kream.ui.kicks.KicksMainViewModel> kicksMainViewModelProvider;
    public Provider<com.dorrivan.kream.ui.kicks.KicksViewModel> kicksViewModelProvider;
    public Provider<com.dorrivan.kream.ui.kicks.KicksProductViewModel> kicksProductViewModelProvider;
    public Provider<com.dorrivan.kream.ui.kicks.KicksProfileViewModel> kicksProfileViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.post.PostViewModel> postViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel> imagePickerViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel> editTagViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.post.write.WritePostViewModel> writePostViewModelProvider;
    // the media-type sheet (ids 4000-4049)
    public Provider<com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel> mediaTypeSelectViewModelProvider;
    // the style search (ids 3200-3299)
    public Provider<com.dorrivan.kream.ui.social.search.SearchSocialViewModel> searchSocialViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.search.tab.SearchAllViewModel> searchAllViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.search.tab.SearchHashTagViewModel> searchHashTagViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.search.tab.SearchProductTagViewModel> searchProductTagViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.search.tab.SearchUserViewModel> searchUserViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel> styleGroupFeedListViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.newest.NewestViewModel> newestViewModelProvider;
    public Provider<com.dorrivan.kream.ui.social.popular.list.PopularListViewModel> popularListViewModelProvider;

    public Provider<com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel> addWishBottomSheetViewModelProvider;

    // product detail, product video, trading chart, portfolio
    public Provider<TradingChartViewModel> tradingChartViewModelProvider;
    public Provider<ProductVideoViewModel> productVideoViewModelProvider;
    public Provider<PortfolioViewModel> portfolioViewModelProvider;
    public Provider<AddPortfolioViewModel> addPortfolioViewModelProvider;
    public Provider<SharePortfolioViewModel> sharePortfolioViewModelProvider;
    public Provider<ProductDetailViewModel> productDetailViewModelProvider;
    public Provider<ProductDetailCouponViewModel> productDetailCouponViewModelProvider;
    public Provider<com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel> salesInfoViewModelProvider;

    public Provider<com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel> inventory95ListViewModelProvider;

    public Provider<com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel> inventory95DetailViewModelProvider;

    // the account and settings screens' view models (ids 900 on)
    public Provider<com.dorrivan.kream.ui.setting.SettingViewModel> settingViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel> editLoginInfoViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel> changePasswordViewModelProvider;

    public Provider<com.dorrivan.kream.ui.account.find.FindEmailViewModel> findEmailViewModelProvider;

    public Provider<com.dorrivan.kream.ui.account.find.FindPasswordViewModel> findPasswordViewModelProvider;

    public Provider<com.dorrivan.kream.ui.account.signup.SignupViewModel> signupViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.identification.IdentificationViewModel> identificationViewModelProvider;

    public Provider<com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel> invalidUserViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel> deregisterViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel> cashReceiptViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.address.AddressListViewModel> addressListViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.address.EditAddressViewModel> editAddressViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel> shippingMemoListViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.payout.PayoutViewModel> payoutViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.payment.PaymentViewModel> paymentViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel> newPaymentViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel> notificationSettingViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel> editProfileInfoViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel> changeUserNameViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel> changeDisplayNameViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel> changeBioViewModelProvider;

    public Provider<com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel> changeProfileImageViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      // The parent references and the handle are stored before any provider setup, so setup
      // code running later in this same constructor finds them assigned.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.homeCollectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.raffleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      // buying, selling and storage selling
      this.sellProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 800);
      this.transactionAgreementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 801);
      this.buyProductEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 802);
      this.buyProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 803);
      this.buyProductCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 804);
      this.purchasePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 805);
      this.buyProductReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 806);
      this.sellProductReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 807);
      this.sellProductCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 808);
      this.tradeSelectCouponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 809);
      this.buyEventProductReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 810);
      this.buyBrandProductReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 820);
      this.requestInventorySellOptionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 811);
      this.requestInventorySellReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 812);
      this.requestInventorySellCompleteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 813);
      this.buyExclusiveProductReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 830);
      // buying, selling and storage selling (end)
      // the points help sheet's guide lines (ids 3300-3399)
      this.applyInventorySellerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3300);
      this.transactionListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3301);
      this.requestInventorySellEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3302);
      this.sellProductEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3303);
      // the account and settings screens' view models (ids 900 on)
      this.settingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 900);
      this.editLoginInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 901);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 902);
      this.findEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 903);
      this.findPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 904);
      this.signupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 905);
      this.identificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 906);
      this.invalidUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 907);
      this.deregisterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 908);
      this.cashReceiptViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 909);
      this.addressListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 910);
      this.editAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 911);
      this.shippingMemoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 912);
      this.payoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 913);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 914);
      this.newPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 915);
      this.notificationSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 916);
      this.editProfileInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 917);
      this.changeUserNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 918);
      this.changeDisplayNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 919);
      this.changeBioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 920);
      this.changeProfileImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 921);
      // the sign-in's and the Saved and My tabs' view models (ids 190 on)
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 190);
      this.savedFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 191);
      this.myViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 192);
      this.myShopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 193);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 194);
      // the view models of points and coupons, the lab tools, the in-app web pages, customer service and the My tab's profile feed list (ids 1000 on)
      this.pointViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1000);
      this.couponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1001);
      this.laboratoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1002);
      this.inAppWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1003);
      this.csIssueListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1004);
      this.csIssueDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1005);
      this.csIssuePostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1006);
      this.csOrderListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1007);
      this.myProfileListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1008);
      // price alerts per product (ids 1009 on)
      this.addPriceNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1009);
      this.priceNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1010);
      // the My and settings screens that joined (ids 3400-3499)
      this.pointCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3400);
      this.blockedUsersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3401);
      this.addressActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3402);
      this.paymentActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3403);
      this.profileMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3404);
      // Home, raffles, exhibitions and the notification inbox: ids from 150.
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 152);
      this.notificationHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 153);
      this.productRaffleDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 154);
      this.interestRaffleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 155);
      this.addWishBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 156);
      // the exhibition screen and the saved styles' full-post list (ids 3000-3099)
      this.exhibitionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3000);
      this.savedPostFeedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3001);
      // the Today feed (ids 3700-3799)
      this.todayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3700);
      // the older per-tab inbox pages (ids 3800-3899)
      this.shoppingNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3800);
      this.socialNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3801);
      this.shopViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2100);
      this.shopFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2101);
      this.productCategoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2102);
      this.productCategoryGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2103);
      this.productCategorySubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2104);
      this.productFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2105);
      this.searchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2106);
      this.searchProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2107);
      this.searchStyleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2108);
      this.searchProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2109);
      this.productGridViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2110);
      this.relatedProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2111);
      // the for-you feed (ids 4500-4549)
      this.forYouFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4500);
      this.searchEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2112);
      this.brandViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2113);
      this.brandFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2114);
      // the brand store (ids 3100-3199)
      this.brandStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3100);
      this.brandStoreFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3101);
      // the brand store (end)
      // the shop search page (ids 3900-3949)
      this.shopSearchResultViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3900);
      this.shopSearchSuggestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3901);
      // the shop search page (end)
      this.searchSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2115);
      // the style community's view models: ids 300 and on
      this.socialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 300);
      this.feedCommentListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 301);
      this.feedDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 302);
      this.userRecommendedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 303);
      this.hashTagFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 304);
      this.feedLikesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 305);
      // product detail, product video, trading chart, portfolio (ids from 400)
      this.tradingChartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 400);
      this.productVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 401);
      this.portfolioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 402);
      this.addPortfolioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 403);
      this.sharePortfolioViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 404);
      // the saved lists, short videos, creating a post (ids from 1100)
      this.interestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1100);
      this.wishViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1101);
      this.kicksMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1110);
      this.kicksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1111);
      this.kicksProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1112);
      this.kicksProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1113);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1120);
      this.imagePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1121);
      this.editTagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1122);
      this.writePostViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1123);
      // the media-type sheet (ids 4000-4049)
      this.mediaTypeSelectViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4000);
      // the style search (ids 3200-3299)
      this.searchSocialViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3200);
      this.searchAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3201);
      this.searchHashTagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3202);
      this.searchProductTagViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3203);
      this.searchUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3204);
      this.styleGroupFeedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3205);
      this.newestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3206);
      this.popularListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3207);
      this.productDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 405);
      this.productDetailCouponViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 406);
      this.salesInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 407);
      this.inventory95ListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 408);
      this.inventory95DetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 409);
      this.followingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 306);
      this.socialProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 307);
      this.followListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 308);
      this.followerListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 309);
      this.followingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 310);
      this.socialProfileListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 311);
      this.brandWishUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 312);
      this.hashTagFeedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 313);
      this.productFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 314);
      this.productFeedGridViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 315);
      this.productFeedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 316);
      this.brandFeedGridViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 317);
      this.styleGroupFeedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 318);
      this.homeCardListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 319);
      this.brandFeedListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 320);
      this.taggedProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 321);
      this.buyingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 600);
      this.buyingPagerBiddingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 601);
      this.buyingPagerPendingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 602);
      this.buyingPagerFinishedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 603);
      this.buyingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 604);
      this.deferredBidDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 605);
      this.sellingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 606);
      this.sellingPagerBiddingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 607);
      this.sellingPagerPendingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 608);
      this.sellingPagerFinishedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 609);
      this.sellingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 610);
      this.deferredBidListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 611);
      this.addShipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 612);
      this.keepOnDeferredViewModelImplProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 613);
      this.inventorySellingListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 614);
      this.inventorySellingTabListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 615);
      this.inventorySellingDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 616);
      this.retrieveInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 617);
      this.askInventoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 618);
      this.addInventorySellingShipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 619);
      // the return info screen
      this.returnInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 680);
      // the return request and review
      this.returnRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 660);
      this.returnReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 661);
    }

    // the account and settings use cases
    public final com.dorrivan.kream.usecase.auth.GetIdentificationCheck getIdentificationCheck() {
      com.dorrivan.kream.usecase.auth.GetIdentificationCheck instance = new com.dorrivan.kream.usecase.auth.GetIdentificationCheck(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase postIdentificationConfirmUseCase() {
      com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase instance = new com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.auth.PostFindEmailUseCase postFindEmailUseCase() {
      com.dorrivan.kream.usecase.auth.PostFindEmailUseCase instance = new com.dorrivan.kream.usecase.auth.PostFindEmailUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase postResetPasswordUseCase() {
      com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase instance = new com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.profile.PatchMeUseCase patchMeUseCase() {
      com.dorrivan.kream.usecase.profile.PatchMeUseCase instance = new com.dorrivan.kream.usecase.profile.PatchMeUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCase postMePasswordChangeUseCase() {
      com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCase instance = new com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCase postCheckEmailUsableUseCase() {
      com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCase instance = new com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCase postCheckReferralCodeUsableUseCase() {
      com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCase instance = new com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.auth.PostRegistrationUseCase postRegistrationUseCase() {
      com.dorrivan.kream.usecase.auth.PostRegistrationUseCase instance = new com.dorrivan.kream.usecase.auth.PostRegistrationUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.PostDefaultReceiptConfig postDefaultReceiptConfig() {
      com.dorrivan.kream.usecase.user.PostDefaultReceiptConfig instance = new com.dorrivan.kream.usecase.user.PostDefaultReceiptConfig(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the payout account's use cases
    public final com.dorrivan.kream.usecase.app.GetBanksUseCase getBanksUseCase() {
      com.dorrivan.kream.usecase.app.GetBanksUseCase instance = new com.dorrivan.kream.usecase.app.GetBanksUseCase(singletonCImpl.appApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.PostPayoutsUseCase postPayoutsUseCase() {
      com.dorrivan.kream.usecase.user.PostPayoutsUseCase instance = new com.dorrivan.kream.usecase.user.PostPayoutsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the payment methods' use cases
    public final com.dorrivan.kream.usecase.user.GetPaymentsUseCase getPaymentsUseCase() {
      com.dorrivan.kream.usecase.user.GetPaymentsUseCase instance = new com.dorrivan.kream.usecase.user.GetPaymentsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.PostDefaultPaymentsUseCase postDefaultPaymentsUseCase() {
      com.dorrivan.kream.usecase.user.PostDefaultPaymentsUseCase instance = new com.dorrivan.kream.usecase.user.PostDefaultPaymentsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.DeletePaymentUseCase deletePaymentUseCase() {
      com.dorrivan.kream.usecase.user.DeletePaymentUseCase instance = new com.dorrivan.kream.usecase.user.DeletePaymentUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCase getBillingKeyStartUseCase() {
      com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCase instance = new com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCase(singletonCImpl.couponServiceProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCase getQuickPayRegisterStartUseCase() {
      com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCase instance = new com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCase(singletonCImpl.couponServiceProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.payment.GetCheckStatusUseCase getCheckStatusUseCase() {
      com.dorrivan.kream.usecase.payment.GetCheckStatusUseCase instance = new com.dorrivan.kream.usecase.payment.GetCheckStatusUseCase(singletonCImpl.couponServiceProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the address book's and the shipping memos' use cases
    public final com.dorrivan.kream.usecase.user.GetAddressesUseCase getAddressesUseCase() {
      com.dorrivan.kream.usecase.user.GetAddressesUseCase instance = new com.dorrivan.kream.usecase.user.GetAddressesUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the blocked users' use cases
    public final com.dorrivan.kream.usecase.social.GetSocialUsersUseCase getSocialUsersUseCase() {
      com.dorrivan.kream.usecase.social.GetSocialUsersUseCase instance = new com.dorrivan.kream.usecase.social.GetSocialUsersUseCase(singletonCImpl.socialApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.social.SocialUserUseCase socialUserUseCase() {
      com.dorrivan.kream.usecase.social.SocialUserUseCase instance = new com.dorrivan.kream.usecase.social.SocialUserUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase postDefaultAddressesUseCase() {
      com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase instance = new com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.DeleteAddressUseCase deleteAddressUseCase() {
      com.dorrivan.kream.usecase.user.DeleteAddressUseCase instance = new com.dorrivan.kream.usecase.user.DeleteAddressUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.PostAddressUseCase postAddressUseCase() {
      com.dorrivan.kream.usecase.user.PostAddressUseCase instance = new com.dorrivan.kream.usecase.user.PostAddressUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.GetUserShippingMemosUseCase getUserShippingMemosUseCase() {
      com.dorrivan.kream.usecase.user.GetUserShippingMemosUseCase instance = new com.dorrivan.kream.usecase.user.GetUserShippingMemosUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.DeleteDefaultReceiptConfig deleteDefaultReceiptConfig() {
      com.dorrivan.kream.usecase.user.DeleteDefaultReceiptConfig instance = new com.dorrivan.kream.usecase.user.DeleteDefaultReceiptConfig(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCase getDeregisterAgreementsUseCase() {
      com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCase instance = new com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.PostDeregisterReviewUseCase postDeregisterReviewUseCase() {
      com.dorrivan.kream.usecase.user.PostDeregisterReviewUseCase instance = new com.dorrivan.kream.usecase.user.PostDeregisterReviewUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCase postStartIdentificationUseCase() {
      com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCase instance = new com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builder()
          .put("com.dorrivan.kream.MainActivityViewModel", (Provider) mainActivityViewModelProvider)
          .put("com.dorrivan.kream.MainViewModel", (Provider) mainViewModelProvider)
          .put("com.dorrivan.kream.ui.home.HomeViewModel", (Provider) homeViewModelProvider)
          .put("com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel", (Provider) homeCollectionViewModelProvider)
          .put("com.dorrivan.kream.ui.home.raffle.RaffleViewModel", (Provider) raffleViewModelProvider)
          // the sign-in and the Saved and My tabs
          .put("com.dorrivan.kream.ui.account.login.LoginViewModel", (Provider) loginViewModelProvider)
          .put("com.dorrivan.kream.ui.saved.SavedFragmentViewModel", (Provider) savedFragmentViewModelProvider)
          .put("com.dorrivan.kream.ui.my.MyViewModel", (Provider) myViewModelProvider)
          .put("com.dorrivan.kream.ui.my.shop.MyShopViewModel", (Provider) myShopViewModelProvider)
          .put("com.dorrivan.kream.ui.my.profile.MyProfileViewModel", (Provider) myProfileViewModelProvider)
          // points and coupons
          .put("com.dorrivan.kream.ui.my.point.PointViewModel", (Provider) pointViewModelProvider)
          .put("com.dorrivan.kream.ui.my.coupon.CouponViewModel", (Provider) couponViewModelProvider)
          // the lab tools, the in-app web pages
          .put("com.dorrivan.kream.ui.setting.development.LaboratoryViewModel", (Provider) laboratoryViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.web.InAppWebViewModel", (Provider) inAppWebViewModelProvider)
          // customer service
          .put("com.dorrivan.kream.ui.cs.CsIssueListViewModel", (Provider) csIssueListViewModelProvider)
          .put("com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel", (Provider) csIssueDetailViewModelProvider)
          .put("com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel", (Provider) csIssuePostViewModelProvider)
          .put("com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel", (Provider) csOrderListViewModelProvider)
          .put("com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel", (Provider) myProfileListViewModelProvider)
          // price alerts per product
          .put("com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel", (Provider) addPriceNotificationViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel", (Provider) priceNotificationViewModelProvider)
          // the My and settings screens that joined (ids 3400-3499)
          .put("com.dorrivan.kream.ui.my.point.PointCodeViewModel", (Provider) pointCodeViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel", (Provider) blockedUsersViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.address.AddressActivityViewModel", (Provider) addressActivityViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.payment.PaymentActivityViewModel", (Provider) paymentActivityViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel", (Provider) profileMainViewModelProvider)
          .put("com.dorrivan.kream.ui.shop.ShopViewModel", (Provider) shopViewModelProvider)
          .put("com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel", (Provider) shopFeedViewModelProvider)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel", (Provider) productCategoryViewModelProvider)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel", (Provider) productCategoryGroupViewModelProvider)
          .put("com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel", (Provider) productCategorySubViewModelProvider)
          .put("com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel", (Provider) productFilterViewModelProvider)
          .put("com.dorrivan.kream.ui.search.SearchResultViewModel", (Provider) searchResultViewModelProvider)
          .put("com.dorrivan.kream.ui.search.result.SearchProductViewModel", (Provider) searchProductViewModelProvider)
          .put("com.dorrivan.kream.ui.search.result.SearchStyleViewModel", (Provider) searchStyleViewModelProvider)
          .put("com.dorrivan.kream.ui.search.result.SearchProfileViewModel", (Provider) searchProfileViewModelProvider)
          .put("com.dorrivan.kream.ui.products.ProductGridViewModel", (Provider) productGridViewModelProvider)
          .put("com.dorrivan.kream.ui.products.related.RelatedProductViewModel", (Provider) relatedProductViewModelProvider)
          // the for-you feed (ids 4500-4549)
          .put("com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel", (Provider) forYouFeedViewModelProvider)
          .put("com.dorrivan.kream.ui.search.SearchEntryViewModel", (Provider) searchEntryViewModelProvider)
          .put("com.dorrivan.kream.ui.brand.feed.BrandViewModel", (Provider) brandViewModelProvider)
          .put("com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel", (Provider) brandFeedViewModelProvider)
          // the brand store (ids 3100-3199)
          .put("com.dorrivan.kream.ui.brand.store.BrandStoreViewModel", (Provider) brandStoreViewModelProvider)
          .put("com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel", (Provider) brandStoreFeedViewModelProvider)
          // the brand store (end)
          // the shop search page (ids 3900-3949)
          .put("com.dorrivan.kream.ui.shop.search.SearchResultViewModel", (Provider) shopSearchResultViewModelProvider)
          .put("com.dorrivan.kream.ui.shop.search.SearchSuggestViewModel", (Provider) shopSearchSuggestViewModelProvider)
          // the shop search page (end)
          .put("com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel", (Provider) searchSelectionViewModelProvider)
          // product detail, product video, trading chart, portfolio
          .put("com.dorrivan.kream.ui.trading.TradingChartViewModel", (Provider) tradingChartViewModelProvider)
          .put("com.dorrivan.kream.ui.product.video.ProductVideoViewModel", (Provider) productVideoViewModelProvider)
          .put("com.dorrivan.kream.ui.portfolio.PortfolioViewModel", (Provider) portfolioViewModelProvider)
          .put("com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel", (Provider) addPortfolioViewModelProvider)
          .put("com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel", (Provider) sharePortfolioViewModelProvider)
          .put("com.dorrivan.kream.ui.product.ProductDetailViewModel", (Provider) productDetailViewModelProvider)
          .put("com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel", (Provider) productDetailCouponViewModelProvider)
          .put("com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel", (Provider) salesInfoViewModelProvider)
          .put("com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel", (Provider) inventory95ListViewModelProvider)
          .put("com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel", (Provider) inventory95DetailViewModelProvider)
          // the style community (ui/social)
          .put("com.dorrivan.kream.ui.social.SocialViewModel", (Provider) socialViewModelProvider)
          .put("com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel", (Provider) feedCommentListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel", (Provider) feedDetailViewModelProvider)
          .put("com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel", (Provider) userRecommendedViewModelProvider)
          .put("com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel", (Provider) hashTagFeedViewModelProvider)
          .put("com.dorrivan.kream.ui.social.likes.FeedLikesViewModel", (Provider) feedLikesViewModelProvider)
          .put("com.dorrivan.kream.ui.social.following.FollowingViewModel", (Provider) followingViewModelProvider)
          .put("com.dorrivan.kream.ui.social.profile.SocialProfileViewModel", (Provider) socialProfileViewModelProvider)
          .put("com.dorrivan.kream.ui.social.follow.FollowListViewModel", (Provider) followListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel", (Provider) followerListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel", (Provider) followingListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel", (Provider) socialProfileListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel", (Provider) brandWishUserViewModelProvider)
          .put("com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel", (Provider) hashTagFeedListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.product.ProductFeedViewModel", (Provider) productFeedViewModelProvider)
          .put("com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel", (Provider) productFeedGridViewModelProvider)
          .put("com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel", (Provider) productFeedListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel", (Provider) brandFeedGridViewModelProvider)
          .put("com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel", (Provider) styleGroupFeedViewModelProvider)
          .put("com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel", (Provider) homeCardListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel", (Provider) brandFeedListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel", (Provider) taggedProductsViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel", (Provider) buyingListViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel", (Provider) buyingPagerBiddingViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel", (Provider) buyingPagerPendingViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel", (Provider) buyingPagerFinishedViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel", (Provider) buyingDetailViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel", (Provider) deferredBidDetailViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingListViewModel", (Provider) sellingListViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel", (Provider) sellingPagerBiddingViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel", (Provider) sellingPagerPendingViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel", (Provider) sellingPagerFinishedViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel", (Provider) sellingDetailViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel", (Provider) deferredBidListViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel", (Provider) inventorySellingListViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel", (Provider) inventorySellingTabListViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel", (Provider) inventorySellingDetailViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel", (Provider) retrieveInventoryViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel", (Provider) askInventoryViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel", (Provider) addInventorySellingShipmentViewModelProvider)
          // the return request and review
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel", (Provider) returnRequestViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel", (Provider) returnReviewViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel", (Provider) addShipmentViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl", (Provider) keepOnDeferredViewModelImplProvider)
          // the return info screen
          .put("com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel", (Provider) returnInfoViewModelProvider)
          // Home, raffles, exhibitions and the notification inbox
          .put("com.dorrivan.kream.ui.notification.NotificationViewModel", (Provider) notificationViewModelProvider)
          .put("com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel", (Provider) notificationHistoryViewModelProvider)
          .put("com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel", (Provider) productRaffleDetailViewModelProvider)
          .put("com.dorrivan.kream.ui.interest.RaffleViewModel", (Provider) interestRaffleViewModelProvider)
          .put("com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel", (Provider) addWishBottomSheetViewModelProvider)
          // the exhibition screen and the saved styles' full-post list (ids 3000-3099)
          .put("com.dorrivan.kream.ui.exhibition.ExhibitionViewModel", (Provider) exhibitionViewModelProvider)
          .put("com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel", (Provider) savedPostFeedListViewModelProvider)
          // the Today feed (ids 3700-3799)
          .put("com.dorrivan.kream.ui.home.today.TodayViewModel", (Provider) todayViewModelProvider)
          // the older per-tab inbox pages (ids 3800-3899)
          .put("com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationViewModel", (Provider) shoppingNotificationViewModelProvider)
          .put("com.dorrivan.kream.ui.notification.social.SocialNotificationViewModel", (Provider) socialNotificationViewModelProvider)
          // the account and settings screens
          .put("com.dorrivan.kream.ui.setting.SettingViewModel", (Provider) settingViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel", (Provider) editLoginInfoViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel", (Provider) changePasswordViewModelProvider)
          .put("com.dorrivan.kream.ui.account.find.FindEmailViewModel", (Provider) findEmailViewModelProvider)
          .put("com.dorrivan.kream.ui.account.find.FindPasswordViewModel", (Provider) findPasswordViewModelProvider)
          .put("com.dorrivan.kream.ui.account.signup.SignupViewModel", (Provider) signupViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.identification.IdentificationViewModel", (Provider) identificationViewModelProvider)
          .put("com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel", (Provider) invalidUserViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel", (Provider) deregisterViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel", (Provider) cashReceiptViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.address.AddressListViewModel", (Provider) addressListViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.address.EditAddressViewModel", (Provider) editAddressViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel", (Provider) shippingMemoListViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.payout.PayoutViewModel", (Provider) payoutViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.payment.PaymentViewModel", (Provider) paymentViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel", (Provider) newPaymentViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel", (Provider) notificationSettingViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel", (Provider) editProfileInfoViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel", (Provider) changeUserNameViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel", (Provider) changeDisplayNameViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel", (Provider) changeBioViewModelProvider)
          .put("com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel", (Provider) changeProfileImageViewModelProvider)
          // buying, selling and storage selling
          .put("com.dorrivan.kream.ui.trade.sell.SellProductViewModel", (Provider) sellProductViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel", (Provider) transactionAgreementViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel", (Provider) buyProductEntryViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.buy.BuyProductViewModel", (Provider) buyProductViewModelProvider)
          // the saved lists, short videos, creating a post
          .put("com.dorrivan.kream.ui.interest.InterestViewModel", (Provider) interestViewModelProvider)
          .put("com.dorrivan.kream.ui.interest.WishViewModel", (Provider) wishViewModelProvider)
          .put("com.dorrivan.kream.ui.kicks.KicksMainViewModel", (Provider) kicksMainViewModelProvider)
          .put("com.dorrivan.kream.ui.kicks.KicksViewModel", (Provider) kicksViewModelProvider)
          .put("com.dorrivan.kream.ui.kicks.KicksProductViewModel", (Provider) kicksProductViewModelProvider)
          .put("com.dorrivan.kream.ui.kicks.KicksProfileViewModel", (Provider) kicksProfileViewModelProvider)
          .put("com.dorrivan.kream.ui.social.post.PostViewModel", (Provider) postViewModelProvider)
          .put("com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel", (Provider) imagePickerViewModelProvider)
          .put("com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel", (Provider) editTagViewModelProvider)
          .put("com.dorrivan.kream.ui.social.post.write.WritePostViewModel", (Provider) writePostViewModelProvider)
          // the media-type sheet (ids 4000-4049)
          .put("com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel", (Provider) mediaTypeSelectViewModelProvider)
          // the style search (ids 3200-3299)
          .put("com.dorrivan.kream.ui.social.search.SearchSocialViewModel", (Provider) searchSocialViewModelProvider)
          .put("com.dorrivan.kream.ui.social.search.tab.SearchAllViewModel", (Provider) searchAllViewModelProvider)
          .put("com.dorrivan.kream.ui.social.search.tab.SearchHashTagViewModel", (Provider) searchHashTagViewModelProvider)
          .put("com.dorrivan.kream.ui.social.search.tab.SearchProductTagViewModel", (Provider) searchProductTagViewModelProvider)
          .put("com.dorrivan.kream.ui.social.search.tab.SearchUserViewModel", (Provider) searchUserViewModelProvider)
          .put("com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel", (Provider) styleGroupFeedListViewModelProvider)
          .put("com.dorrivan.kream.ui.social.newest.NewestViewModel", (Provider) newestViewModelProvider)
          .put("com.dorrivan.kream.ui.social.popular.list.PopularListViewModel", (Provider) popularListViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteViewModel", (Provider) buyProductCompleteViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel", (Provider) purchasePaymentViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel", (Provider) buyProductReviewViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel", (Provider) sellProductReviewViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteViewModel", (Provider) sellProductCompleteViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel", (Provider) tradeSelectCouponViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel", (Provider) buyEventProductReviewViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel", (Provider) buyBrandProductReviewViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel", (Provider) requestInventorySellOptionsViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel", (Provider) requestInventorySellReviewViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel", (Provider) requestInventorySellCompleteViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel", (Provider) buyExclusiveProductReviewViewModelProvider)
          // the points help sheet's guide lines (ids 3300-3399)
          .put("com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerViewModel", (Provider) applyInventorySellerViewModelProvider)
          .put("com.dorrivan.kream.ui.transaction.TransactionListViewModel", (Provider) transactionListViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.inventory.RequestInventorySellEntryViewModel", (Provider) requestInventorySellEntryViewModelProvider)
          .put("com.dorrivan.kream.ui.trade.sell.SellProductEntryViewModel", (Provider) sellProductEntryViewModelProvider)
          .build());
    }

    /**
     * The use cases a view model takes are built for it on each call, as the singleton's create
     * methods do.
     */
    public final SearchCardsUseCase searchCardsUseCase() {
      SearchCardsUseCase instance = new SearchCardsUseCase(singletonCImpl.searchRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetHomeTabsUseCase getHomeTabsUseCase() {
      GetHomeTabsUseCase instance = new GetHomeTabsUseCase(singletonCImpl.homeTabRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetPaginatedHomeTabUseCase getPaginatedHomeTabUseCase() {
      GetPaginatedHomeTabUseCase instance = new GetPaginatedHomeTabUseCase(singletonCImpl.homeTabRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the product detail's and its coupon sheet's use cases
    public final com.dorrivan.kream.usecase.product.GetProductDetailUseCase getProductDetailUseCase() {
      com.dorrivan.kream.usecase.product.GetProductDetailUseCase instance = new com.dorrivan.kream.usecase.product.GetProductDetailUseCase(singletonCImpl.productRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.product.GetProductRecommendUseCase getProductRecommendUseCase() {
      com.dorrivan.kream.usecase.product.GetProductRecommendUseCase instance = new com.dorrivan.kream.usecase.product.GetProductRecommendUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.product.ProductCouponsUseCase productCouponsUseCase() {
      com.dorrivan.kream.usecase.product.ProductCouponsUseCase instance = new com.dorrivan.kream.usecase.product.ProductCouponsUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.product.IssueProductCouponUseCase issueProductCouponUseCase() {
      com.dorrivan.kream.usecase.product.IssueProductCouponUseCase instance = new com.dorrivan.kream.usecase.product.IssueProductCouponUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.product.IssueProductAllCouponsUseCase issueProductAllCouponsUseCase() {
      com.dorrivan.kream.usecase.product.IssueProductAllCouponsUseCase instance = new com.dorrivan.kream.usecase.product.IssueProductAllCouponsUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the sales info screen's lists
    public final com.dorrivan.kream.usecase.product.SalesUseCase salesUseCase() {
      com.dorrivan.kream.usecase.product.SalesUseCase instance = new com.dorrivan.kream.usecase.product.SalesUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the 95 inventory's list and item
    public final com.dorrivan.kream.usecase.product.Inventory95UseCase inventory95UseCase() {
      com.dorrivan.kream.usecase.product.Inventory95UseCase instance = new com.dorrivan.kream.usecase.product.Inventory95UseCase(singletonCImpl.inventory95ProductRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final InventoryFlowUseCase inventoryFlowUseCase() {
      InventoryFlowUseCase instance = new InventoryFlowUseCase(singletonCImpl.inventory95ProductRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.product.ProductAsksUseCase productAsksUseCase() {
      com.dorrivan.kream.usecase.product.ProductAsksUseCase instance = new com.dorrivan.kream.usecase.product.ProductAsksUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.product.ProductBidsUseCase productBidsUseCase() {
      com.dorrivan.kream.usecase.product.ProductBidsUseCase instance = new com.dorrivan.kream.usecase.product.ProductBidsUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetProductUseCase getProductUseCase() {
      GetProductUseCase instance = new GetProductUseCase(singletonCImpl.productRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetWishesUseCase getWishesUseCase() {
      GetWishesUseCase instance = new GetWishesUseCase(singletonCImpl.userWishRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetRecommendationCollectionUseCase getRecommendationCollectionUseCase() {
      GetRecommendationCollectionUseCase instance = new GetRecommendationCollectionUseCase(singletonCImpl.homeApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostRecommendationCollectionUserFeedbackUseCase postRecommendationCollectionUserFeedbackUseCase() {
      PostRecommendationCollectionUserFeedbackUseCase instance = new PostRecommendationCollectionUserFeedbackUseCase(singletonCImpl.homeApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    /**
     * The use cases of the shop, search and brand screens' view models, each built on
     * every call as the ones above are.
     */
    public final GetShopTabsUseCase getShopTabsUseCase() {
      GetShopTabsUseCase instance = new GetShopTabsUseCase(singletonCImpl.productRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final ShopTabUseCase shopTabUseCase() {
      ShopTabUseCase instance = new ShopTabUseCase(singletonCImpl.productRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.product.GetFiltersUseCase shopTabFiltersUseCase() {
      com.dorrivan.kream.usecase.product.GetFiltersUseCase instance = new com.dorrivan.kream.usecase.product.GetFiltersUseCase(singletonCImpl.productApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetCategoriesTabsUseCase getCategoriesTabsUseCase() {
      GetCategoriesTabsUseCase instance = new GetCategoriesTabsUseCase(singletonCImpl.productApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetCategoriesTabUseCase getCategoriesTabUseCase() {
      GetCategoriesTabUseCase instance = new GetCategoriesTabUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSearchProductUseCase getSearchProductUseCase() {
      GetSearchProductUseCase instance = new GetSearchProductUseCase(singletonCImpl.searchApiProvider.get(), singletonCImpl.productRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSearchProductFiltersUseCase getSearchProductFiltersUseCase() {
      GetSearchProductFiltersUseCase instance = new GetSearchProductFiltersUseCase(singletonCImpl.searchApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetBrandFiltersUseCase getBrandFiltersUseCase() {
      GetBrandFiltersUseCase instance = new GetBrandFiltersUseCase(singletonCImpl.productApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetBrandStoreFiltersUseCase getBrandStoreFiltersUseCase() {
      GetBrandStoreFiltersUseCase instance = new GetBrandStoreFiltersUseCase(singletonCImpl.productApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSearchPostFiltersUseCase getSearchPostFiltersUseCase() {
      GetSearchPostFiltersUseCase instance = new GetSearchPostFiltersUseCase(singletonCImpl.searchApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSearchHeaderUseCase getSearchHeaderUseCase() {
      GetSearchHeaderUseCase instance = new GetSearchHeaderUseCase(singletonCImpl.searchApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final ProductCarouselUseCase productCarouselUseCase() {
      ProductCarouselUseCase instance = new ProductCarouselUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostSearchUseCase postSearchUseCase() {
      PostSearchUseCase instance = new PostSearchUseCase(singletonCImpl.searchApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final UserSearchUseCase userSearchUseCase() {
      UserSearchUseCase instance = new UserSearchUseCase(singletonCImpl.searchApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final SocialUserFollowUseCase socialUserFollowUseCase() {
      SocialUserFollowUseCase instance = new SocialUserFollowUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final RelatedRecommendUseCase relatedRecommendUseCase() {
      RelatedRecommendUseCase instance = new RelatedRecommendUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final SearchSuggestUseCase searchSuggestUseCase() {
      SearchSuggestUseCase instance = new SearchSuggestUseCase(singletonCImpl.searchApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final ClearSearchCardCacheUseCase clearSearchCardCacheUseCase() {
      ClearSearchCardCacheUseCase instance = new ClearSearchCardCacheUseCase(singletonCImpl.searchRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the shop search page's use case
    public final com.dorrivan.kream.usecase.product.RelatedKeywordsUseCase relatedKeywordsUseCase() {
      com.dorrivan.kream.usecase.product.RelatedKeywordsUseCase instance = new com.dorrivan.kream.usecase.product.RelatedKeywordsUseCase(singletonCImpl.searchApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }
    // the shop search page's use case (end)

    // the brand store's use cases
    public final com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase getBrandStoreTabsUseCase() {
      com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase instance = new com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase(singletonCImpl.productRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.product.BrandStoreTabUseCase brandStoreTabUseCase() {
      com.dorrivan.kream.usecase.product.BrandStoreTabUseCase instance = new com.dorrivan.kream.usecase.product.BrandStoreTabUseCase(singletonCImpl.productRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }
    // the brand store's use cases (end)

    public final GetBrandTabsUseCase getBrandTabsUseCase() {
      GetBrandTabsUseCase instance = new GetBrandTabsUseCase(singletonCImpl.productRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetBrandTabUseCase getBrandTabUseCase() {
      GetBrandTabUseCase instance = new GetBrandTabUseCase(singletonCImpl.productRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    /**
     * The product pick's use cases: the product list, its suggestions and the
     * user's delivered products.
     */
    public final GetPaginatedProductsUseCase getPaginatedProductsUseCase() {
      GetPaginatedProductsUseCase instance = new GetPaginatedProductsUseCase(singletonCImpl.productRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetProductSuggestUseCase getProductSuggestUseCase() {
      GetProductSuggestUseCase instance = new GetProductSuggestUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.social.GetProductSuggestUseCase getDeliveredProductsUseCase() {
      com.dorrivan.kream.usecase.social.GetProductSuggestUseCase instance = new com.dorrivan.kream.usecase.social.GetProductSuggestUseCase(singletonCImpl.socialApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final WishUpdater wishUpdater() {
      UpdateWishesUseCase updateWishesUseCase = new UpdateWishesUseCase(singletonCImpl.userWishRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(updateWishesUseCase, singletonCImpl.getUseCaseScope());
      return new WishUpdater(updateWishesUseCase, singletonCImpl.authPreferenceProvider.get(), singletonCImpl.eventTrackerProvider.get());
    }

    public final GetPaginatedUserProductRafflesUseCase getPaginatedUserProductRafflesUseCase() {
      GetPaginatedUserProductRafflesUseCase instance = new GetPaginatedUserProductRafflesUseCase(singletonCImpl.productRaffleRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final ProductRaffleSubscribeUseCase productRaffleSubscribeUseCase() {
      ProductRaffleSubscribeUseCase instance = new ProductRaffleSubscribeUseCase(singletonCImpl.productRafflesSubscribeRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final SubscribeProductRaffleUseCase subscribeProductRaffleUseCase() {
      SubscribeProductRaffleUseCase instance = new SubscribeProductRaffleUseCase(singletonCImpl.productRafflesSubscribeRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostLoginUseCase postLoginUseCase() {
      PostLoginUseCase instance = new PostLoginUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostSocialLoginUseCase postSocialLoginUseCase() {
      PostSocialLoginUseCase instance = new PostSocialLoginUseCase(singletonCImpl.authApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetRafflesUseCase getRafflesUseCase() {
      GetRafflesUseCase instance = new GetRafflesUseCase(singletonCImpl.userApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetUserProductsRecommendUseCase getUserProductsRecommendUseCase() {
      GetUserProductsRecommendUseCase instance = new GetUserProductsRecommendUseCase(singletonCImpl.userApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetUserStyleUseCase getUserStyleUseCase() {
      GetUserStyleUseCase instance = new GetUserStyleUseCase(singletonCImpl.userStyleRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final BrandWishUseCase brandWishUseCase() {
      BrandWishUseCase instance = new BrandWishUseCase(singletonCImpl.userBrandRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSavedBrandFeedUseCase getSavedBrandFeedUseCase() {
      GetSavedBrandFeedUseCase instance = new GetSavedBrandFeedUseCase(singletonCImpl.userBrandRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetProductsUseCase getProductsUseCase() {
      GetProductsUseCase instance = new GetProductsUseCase(singletonCImpl.userApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetProfileFeedUseCase getProfileFeedUseCase() {
      GetProfileFeedUseCase instance = new GetProfileFeedUseCase(singletonCImpl.socialApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetMySummaryUseCase getMySummaryUseCase() {
      GetMySummaryUseCase instance = new GetMySummaryUseCase(singletonCImpl.mySummaryRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // a user's tagged products
    public final GetTaggedProductsUseCase getTaggedProductsUseCase() {
      GetTaggedProductsUseCase instance = new GetTaggedProductsUseCase(singletonCImpl.socialApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSocialUserSummaryUseCase getSocialUserSummaryUseCase() {
      GetSocialUserSummaryUseCase instance = new GetSocialUserSummaryUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetCountsUseCase getCountsUseCase() {
      GetCountsUseCase instance = new GetCountsUseCase(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostLogoutUseCase postLogoutUseCase() {
      PostLogoutUseCase instance = new PostLogoutUseCase(singletonCImpl.authApiProvider.get(), singletonCImpl.authPreferenceProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final ToggleSocialPostLikeUseCase toggleSocialPostLikeUseCase() {
      ToggleSocialPostLikeUseCase instance = new ToggleSocialPostLikeUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // The style community's use cases, on the social repositories and API of the singleton.
    public final com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase getBrandTaggedPostsUseCase() {
      com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase instance = new com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase(singletonCImpl.socialApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSocialTabUseCase getSocialTabUseCase() {
      GetSocialTabUseCase instance = new GetSocialTabUseCase(singletonCImpl.socialTabRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetPostRecommendUseCase getPostRecommendUseCase() {
      GetPostRecommendUseCase instance = new GetPostRecommendUseCase(singletonCImpl.socialApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSimilarInterestUsersUseCase getSimilarInterestUsersUseCase() {
      GetSimilarInterestUsersUseCase instance = new GetSimilarInterestUsersUseCase(singletonCImpl.socialApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetNestedCommentsUseCase getNestedCommentsUseCase() {
      GetNestedCommentsUseCase instance = new GetNestedCommentsUseCase(singletonCImpl.socialApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final ToggleCommentLikeUseCase toggleCommentLikeUseCase() {
      ToggleCommentLikeUseCase instance = new ToggleCommentLikeUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final SocialPostLikeUseCase socialPostLikeUseCase() {
      SocialPostLikeUseCase instance = new SocialPostLikeUseCase(singletonCImpl.userStyleRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetCommentUseCase getCommentUseCase() {
      GetCommentUseCase instance = new GetCommentUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostCommentUseCase postCommentUseCase() {
      PostCommentUseCase instance = new PostCommentUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final DeleteCommentUseCase deleteCommentUseCase() {
      DeleteCommentUseCase instance = new DeleteCommentUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetCommentsUseCase getCommentsUseCase() {
      GetCommentsUseCase instance = new GetCommentsUseCase(singletonCImpl.socialApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final SocialPostUseCase socialPostUseCase2() {
      SocialPostUseCase instance = new SocialPostUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSearchSuggestTextUseCase getSearchSuggestTextUseCase() {
      GetSearchSuggestTextUseCase instance = new GetSearchSuggestTextUseCase(singletonCImpl.socialApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final SocialUserUpdateUseCase socialUserUpdateUseCase() {
      SocialUserUpdateUseCase instance = new SocialUserUpdateUseCase(singletonCImpl.socialRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetFollowersUseCase getFollowersUseCase() {
      GetFollowersUseCase instance = new GetFollowersUseCase(singletonCImpl.socialRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetFollowingUseCase getFollowingUseCase() {
      GetFollowingUseCase instance = new GetFollowingUseCase(singletonCImpl.socialRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetProductUsersUseCase getProductUsersUseCase() {
      GetProductUsersUseCase instance = new GetProductUsersUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetSocialUsersPageUseCase getSocialUsersPageUseCase() {
      GetSocialUsersPageUseCase instance = new GetSocialUsersPageUseCase(singletonCImpl.socialRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the use cases of the buying, selling and stored inventory screens
    public final com.dorrivan.kream.usecase.market.GetAskFiltersUseCase getAskFiltersUseCase() {
      com.dorrivan.kream.usecase.market.GetAskFiltersUseCase instance = new com.dorrivan.kream.usecase.market.GetAskFiltersUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.GetAsksCountsUseCase getAsksCountsUseCase() {
      com.dorrivan.kream.usecase.market.GetAsksCountsUseCase instance = new com.dorrivan.kream.usecase.market.GetAsksCountsUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.GetAsksUseCase getAsksUseCase() {
      com.dorrivan.kream.usecase.market.GetAsksUseCase instance = new com.dorrivan.kream.usecase.market.GetAsksUseCase(singletonCImpl.marketApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetBidFiltersUseCase getBidFiltersUseCase() {
      GetBidFiltersUseCase instance = new GetBidFiltersUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetBidsCountsUseCase getBidsCountsUseCase() {
      GetBidsCountsUseCase instance = new GetBidsCountsUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.InventoryAskUseCase inventoryAskUseCase() {
      com.dorrivan.kream.usecase.seller.InventoryAskUseCase instance = new com.dorrivan.kream.usecase.seller.InventoryAskUseCase(singletonCImpl.inventorySellingRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase postInventoryCancelUseCase() {
      com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase instance = new com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PostInventoryCancelLiveUseCase postInventoryCancelLiveUseCase() {
      com.dorrivan.kream.usecase.seller.PostInventoryCancelLiveUseCase instance = new com.dorrivan.kream.usecase.seller.PostInventoryCancelLiveUseCase(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress postInventoryReturnAddress() {
      com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress instance = new com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos putInventoryReturnShippingMemos() {
      com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos instance = new com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase postInventoryReviewRetrieveUseCase() {
      com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase instance = new com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase postInventoryReviewLiveUseCase() {
      com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase instance = new com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PostInventoryShipmentUseCase postInventoryShipmentUseCase() {
      com.dorrivan.kream.usecase.seller.PostInventoryShipmentUseCase instance = new com.dorrivan.kream.usecase.seller.PostInventoryShipmentUseCase(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase postInventorySetLiveUseCase() {
      com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase instance = new com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase postInventoryRetrieveUseCase() {
      com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase instance = new com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase(singletonCImpl.sellerApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.GetDeferredBidUseCase getDeferredBidUseCase() {
      com.dorrivan.kream.usecase.market.GetDeferredBidUseCase instance = new com.dorrivan.kream.usecase.market.GetDeferredBidUseCase(singletonCImpl.marketApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetBidUseCase getBidUseCase() {
      GetBidUseCase instance = new GetBidUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final DeleteBidsUseCase deleteBidsUseCase() {
      DeleteBidsUseCase instance = new DeleteBidsUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostShippingAddressUseCase postShippingAddressUseCase() {
      PostShippingAddressUseCase instance = new PostShippingAddressUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PutShippingMemoUseCase putShippingMemoUseCase() {
      PutShippingMemoUseCase instance = new PutShippingMemoUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostBidActionUseCase postBidActionUseCase() {
      PostBidActionUseCase instance = new PostBidActionUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetCsCategoriesUseCase getCsCategoriesUseCase() {
      GetCsCategoriesUseCase instance = new GetCsCategoriesUseCase(singletonCImpl.csApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetBidConfirmUseCase getBidConfirmUseCase() {
      GetBidConfirmUseCase instance = new GetBidConfirmUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetBidsUseCase getBidUseCase2() {
      GetBidsUseCase instance = new GetBidsUseCase(singletonCImpl.marketApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetUserProductRaffleUseCase getUserProductRaffleUseCase() {
      GetUserProductRaffleUseCase instance = new GetUserProductRaffleUseCase(singletonCImpl.productRaffleRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostUserRaffleJoinUseCase postUserRaffleJoinUseCase() {
      PostUserRaffleJoinUseCase instance = new PostUserRaffleJoinUseCase(singletonCImpl.eventApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final DeleteUserRaffleJoinUseCase deleteUserRaffleJoinUseCase() {
      DeleteUserRaffleJoinUseCase instance = new DeleteUserRaffleJoinUseCase(singletonCImpl.eventApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // product detail, product video, trading chart, portfolio
    public final GetTradingChartUseCase getTradingChartUseCase() {
      GetTradingChartUseCase instance = new GetTradingChartUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetTradingGuideUseCase getTradingGuideUseCase() {
      GetTradingGuideUseCase instance = new GetTradingGuideUseCase(singletonCImpl.productApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetVideosUseCase getVideosUseCase() {
      GetVideosUseCase instance = new GetVideosUseCase(singletonCImpl.productApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PostCsNotifyUseCase postCsNotifyUseCase() {
      PostCsNotifyUseCase instance = new PostCsNotifyUseCase(singletonCImpl.csApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetUserHaveUseCase getUserHaveUseCase() {
      GetUserHaveUseCase instance = new GetUserHaveUseCase(singletonCImpl.userHaveRepositoryProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetUserHaveFlowUseCase getUserHaveFlowUseCase() {
      GetUserHaveFlowUseCase instance = new GetUserHaveFlowUseCase(singletonCImpl.userHaveRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final GetHaveFlowUseCase getHaveFlowUseCase() {
      GetHaveFlowUseCase instance = new GetHaveFlowUseCase(singletonCImpl.userHaveRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // buying, selling and storage selling
    public final GetAskUseCase getAskUseCase() {
      GetAskUseCase instance = new GetAskUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the selling detail's actions
    public final com.dorrivan.kream.usecase.market.DeleteAsksUseCase deleteAsksUseCase() {
      com.dorrivan.kream.usecase.market.DeleteAsksUseCase instance = new com.dorrivan.kream.usecase.market.DeleteAsksUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.PostCancelAskUseCase postCancelAskUseCase() {
      com.dorrivan.kream.usecase.market.PostCancelAskUseCase instance = new com.dorrivan.kream.usecase.market.PostCancelAskUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.PostShipmentUseCase postShipmentUseCase() {
      com.dorrivan.kream.usecase.market.PostShipmentUseCase instance = new com.dorrivan.kream.usecase.market.PostShipmentUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase postReturnShipmentUseCase() {
      com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase instance = new com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the return request's and review's use cases
    public final com.dorrivan.kream.usecase.market.GetReturnInfoUseCase getReturnInfoUseCase() {
      com.dorrivan.kream.usecase.market.GetReturnInfoUseCase instance = new com.dorrivan.kream.usecase.market.GetReturnInfoUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.GetReturnReviewUseCase getReturnReviewUseCase() {
      com.dorrivan.kream.usecase.market.GetReturnReviewUseCase instance = new com.dorrivan.kream.usecase.market.GetReturnReviewUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.PostReturnRequestUseCase postReturnRequestUseCase() {
      com.dorrivan.kream.usecase.market.PostReturnRequestUseCase instance = new com.dorrivan.kream.usecase.market.PostReturnRequestUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase updateKeepOnDeferredUseCase() {
      com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase instance = new com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PreviewAskUseCase previewAskUseCase() {
      PreviewAskUseCase instance = new PreviewAskUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final PreviewBidUseCase previewBidUseCase() {
      PreviewBidUseCase instance = new PreviewBidUseCase(singletonCImpl.marketApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }
    // buying, selling and storage selling (end)
    // the use cases of the price alert view models
    public final com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCase postPriceNotificationSettingsUseCase() {
      com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCase instance = new com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCase getProductPriceNotificationSettingsUseCase() {
      com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCase instance = new com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.DeletePriceNotificationSettingsUseCase deletePriceNotificationSettingsUseCase() {
      com.dorrivan.kream.usecase.user.DeletePriceNotificationSettingsUseCase instance = new com.dorrivan.kream.usecase.user.DeletePriceNotificationSettingsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.DeleteProductPriceNotificationSettingsUseCase deleteProductPriceNotificationSettingsUseCase() {
      com.dorrivan.kream.usecase.user.DeleteProductPriceNotificationSettingsUseCase instance = new com.dorrivan.kream.usecase.user.DeleteProductPriceNotificationSettingsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCase getPriceNotificationSettingsUseCase() {
      com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCase instance = new com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCase(singletonCImpl.userApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the use cases of the customer-service view models
    public final com.dorrivan.kream.usecase.cs.GetCsInfoUseCase getCsInfoUseCase() {
      com.dorrivan.kream.usecase.cs.GetCsInfoUseCase instance = new com.dorrivan.kream.usecase.cs.GetCsInfoUseCase(singletonCImpl.csApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.cs.GetAppCsIssueUseCase getAppCsIssueUseCase() {
      com.dorrivan.kream.usecase.cs.GetAppCsIssueUseCase instance = new com.dorrivan.kream.usecase.cs.GetAppCsIssueUseCase(singletonCImpl.csApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.cs.GetCsIssueUseCase getCsIssueUseCase() {
      com.dorrivan.kream.usecase.cs.GetCsIssueUseCase instance = new com.dorrivan.kream.usecase.cs.GetCsIssueUseCase(singletonCImpl.csApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase postCsIssuesUseCase() {
      com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase instance = new com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase(singletonCImpl.csApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.cs.GetCustomerIssueOrdersUseCase getCustomerIssueOrdersUseCase() {
      com.dorrivan.kream.usecase.cs.GetCustomerIssueOrdersUseCase instance = new com.dorrivan.kream.usecase.cs.GetCustomerIssueOrdersUseCase(singletonCImpl.csApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    // the use cases of the points and coupons view models
    public final com.dorrivan.kream.usecase.user.GetCreditHistoryUseCase getCreditHistoryUseCase() {
      com.dorrivan.kream.usecase.user.GetCreditHistoryUseCase instance = new com.dorrivan.kream.usecase.user.GetCreditHistoryUseCase(singletonCImpl.userApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase postPointCouponRedeemUseCase() {
      com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase instance = new com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase(singletonCImpl.couponRepositoryProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.my.GetMyCouponsUseCase getMyCouponsUseCase() {
      com.dorrivan.kream.usecase.my.GetMyCouponsUseCase instance = new com.dorrivan.kream.usecase.my.GetMyCouponsUseCase(singletonCImpl.myApiProvider.get());
      UseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase postCouponRedeemUseCase() {
      com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase instance = new com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase(singletonCImpl.myApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    public final com.dorrivan.kream.usecase.my.PostMyConfirmUseCase postMyConfirmUseCase() {
      com.dorrivan.kream.usecase.my.PostMyConfirmUseCase instance = new com.dorrivan.kream.usecase.my.PostMyConfirmUseCase(singletonCImpl.myApiProvider.get());
      FlowUseCase_MembersInjector.injectApplication(instance, singletonCImpl.getUseCaseScope());
      return instance;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
    }

    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorrivan.kream.MainActivityViewModel
          return (T) new MainActivityViewModel(singletonCImpl.authPreferenceProvider.get());

          case 1: // com.dorrivan.kream.MainViewModel
          return (T) new MainViewModel(singletonCImpl.authPreferenceProvider.get(), singletonCImpl.appPreferenceProvider.get(), viewModelCImpl.searchCardsUseCase(), singletonCImpl.eventTrackerProvider.get());

          case 2: // com.dorrivan.kream.ui.home.HomeViewModel
          return (T) new HomeViewModel(singletonCImpl.developmentPreferenceProvider.get(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.appPreferenceProvider.get(), viewModelCImpl.getHomeTabsUseCase(), singletonCImpl.getStyleNoticeUseCaseProvider.get());

          case 3: // com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel
          return (T) new HomeCollectionViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getPaginatedHomeTabUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.getProductUseCase(), viewModelCImpl.getWishesUseCase(), viewModelCImpl.getRecommendationCollectionUseCase(), viewModelCImpl.postRecommendationCollectionUserFeedbackUseCase(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), new ScreenSizeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), viewModelCImpl.wishUpdater(), singletonCImpl.eventTrackerProvider.get());

          case 4: // com.dorrivan.kream.ui.home.raffle.RaffleViewModel
          return (T) new RaffleViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getPaginatedHomeTabUseCase(), viewModelCImpl.getPaginatedUserProductRafflesUseCase(), singletonCImpl.filterRepositoryProvider.get(), viewModelCImpl.productRaffleSubscribeUseCase(), viewModelCImpl.subscribeProductRaffleUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.eventTrackerProvider.get());

          // the sign-in's and the Saved and My tabs' view models (ids 190 on)
          case 190: // com.dorrivan.kream.ui.account.login.LoginViewModel
          return (T) new LoginViewModel(viewModelCImpl.postLoginUseCase(), viewModelCImpl.postSocialLoginUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.appModule.provideNidOAuthLogin(), singletonCImpl.fcmTokenManagerProvider.get(), singletonCImpl.eventTrackerProvider.get());

          case 191: // com.dorrivan.kream.ui.saved.SavedFragmentViewModel
          return (T) new SavedFragmentViewModel(viewModelCImpl.getWishesUseCase(), viewModelCImpl.getRafflesUseCase(), viewModelCImpl.getUserProductsRecommendUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.getUserStyleUseCase(), viewModelCImpl.brandWishUseCase(), viewModelCImpl.getSavedBrandFeedUseCase(), viewModelCImpl.getProductsUseCase(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), viewModelCImpl.productRaffleSubscribeUseCase(), viewModelCImpl.subscribeProductRaffleUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.wishUpdater(), singletonCImpl.eventTrackerProvider.get());

          case 192: // com.dorrivan.kream.ui.my.MyViewModel
          return (T) new MyViewModel(singletonCImpl.appPreferenceProvider.get(), viewModelCImpl.getProfileFeedUseCase(), viewModelCImpl.getMySummaryUseCase(), viewModelCImpl.getSocialUserSummaryUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.getCountsUseCase(), viewModelCImpl.postLogoutUseCase(), singletonCImpl.getStyleNoticeUseCaseProvider.get(), singletonCImpl.eventTrackerProvider.get());

          case 193: // com.dorrivan.kream.ui.my.shop.MyShopViewModel
          return (T) new MyShopViewModel();

          case 194: // com.dorrivan.kream.ui.my.profile.MyProfileViewModel
          return (T) new MyProfileViewModel(viewModelCImpl.toggleSocialPostLikeUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), singletonCImpl.authPreferenceProvider.get());

          // the view models of points and coupons, the lab tools, the in-app web pages, customer service and the My tab's profile feed list (ids 1000 on)
          case 1000: // com.dorrivan.kream.ui.my.point.PointViewModel
          return (T) new com.dorrivan.kream.ui.my.point.PointViewModel(viewModelCImpl.getCreditHistoryUseCase(), singletonCImpl.createGetCreditGuideUseCase(), singletonCImpl.getMeUseCaseProvider.get(), viewModelCImpl.postPointCouponRedeemUseCase());

          case 1001: // com.dorrivan.kream.ui.my.coupon.CouponViewModel
          return (T) new com.dorrivan.kream.ui.my.coupon.CouponViewModel(viewModelCImpl.getMyCouponsUseCase(), viewModelCImpl.postCouponRedeemUseCase(), viewModelCImpl.postMyConfirmUseCase());

          case 1002: // com.dorrivan.kream.ui.setting.development.LaboratoryViewModel
          return (T) new com.dorrivan.kream.ui.setting.development.LaboratoryViewModel(singletonCImpl.developmentPreferenceProvider.get());

          case 1003: // com.dorrivan.kream.ui.setting.web.InAppWebViewModel
          return (T) new com.dorrivan.kream.ui.setting.web.InAppWebViewModel(viewModelCImpl.savedStateHandle);

          case 1004: // com.dorrivan.kream.ui.cs.CsIssueListViewModel
          return (T) new com.dorrivan.kream.ui.cs.CsIssueListViewModel(viewModelCImpl.getCsInfoUseCase(), viewModelCImpl.getAppCsIssueUseCase());

          case 1005: // com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel
          return (T) new com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel(viewModelCImpl.getCsInfoUseCase(), viewModelCImpl.getCsIssueUseCase(), singletonCImpl.csApiProvider.get());

          case 1006: // com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel
          return (T) new com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel(viewModelCImpl.getCsCategoriesUseCase(), viewModelCImpl.postCsIssuesUseCase(), singletonCImpl.postMediaImagesUseCaseProvider.get(), viewModelCImpl.getProductUseCase(), viewModelCImpl.savedStateHandle);

          case 1007: // com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel
          return (T) new com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel(viewModelCImpl.getCustomerIssueOrdersUseCase(), viewModelCImpl.savedStateHandle);

          case 1008: // com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel
          return (T) new com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel(viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.socialPostUseCase2(), viewModelCImpl.getCommentUseCase(), singletonCImpl.authPreferenceProvider.get());

          // price alerts per product
          case 1009: // com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel
          return (T) new com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel(viewModelCImpl.getProductUseCase(), viewModelCImpl.postPriceNotificationSettingsUseCase(), viewModelCImpl.getProductPriceNotificationSettingsUseCase(), viewModelCImpl.deletePriceNotificationSettingsUseCase(), viewModelCImpl.deleteProductPriceNotificationSettingsUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 1010: // com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel
          return (T) new com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel(new ProductSaver(singletonCImpl.productRepositoryProvider.get()), viewModelCImpl.getPriceNotificationSettingsUseCase());

          // the My and settings screens that joined (ids 3400-3499)
          case 3400: // com.dorrivan.kream.ui.my.point.PointCodeViewModel
          return (T) new com.dorrivan.kream.ui.my.point.PointCodeViewModel(viewModelCImpl.postPointCouponRedeemUseCase());

          case 3401: // com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel
          return (T) new com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel(viewModelCImpl.getSocialUsersUseCase(), viewModelCImpl.socialUserUseCase());

          case 3402: // com.dorrivan.kream.ui.setting.address.AddressActivityViewModel
          return (T) new com.dorrivan.kream.ui.setting.address.AddressActivityViewModel(viewModelCImpl.getAddressesUseCase());

          case 3403: // com.dorrivan.kream.ui.setting.payment.PaymentActivityViewModel
          return (T) new com.dorrivan.kream.ui.setting.payment.PaymentActivityViewModel(singletonCImpl.getMeUseCaseProvider.get(), viewModelCImpl.getPaymentsUseCase(), viewModelCImpl.postDefaultPaymentsUseCase());

          case 3404: // com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel
          return (T) new com.dorrivan.kream.ui.setting.profile.ProfileMainViewModel(singletonCImpl.getMeUseCaseProvider.get(), viewModelCImpl.patchMeUseCase(), viewModelCImpl.postMePasswordChangeUseCase());

          case 2100: // com.dorrivan.kream.ui.shop.ShopViewModel
          return (T) new ShopViewModel(viewModelCImpl.getShopTabsUseCase(), singletonCImpl.appPreferenceProvider.get());

          case 2101: // com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel
          return (T) new ShopFeedViewModel(viewModelCImpl.shopTabUseCase(), viewModelCImpl.getProductUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.filterRepositoryProvider.get(), viewModelCImpl.shopTabFiltersUseCase(), viewModelCImpl.getWishesUseCase(), viewModelCImpl.wishUpdater(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 2102: // com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel
          return (T) new ProductCategoryViewModel(viewModelCImpl.getCategoriesTabsUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 2103: // com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel
          return (T) new ProductCategoryGroupViewModel(viewModelCImpl.getCategoriesTabUseCase(), viewModelCImpl.savedStateHandle);

          case 2104: // com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel
          return (T) new ProductCategorySubViewModel(viewModelCImpl.getSearchProductUseCase(), viewModelCImpl.getSearchProductFiltersUseCase(), viewModelCImpl.getProductUseCase(), viewModelCImpl.wishUpdater(), new ScreenSizeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 2105: // com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel
          return (T) new ProductFilterViewModel(viewModelCImpl.shopTabFiltersUseCase(), viewModelCImpl.getBrandFiltersUseCase(), viewModelCImpl.getBrandStoreFiltersUseCase(), viewModelCImpl.getSearchProductFiltersUseCase(), viewModelCImpl.getSearchPostFiltersUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 2106: // com.dorrivan.kream.ui.search.SearchResultViewModel
          return (T) new SearchResultViewModel(singletonCImpl.authPreferenceProvider.get(), singletonCImpl.recentSearchPreferenceProvider.get(), viewModelCImpl.getSearchHeaderUseCase(), viewModelCImpl.brandWishUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 2107: // com.dorrivan.kream.ui.search.result.SearchProductViewModel
          return (T) new SearchProductViewModel(viewModelCImpl.productCarouselUseCase(), viewModelCImpl.getSearchProductUseCase(), viewModelCImpl.getSearchProductFiltersUseCase(), viewModelCImpl.getUserProductsRecommendUseCase(), viewModelCImpl.getProductUseCase(), viewModelCImpl.getWishesUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.wishUpdater(), new ScreenSizeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);

          case 2108: // com.dorrivan.kream.ui.search.result.SearchStyleViewModel
          return (T) new SearchStyleViewModel(viewModelCImpl.postSearchUseCase(), viewModelCImpl.getSearchPostFiltersUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.toggleSocialPostLikeUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);

          case 2109: // com.dorrivan.kream.ui.search.result.SearchProfileViewModel
          return (T) new SearchProfileViewModel(viewModelCImpl.userSearchUseCase(), viewModelCImpl.socialUserFollowUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);

          case 2110: // com.dorrivan.kream.ui.products.ProductGridViewModel
          return (T) new ProductGridViewModel(viewModelCImpl.wishUpdater(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), viewModelCImpl.getProductUseCase(), singletonCImpl.eventTrackerProvider.get());

          case 2111: // com.dorrivan.kream.ui.products.related.RelatedProductViewModel
          return (T) new RelatedProductViewModel(viewModelCImpl.relatedRecommendUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle);

          // the for-you feed (HomeApi's recommendation collection by its key) (ids 4500-4549)
          case 4500: { // com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel
            com.dorrivan.kream.usecase.home.RecommendationCollectionUseCase recommendationCollectionUseCase = new com.dorrivan.kream.usecase.home.RecommendationCollectionUseCase(singletonCImpl.homeApiProvider.get());
            UseCase_MembersInjector.injectApplication(recommendationCollectionUseCase, singletonCImpl.getUseCaseScope());
            return (T) com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModelFactory.newInstance(recommendationCollectionUseCase, singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle);
          }

          case 2112: // com.dorrivan.kream.ui.search.SearchEntryViewModel
          return (T) new SearchEntryViewModel(viewModelCImpl.searchCardsUseCase(), viewModelCImpl.searchSuggestUseCase(), viewModelCImpl.clearSearchCardCacheUseCase(), singletonCImpl.recentSearchPreferenceProvider.get(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 2113: // com.dorrivan.kream.ui.brand.feed.BrandViewModel
          return (T) new BrandViewModel(viewModelCImpl.getBrandTabsUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.brandWishUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 2114: // com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel
          return (T) new BrandFeedViewModel(viewModelCImpl.getBrandTabUseCase(), viewModelCImpl.getBrandFiltersUseCase(), viewModelCImpl.getWishesUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.wishUpdater(), singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);

          // the brand store (ids 3100-3199)
          case 3100: // com.dorrivan.kream.ui.brand.store.BrandStoreViewModel
          return (T) new com.dorrivan.kream.ui.brand.store.BrandStoreViewModel(viewModelCImpl.getBrandStoreTabsUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.brandWishUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 3101: // com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel
          return (T) new com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel(viewModelCImpl.brandStoreTabUseCase(), viewModelCImpl.getBrandStoreFiltersUseCase(), viewModelCImpl.getWishesUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.wishUpdater(), singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);
          // the brand store (end)

          // the shop search page (ids 3900-3949)
          case 3900: // com.dorrivan.kream.ui.shop.search.SearchResultViewModel
          return (T) new com.dorrivan.kream.ui.shop.search.SearchResultViewModel(singletonCImpl.searchRepositoryProvider.get(), new feed.FeedRepository(viewModelCImpl.getSearchProductUseCase(), new ScreenSizeHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))), viewModelCImpl.relatedKeywordsUseCase(), singletonCImpl.productRepositoryProvider.get(), singletonCImpl.eventTrackerProvider.get(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.getSearchProductFiltersUseCase(), viewModelCImpl.savedStateHandle);

          case 3901: // com.dorrivan.kream.ui.shop.search.SearchSuggestViewModel
          return (T) new com.dorrivan.kream.ui.shop.search.SearchSuggestViewModel(viewModelCImpl.searchCardsUseCase(), singletonCImpl.filterRepositoryProvider.get(), viewModelCImpl.searchSuggestUseCase(), singletonCImpl.productRepositoryProvider.get(), new com.dorrivan.kream.ui.shop.search.DefaultRecentlyQueryPreference(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), new preference.RecentlyViewedPrefs(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.authPreferenceProvider.get());
          // the shop search page (end)

          case 2115: // com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel
          return (T) new SearchSelectionViewModel(viewModelCImpl.getPaginatedProductsUseCase(), viewModelCImpl.getProductSuggestUseCase(), viewModelCImpl.getDeliveredProductsUseCase(), viewModelCImpl.getProductUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 300: { // com.dorrivan.kream.ui.social.SocialViewModel
            SocialViewModel socialViewModel = SocialViewModelFactory.newInstance(viewModelCImpl.getSocialTabUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), singletonCImpl.socialTabRepositoryProvider.get(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.appPreferenceProvider.get(), singletonCImpl.getStyleNoticeUseCaseProvider.get(), singletonCImpl.eventTrackerProvider.get());
            // the older paged feeds' page loader and the popular feed's filters
            socialViewModel.setFeedUseCase(new m9.GetFeedUseCase(singletonCImpl.socialApiProvider.get()));
            socialViewModel.setFilterRepository(singletonCImpl.filterRepositoryProvider.get());
            return (T) socialViewModel;
          }

          case 301: // com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel
          return (T) new FeedCommentListViewModel(viewModelCImpl.getSocialUserSummaryUseCase(), viewModelCImpl.getNestedCommentsUseCase(), viewModelCImpl.toggleCommentLikeUseCase(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.postCommentUseCase(), viewModelCImpl.deleteCommentUseCase(), viewModelCImpl.getCommentsUseCase(), viewModelCImpl.getSearchSuggestTextUseCase(), viewModelCImpl.socialUserUpdateUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);

          case 302: // com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel
          return (T) new FeedDetailViewModel(viewModelCImpl.getSocialUserSummaryUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.getPostRecommendUseCase(), viewModelCImpl.getSimilarInterestUsersUseCase(), viewModelCImpl.getNestedCommentsUseCase(), viewModelCImpl.toggleCommentLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.postCommentUseCase(), viewModelCImpl.deleteCommentUseCase(), viewModelCImpl.getCommentsUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostUseCase2(), viewModelCImpl.getSearchSuggestTextUseCase(), viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.socialUserUpdateUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 303: // com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel
          return (T) new UserRecommendedViewModel(viewModelCImpl.getSimilarInterestUsersUseCase(), viewModelCImpl.socialUserFollowUseCase(), singletonCImpl.authPreferenceProvider.get());

          case 304: // com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel
          return (T) new HashTagFeedViewModel(singletonCImpl.createGetFeedByTagUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostUseCase2(), singletonCImpl.getStyleNoticeUseCaseProvider.get(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 305: // com.dorrivan.kream.ui.social.likes.FeedLikesViewModel
          return (T) new FeedLikesViewModel(viewModelCImpl.getSocialUsersPageUseCase(), viewModelCImpl.socialUserFollowUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 306: // com.dorrivan.kream.ui.social.following.FollowingViewModel
          return (T) FollowingViewModelFactory.newInstance(viewModelCImpl.savedStateHandle, viewModelCImpl.getSocialTabUseCase(), viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.getCommentUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.socialUserUpdateUseCase(), viewModelCImpl.getSocialUserSummaryUseCase(), singletonCImpl.eventTrackerProvider.get());

          case 307: // com.dorrivan.kream.ui.social.profile.SocialProfileViewModel
          return (T) SocialProfileViewModelFactory.newInstance(viewModelCImpl.getProfileFeedUseCase(), viewModelCImpl.getSocialUserSummaryUseCase(), viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.socialUserUpdateUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.getStyleNoticeUseCaseProvider.get(), singletonCImpl.developmentPreferenceProvider.get(), singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);

          case 308: // com.dorrivan.kream.ui.social.follow.FollowListViewModel
          return (T) new FollowListViewModel(singletonCImpl.developmentPreferenceProvider.get(), viewModelCImpl.getSocialUserSummaryUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 309: // com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel
          return (T) FollowerListViewModelFactory.newInstance(viewModelCImpl.getFollowersUseCase(), viewModelCImpl.socialUserFollowUseCase(), singletonCImpl.authPreferenceProvider.get());

          case 310: // com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel
          return (T) FollowingListViewModelFactory.newInstance(viewModelCImpl.getFollowingUseCase(), viewModelCImpl.socialUserFollowUseCase(), singletonCImpl.authPreferenceProvider.get());

          case 311: // com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel
          return (T) SocialProfileListViewModelFactory.newInstance(viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.socialPostUseCase2(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.getSocialUserSummaryUseCase(), viewModelCImpl.socialUserUpdateUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 312: // com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel
          return (T) BrandWishUserViewModelFactory.newInstance(viewModelCImpl.getProductUsersUseCase(), viewModelCImpl.socialUserFollowUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.brandWishUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 313: // com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel
          return (T) HashTagFeedListViewModelFactory.newInstance(singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.socialUserUpdateUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 314: // com.dorrivan.kream.ui.social.product.ProductFeedViewModel
          return (T) new ProductFeedViewModel(viewModelCImpl.getProductUseCase(), singletonCImpl.getStyleNoticeUseCaseProvider.get(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 315: // com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel
          return (T) new ProductFeedGridViewModel(singletonCImpl.createGetProductFeedUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle);

          case 316: // com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel
          return (T) new ProductFeedListViewModel(singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.socialUserUpdateUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle);

          case 317: // com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel
          return (T) new BrandFeedGridViewModel(viewModelCImpl.getBrandTaggedPostsUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), singletonCImpl.getStyleNoticeUseCaseProvider.get(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 318: // com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel
          return (T) new com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.socialPostUseCase2(), viewModelCImpl.getSocialUserSummaryUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.socialTabRepositoryProvider.get());

          case 319: // com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel
          return (T) new com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel(singletonCImpl.createGetFeedHomeUseCase(), viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.socialPostUseCase2(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.socialUserUpdateUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.getStyleNoticeUseCaseProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 320: // com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel
          return (T) new com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel(singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.socialUserUpdateUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 321: // com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel
          return (T) new TaggedProductsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.getTaggedProductsUseCase(), viewModelCImpl.getSocialUserSummaryUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.eventTrackerProvider.get());

          // the buying, selling and stored inventory screens
          case 600: // com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel
          return (T) new BuyingListViewModel(singletonCImpl.developmentPreferenceProvider.get(), viewModelCImpl.getBidFiltersUseCase(), viewModelCImpl.getBidsCountsUseCase());

          case 601: // com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel
          return (T) new BuyingPagerBiddingViewModel(viewModelCImpl.getBidUseCase2());

          case 602: // com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel
          return (T) new BuyingPagerPendingViewModel(viewModelCImpl.getBidUseCase2());

          case 603: // com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel
          return (T) new BuyingPagerFinishedViewModel(viewModelCImpl.getBidUseCase2());

          case 604: // com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel
          return (T) new BuyingDetailViewModel(viewModelCImpl.getBidUseCase(), viewModelCImpl.deleteBidsUseCase(), viewModelCImpl.postShippingAddressUseCase(), viewModelCImpl.putShippingMemoUseCase(), viewModelCImpl.postBidActionUseCase(), viewModelCImpl.getCsCategoriesUseCase(), viewModelCImpl.getBidConfirmUseCase(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 605: // com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel
          return (T) new DeferredBidDetailViewModel(viewModelCImpl.postBidActionUseCase(), viewModelCImpl.savedStateHandle);

          case 606: // com.dorrivan.kream.ui.transaction.sell.SellingListViewModel
          return (T) new com.dorrivan.kream.ui.transaction.sell.SellingListViewModel(singletonCImpl.developmentPreferenceProvider.get(), viewModelCImpl.getAskFiltersUseCase(), viewModelCImpl.getAsksCountsUseCase());

          case 607: // com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel
          return (T) new com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel(viewModelCImpl.getAsksUseCase());

          case 608: // com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel
          return (T) new com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel(viewModelCImpl.getAsksUseCase());

          case 609: // com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel
          return (T) new com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel(viewModelCImpl.getAsksUseCase());

          case 610: // com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel
          return (T) new com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel(viewModelCImpl.getAskUseCase(), viewModelCImpl.deleteAsksUseCase(), viewModelCImpl.postCancelAskUseCase(), viewModelCImpl.getCsCategoriesUseCase(), viewModelCImpl.updateKeepOnDeferredUseCase(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 611: // com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel
          return (T) new com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel(viewModelCImpl.getDeferredBidUseCase(), viewModelCImpl.getBidUseCase());

          case 612: // com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel
          return (T) new com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel(viewModelCImpl.postShipmentUseCase(), viewModelCImpl.postReturnShipmentUseCase(), singletonCImpl.getLogisticsCompanyUseCaseProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 613: // com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl
          return (T) new com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl();

          case 614: // com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel
          return (T) new com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel(singletonCImpl.developmentPreferenceProvider.get(), viewModelCImpl.savedStateHandle);

          case 615: // com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel
          return (T) new com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel(viewModelCImpl.inventoryAskUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 616: // com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel
          return (T) new com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel(singletonCImpl.inventorySellingRepositoryProvider.get(), viewModelCImpl.postInventoryCancelUseCase(), viewModelCImpl.postInventoryCancelLiveUseCase(), viewModelCImpl.postInventoryReturnAddress(), viewModelCImpl.putInventoryReturnShippingMemos(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 617: // com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel
          return (T) new com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel(singletonCImpl.inventorySellingRepositoryProvider.get(), viewModelCImpl.postInventoryReviewRetrieveUseCase(), viewModelCImpl.postInventoryRetrieveUseCase(), viewModelCImpl.postInventoryReturnAddress(), viewModelCImpl.putInventoryReturnShippingMemos(), viewModelCImpl.savedStateHandle);

          case 618: // com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel
          return (T) new com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel(singletonCImpl.inventorySellingRepositoryProvider.get(), viewModelCImpl.postInventoryReviewLiveUseCase(), viewModelCImpl.postInventorySetLiveUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 619: // com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel
          return (T) new com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel(viewModelCImpl.postInventoryShipmentUseCase(), singletonCImpl.getLogisticsCompanyUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

          // the return info screen
          case 680: { // com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel
            com.dorrivan.kream.usecase.market.GetBidActionUseCase getBidActionUseCase = new com.dorrivan.kream.usecase.market.GetBidActionUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(getBidActionUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel(getBidActionUseCase, viewModelCImpl.getCsCategoriesUseCase(), viewModelCImpl.savedStateHandle);
          }
          // the return request and review
          case 660: // com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel
          return (T) new com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel(viewModelCImpl.getReturnInfoUseCase(), singletonCImpl.postMediaImagesUseCaseProvider.get(), viewModelCImpl.postReturnRequestUseCase(), viewModelCImpl.savedStateHandle);

          case 661: // com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel
          return (T) new com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel(viewModelCImpl.getReturnReviewUseCase(), viewModelCImpl.postShippingAddressUseCase(), viewModelCImpl.putShippingMemoUseCase(), viewModelCImpl.postReturnRequestUseCase(), viewModelCImpl.savedStateHandle);

          // Home, raffles, exhibitions and the notification inbox
          case 152: // com.dorrivan.kream.ui.notification.NotificationViewModel
          return (T) new NotificationViewModel(singletonCImpl.getNotificationTabUseCaseProvider.get());

          case 153: // com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel
          return (T) new NotificationHistoryViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getNotificationTabUseCaseProvider.get(), viewModelCImpl.socialUserFollowUseCase());

          case 154: // com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel
          return (T) new ProductRaffleDetailViewModel(viewModelCImpl.getUserProductRaffleUseCase(), viewModelCImpl.productRaffleSubscribeUseCase(), viewModelCImpl.subscribeProductRaffleUseCase(), viewModelCImpl.postUserRaffleJoinUseCase(), viewModelCImpl.deleteUserRaffleJoinUseCase(), singletonCImpl.createBrandWishUseCase(), singletonCImpl.authPreferenceProvider.get(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), singletonCImpl.developmentPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 155: // com.dorrivan.kream.ui.interest.RaffleViewModel
          return (T) new com.dorrivan.kream.ui.interest.RaffleViewModel(viewModelCImpl.getRafflesUseCase(), viewModelCImpl.productRaffleSubscribeUseCase(), viewModelCImpl.subscribeProductRaffleUseCase());

          // the exhibition screen and the saved styles' full-post list (ids 3000-3099)
          case 3000: { // com.dorrivan.kream.ui.exhibition.ExhibitionViewModel
            com.dorrivan.kream.usecase.event.GetExhibitionsUseCase getExhibitionsUseCase = new com.dorrivan.kream.usecase.event.GetExhibitionsUseCase(singletonCImpl.eventApiProvider.get());
            UseCase_MembersInjector.injectApplication(getExhibitionsUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.exhibition.ExhibitionViewModel(viewModelCImpl.getWishesUseCase(), getExhibitionsUseCase, new ProductSaver(singletonCImpl.productRepositoryProvider.get()), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.postCouponRedeemUseCase(), viewModelCImpl.postMyConfirmUseCase(), viewModelCImpl.wishUpdater(), singletonCImpl.developmentPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());
          }
          // the older per-tab inbox pages, their pages on the notification API (ids 3800-3899)
          case 3800: { // com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationViewModel
            usecase.GetNotificationMarketUseCase getNotificationMarketUseCase = new usecase.GetNotificationMarketUseCase(singletonCImpl.categoryServiceProvider.get());
            UseCase_MembersInjector.injectApplication(getNotificationMarketUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.notification.shopping.ShoppingNotificationViewModel(getNotificationMarketUseCase);
          }
          case 3801: { // com.dorrivan.kream.ui.notification.social.SocialNotificationViewModel
            notificationusecase.GetNotificationSocialUseCase getNotificationSocialUseCase = new notificationusecase.GetNotificationSocialUseCase(singletonCImpl.categoryServiceProvider.get());
            UseCase_MembersInjector.injectApplication(getNotificationSocialUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.notification.social.SocialNotificationViewModel(getNotificationSocialUseCase, new followusecase.FollowingUseCase(viewModelCImpl.socialUserFollowUseCase()));
          }
          case 3001: { // com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel
            return (T) new com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.socialUserUpdateUseCase(), viewModelCImpl.getSocialUserSummaryUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.eventTrackerProvider.get());
          }
          // the Today feed (ids 3700-3799)
          case 3700: // com.dorrivan.kream.ui.home.today.TodayViewModel
          return (T) new com.dorrivan.kream.ui.home.today.TodayViewModel(new homefeed.HomeDataSourceFactory(new domain.GetHomeCardsUseCase(singletonCImpl.homeApiProvider.get())), new loading.LoadingDataSourceFactory<home.HomeItem>(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.getProductUseCase(), singletonCImpl.productRepositoryProvider.get());

          case 156: // com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel
          return (T) new com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel(viewModelCImpl.wishUpdater(), singletonCImpl.eventTrackerProvider.get());

          // product detail, product video, trading chart, portfolio
          case 400: // com.dorrivan.kream.ui.trading.TradingChartViewModel
          return (T) new TradingChartViewModel(viewModelCImpl.getTradingChartUseCase(), viewModelCImpl.getTradingGuideUseCase(), singletonCImpl.configRepositoryProvider.get(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), singletonCImpl.eventTrackerProvider.get());

          case 401: // com.dorrivan.kream.ui.product.video.ProductVideoViewModel
          return (T) new ProductVideoViewModel(viewModelCImpl.getVideosUseCase(), viewModelCImpl.postCsNotifyUseCase(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), singletonCImpl.eventTrackerProvider.get());

          case 402: // com.dorrivan.kream.ui.portfolio.PortfolioViewModel
          return (T) new PortfolioViewModel(viewModelCImpl.getMySummaryUseCase(), viewModelCImpl.getUserHaveUseCase());

          case 403: // com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel
          return (T) new AddPortfolioViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.developmentPreferenceProvider.get(), viewModelCImpl.getProductUseCase(), viewModelCImpl.getUserHaveFlowUseCase());

          case 404: // com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel
          return (T) new SharePortfolioViewModel(viewModelCImpl.getMySummaryUseCase(), viewModelCImpl.getHaveFlowUseCase(), singletonCImpl.eventTrackerProvider.get());

          case 405: // com.dorrivan.kream.ui.product.ProductDetailViewModel
          return (T) new ProductDetailViewModel(viewModelCImpl.getProductUseCase(), viewModelCImpl.getProductDetailUseCase(), viewModelCImpl.getIdentificationCheck(), viewModelCImpl.postIdentificationConfirmUseCase(), viewModelCImpl.postLogoutUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.previewBidUseCase(), viewModelCImpl.postMyConfirmUseCase(), viewModelCImpl.getProductRecommendUseCase(), viewModelCImpl.clearSearchCardCacheUseCase(), singletonCImpl.createBrandWishUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.developmentPreferenceProvider.get(), viewModelCImpl.wishUpdater(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 406: // com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel
          return (T) new ProductDetailCouponViewModel(viewModelCImpl.productCouponsUseCase(), viewModelCImpl.issueProductCouponUseCase(), viewModelCImpl.issueProductAllCouponsUseCase(), singletonCImpl.eventTrackerProvider.get());

          case 407: // com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel
          return (T) new com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel(viewModelCImpl.salesUseCase(), viewModelCImpl.productAsksUseCase(), viewModelCImpl.productBidsUseCase(), viewModelCImpl.getProductUseCase(), viewModelCImpl.savedStateHandle);

          case 408: // com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel
          return (T) new com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel(viewModelCImpl.inventory95UseCase(), viewModelCImpl.getProductUseCase(), viewModelCImpl.inventoryFlowUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 409: // com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel
          return (T) new com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel(viewModelCImpl.inventoryFlowUseCase(), viewModelCImpl.getIdentificationCheck(), viewModelCImpl.postIdentificationConfirmUseCase(), viewModelCImpl.postLogoutUseCase(), viewModelCImpl.previewBidUseCase(), singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          // buying, selling and storage selling
          case 800: // com.dorrivan.kream.ui.trade.sell.SellProductViewModel
          return (T) new SellProductViewModel(viewModelCImpl.getProductUseCase(), viewModelCImpl.getAskUseCase(), viewModelCImpl.previewAskUseCase(), viewModelCImpl.savedStateHandle);

          case 801: // com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel
          return (T) new TransactionAgreementViewModel(singletonCImpl.eventTrackerProvider.get());

          case 802: // com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel
          return (T) new BuyProductEntryViewModel(viewModelCImpl.savedStateHandle);

          case 803: // com.dorrivan.kream.ui.trade.buy.BuyProductViewModel
          return (T) new BuyProductViewModel(viewModelCImpl.getProductUseCase(), viewModelCImpl.getBidUseCase(), viewModelCImpl.previewBidUseCase(), viewModelCImpl.savedStateHandle);

          case 804: // com.dorrivan.kream.ui.trade.buy.complete.BuyProductCompleteViewModel
          return (T) new BuyProductCompleteViewModel(viewModelCImpl.savedStateHandle);

          case 805: { // com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel
            PostBidsPgStartUseCase postBidsPgStartUseCase = new PostBidsPgStartUseCase(singletonCImpl.couponServiceProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postBidsPgStartUseCase, singletonCImpl.getUseCaseScope());
            GetCheckOrderStatusUseCase getCheckOrderStatusUseCase = new GetCheckOrderStatusUseCase(singletonCImpl.couponServiceProvider.get());
            FlowUseCase_MembersInjector.injectApplication(getCheckOrderStatusUseCase, singletonCImpl.getUseCaseScope());
            return (T) new PurchasePaymentViewModel(singletonCImpl.coroutineScopeProvider.get(), postBidsPgStartUseCase, getCheckOrderStatusUseCase, singletonCImpl.mySummaryRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.retrofitProvider.get(), singletonCImpl.eventTrackerProvider.get());
          }

          case 806: { // com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel
            PostBidUseCase postBidUseCase = new PostBidUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postBidUseCase, singletonCImpl.getUseCaseScope());
            InventoryFlowUseCase inventoryFlowUseCase = new InventoryFlowUseCase(singletonCImpl.inventory95ProductRepositoryProvider.get());
            FlowUseCase_MembersInjector.injectApplication(inventoryFlowUseCase, singletonCImpl.getUseCaseScope());
            ReviewBidUseCase reviewBidUseCase = new ReviewBidUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(reviewBidUseCase, singletonCImpl.getUseCaseScope());
            return (T) new BuyProductReviewViewModel(singletonCImpl.coroutineScopeProvider.get(), postBidUseCase, viewModelCImpl.getProductUseCase(), inventoryFlowUseCase, reviewBidUseCase, singletonCImpl.mySummaryRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());
          }

          case 807: { // com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel
            PostAskUseCase postAskUseCase = new PostAskUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postAskUseCase, singletonCImpl.getUseCaseScope());
            ReviewAskUseCase reviewAskUseCase = new ReviewAskUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(reviewAskUseCase, singletonCImpl.getUseCaseScope());
            return (T) new SellProductReviewViewModel(postAskUseCase, viewModelCImpl.getProductUseCase(), reviewAskUseCase, singletonCImpl.mySummaryRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.coroutineScopeProvider.get(), singletonCImpl.eventTrackerProvider.get());
          }

          case 808: // com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteViewModel
          return (T) new SellProductCompleteViewModel(viewModelCImpl.savedStateHandle);

          case 809: { // com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel
            com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase postReviewBidCouponsUseCase = new com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postReviewBidCouponsUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel(postReviewBidCouponsUseCase, viewModelCImpl.savedStateHandle);
          }

          case 810: { // com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel
            PostBidUseCase postBidUseCase = new PostBidUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postBidUseCase, singletonCImpl.getUseCaseScope());
            ReviewBidUseCase reviewBidUseCase = new ReviewBidUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(reviewBidUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel(singletonCImpl.coroutineScopeProvider.get(), postBidUseCase, viewModelCImpl.getProductUseCase(), reviewBidUseCase, singletonCImpl.mySummaryRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());
          }

          case 820: { // com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel
            PostBidUseCase postBidUseCase = new PostBidUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postBidUseCase, singletonCImpl.getUseCaseScope());
            ReviewBidUseCase reviewBidUseCase = new ReviewBidUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(reviewBidUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel(singletonCImpl.coroutineScopeProvider.get(), postBidUseCase, viewModelCImpl.getProductUseCase(), reviewBidUseCase, singletonCImpl.mySummaryRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());
          }

          case 811: { // com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel
            PostInventoryStockRequestReview postInventoryStockRequestReview = new PostInventoryStockRequestReview(singletonCImpl.sellerApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postInventoryStockRequestReview, singletonCImpl.getUseCaseScope());
            return (T) new RequestInventorySellOptionsViewModel(viewModelCImpl.getProductUseCase(), postInventoryStockRequestReview, viewModelCImpl.savedStateHandle);
          }
          case 812: { // com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel
            PostInventoryStockRequestReview postInventoryStockRequestReview = new PostInventoryStockRequestReview(singletonCImpl.sellerApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postInventoryStockRequestReview, singletonCImpl.getUseCaseScope());
            PostInventoryStockRequestConfirm postInventoryStockRequestConfirm = new PostInventoryStockRequestConfirm(singletonCImpl.sellerApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postInventoryStockRequestConfirm, singletonCImpl.getUseCaseScope());
            return (T) new RequestInventorySellReviewViewModel(viewModelCImpl.getProductUseCase(), postInventoryStockRequestReview, postInventoryStockRequestConfirm, singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);
          }
          case 813: // com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel
          return (T) new RequestInventorySellCompleteViewModel(viewModelCImpl.savedStateHandle);

          case 830: { // com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel
            PostBidUseCase postBidUseCase = new PostBidUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(postBidUseCase, singletonCImpl.getUseCaseScope());
            ReviewBidUseCase reviewBidUseCase = new ReviewBidUseCase(singletonCImpl.marketApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(reviewBidUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel(singletonCImpl.coroutineScopeProvider.get(), postBidUseCase, viewModelCImpl.getProductUseCase(), reviewBidUseCase, singletonCImpl.mySummaryRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());
          }
          // buying, selling and storage selling (end)
          // the points help sheet's guide lines (ids 3300-3399)
          case 3300: // com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerViewModel
          return (T) new com.dorrivan.kream.ui.inventoryseller.ApplyInventorySellerViewModel(new com.dorrivan.kream.usecase.seller.PostInventoryApplicationUseCase(singletonCImpl.sellerApiProvider.get()), new com.dorrivan.kream.usecase.seller.GetInventoryApplicationSummaryUseCase(singletonCImpl.sellerApiProvider.get()));
          case 3301: // com.dorrivan.kream.ui.transaction.TransactionListViewModel (its two sort factories: sortstate's, which carry no members)
          return (T) new com.dorrivan.kream.ui.transaction.TransactionListViewModel(new sortstate.SortStateFactory() {}, new sortstate.SortStateFactory() {}, viewModelCImpl.savedStateHandle);
          case 3302: { // com.dorrivan.kream.ui.trade.inventory.RequestInventorySellEntryViewModel
            com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase transactionInfoUseCase = new com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase(singletonCImpl.productApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(transactionInfoUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.trade.inventory.RequestInventorySellEntryViewModel(new productusecase.AskFlowUseCase(viewModelCImpl.getProductUseCase()), transactionInfoUseCase, viewModelCImpl.savedStateHandle);
          }
          case 3303: { // com.dorrivan.kream.ui.trade.sell.SellProductEntryViewModel
            com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase transactionInfoUseCase = new com.dorrivan.kream.usecase.product.ProductTransactionInfoUseCase(singletonCImpl.productApiProvider.get());
            FlowUseCase_MembersInjector.injectApplication(transactionInfoUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.trade.sell.SellProductEntryViewModel(new askflow.AskFlowUseCase(singletonCImpl.productApiProvider.get()), transactionInfoUseCase, viewModelCImpl.savedStateHandle);
          }
          // the account and settings screens' view models (ids 900 on)
          case 900: // com.dorrivan.kream.ui.setting.SettingViewModel
          return (T) new com.dorrivan.kream.ui.setting.SettingViewModel(viewModelCImpl.postLogoutUseCase());

          case 901: // com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel
          return (T) new com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel(singletonCImpl.getMeUseCaseProvider.get(), viewModelCImpl.getIdentificationCheck(), viewModelCImpl.postIdentificationConfirmUseCase(), viewModelCImpl.patchMeUseCase(), viewModelCImpl.postLogoutUseCase());

          case 902: // com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel
          return (T) new com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel(viewModelCImpl.postMePasswordChangeUseCase());

          case 903: // com.dorrivan.kream.ui.account.find.FindEmailViewModel
          return (T) new com.dorrivan.kream.ui.account.find.FindEmailViewModel(viewModelCImpl.postFindEmailUseCase());

          case 904: // com.dorrivan.kream.ui.account.find.FindPasswordViewModel
          return (T) new com.dorrivan.kream.ui.account.find.FindPasswordViewModel(viewModelCImpl.postResetPasswordUseCase());

          case 905: // com.dorrivan.kream.ui.account.signup.SignupViewModel
          return (T) new com.dorrivan.kream.ui.account.signup.SignupViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.coroutineScopeProvider.get(), viewModelCImpl.postCheckEmailUsableUseCase(), viewModelCImpl.postCheckReferralCodeUsableUseCase(), viewModelCImpl.postRegistrationUseCase(), singletonCImpl.appModule.provideNidOAuthLogin(), viewModelCImpl.postLoginUseCase(), viewModelCImpl.postSocialLoginUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.fcmTokenManagerProvider.get(), viewModelCImpl.getIdentificationCheck(), singletonCImpl.eventTrackerProvider.get());

          case 906: // com.dorrivan.kream.ui.setting.identification.IdentificationViewModel
          return (T) new com.dorrivan.kream.ui.setting.identification.IdentificationViewModel(viewModelCImpl.postStartIdentificationUseCase());

          case 907: // com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel
          return (T) new com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel(viewModelCImpl.getIdentificationCheck(), viewModelCImpl.postIdentificationConfirmUseCase(), viewModelCImpl.postLogoutUseCase());

          case 908: // com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel
          return (T) new com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel(singletonCImpl.getMeUseCaseProvider.get(), viewModelCImpl.getDeregisterAgreementsUseCase(), viewModelCImpl.postDeregisterReviewUseCase());

          // the saved lists, short videos, creating a post
          case 1100: // com.dorrivan.kream.ui.interest.InterestViewModel
          return (T) new com.dorrivan.kream.ui.interest.InterestViewModel(viewModelCImpl.getMySummaryUseCase());

          case 1101: { // com.dorrivan.kream.ui.interest.WishViewModel
            com.dorrivan.kream.usecase.user.UpdateWishesUseCase updateWishesUseCase = new com.dorrivan.kream.usecase.user.UpdateWishesUseCase(singletonCImpl.userWishRepositoryProvider.get());
            FlowUseCase_MembersInjector.injectApplication(updateWishesUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.interest.WishViewModel(viewModelCImpl.getWishesUseCase(), updateWishesUseCase, singletonCImpl.productRepositoryProvider.get());
          }

          case 1110: { // com.dorrivan.kream.ui.kicks.KicksMainViewModel
            com.dorrivan.kream.usecase.social.PostWatchHistoriesUseCase postWatchHistoriesUseCase = new com.dorrivan.kream.usecase.social.PostWatchHistoriesUseCase(singletonCImpl.socialApiProvider.get());
            UseCase_MembersInjector.injectApplication(postWatchHistoriesUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.kicks.KicksMainViewModel(singletonCImpl.authPreferenceProvider.get(), singletonCImpl.socialFeedLoaderProvider.get(), postWatchHistoriesUseCase, viewModelCImpl.socialPostUseCase2(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());
          }

          case 1111: // com.dorrivan.kream.ui.kicks.KicksViewModel
          return (T) new com.dorrivan.kream.ui.kicks.KicksViewModel(singletonCImpl.authPreferenceProvider.get(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.socialUserUpdateUseCase(), viewModelCImpl.getSocialUserSummaryUseCase(), viewModelCImpl.socialUserFollowUseCase(), new ProductSaver(singletonCImpl.productRepositoryProvider.get()), viewModelCImpl.socialPostUseCase2(), viewModelCImpl.savedStateHandle, singletonCImpl.eventTrackerProvider.get());

          case 1112: // com.dorrivan.kream.ui.kicks.KicksProductViewModel
          return (T) new com.dorrivan.kream.ui.kicks.KicksProductViewModel(new ProductSaver(singletonCImpl.productRepositoryProvider.get()), viewModelCImpl.getWishesUseCase(), viewModelCImpl.wishUpdater(), singletonCImpl.eventTrackerProvider.get(), viewModelCImpl.savedStateHandle);

          case 1113: // com.dorrivan.kream.ui.kicks.KicksProfileViewModel
          return (T) new com.dorrivan.kream.ui.kicks.KicksProfileViewModel(viewModelCImpl.savedStateHandle);

          case 1120: // com.dorrivan.kream.ui.social.post.PostViewModel
          return (T) new com.dorrivan.kream.ui.social.post.PostViewModel(viewModelCImpl.socialPostUseCase2(), singletonCImpl.eventTrackerProvider.get());

          case 1121: { // com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            com.dorrivan.kream.usecase.social.LoadBucketsUseCase loadBucketsUseCase = new com.dorrivan.kream.usecase.social.LoadBucketsUseCase(context);
            FlowUseCase_MembersInjector.injectApplication(loadBucketsUseCase, singletonCImpl.getUseCaseScope());
            com.dorrivan.kream.usecase.social.LoadMediaByBucketUseCase loadMediaByBucketUseCase = new com.dorrivan.kream.usecase.social.LoadMediaByBucketUseCase(context);
            FlowUseCase_MembersInjector.injectApplication(loadMediaByBucketUseCase, singletonCImpl.getUseCaseScope());
            return (T) new com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel(loadBucketsUseCase, loadMediaByBucketUseCase, viewModelCImpl.savedStateHandle);
          }

          case 1122: // com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel
          return (T) new com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel(viewModelCImpl.getProductUseCase(), viewModelCImpl.savedStateHandle);

          case 1123: // com.dorrivan.kream.ui.social.post.write.WritePostViewModel
          return (T) com.dorrivan.kream.ui.social.post.write.WritePostViewModel_Factory.newInstance(singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.getSearchSuggestTextUseCase(), singletonCImpl.injectGetSocialPostUseCaseOf(new com.dorrivan.kream.usecase.social.GetPostTagsUseCase(singletonCImpl.socialApiProvider.get())), singletonCImpl.filterRepositoryProvider.get());

          // the media-type sheet (ids 4000-4049)
          case 4000: // com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel
          return (T) com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModelFactory.newInstance(singletonCImpl.eventTrackerProvider.get());

          // the style search (its history store on the app's context) and its tabs (SocialApi's search) (ids 3200-3299)
          case 3200: { // com.dorrivan.kream.ui.social.search.SearchSocialViewModel
            com.dorrivan.kream.prefs.SocialHistoryPreferences history = new com.dorrivan.kream.prefs.SocialHistoryPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
            return (T) new com.dorrivan.kream.ui.social.search.SearchSocialViewModel(history, singletonCImpl.socialRepositoryProvider.get(), history);
          }

          case 3201: // com.dorrivan.kream.ui.social.search.tab.SearchAllViewModel
          return (T) new com.dorrivan.kream.ui.social.search.tab.SearchAllViewModel(singletonCImpl.socialApiProvider.get());

          case 3202: // com.dorrivan.kream.ui.social.search.tab.SearchHashTagViewModel
          return (T) new com.dorrivan.kream.ui.social.search.tab.SearchHashTagViewModel(singletonCImpl.socialApiProvider.get());

          case 3203: // com.dorrivan.kream.ui.social.search.tab.SearchProductTagViewModel
          return (T) new com.dorrivan.kream.ui.social.search.tab.SearchProductTagViewModel(singletonCImpl.socialApiProvider.get());

          case 3204: // com.dorrivan.kream.ui.social.search.tab.SearchUserViewModel
          return (T) new com.dorrivan.kream.ui.social.search.tab.SearchUserViewModel(singletonCImpl.socialApiProvider.get());

          case 3205: // com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel
          return (T) new com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.socialUserFollowUseCase(), viewModelCImpl.toggleSocialPostLikeUseCase(), viewModelCImpl.socialPostLikeUseCase(), singletonCImpl.getSocialPostUseCase2Provider.get(), viewModelCImpl.getCommentUseCase(), viewModelCImpl.socialUserUpdateUseCase(), viewModelCImpl.getSocialUserSummaryUseCase(), singletonCImpl.authPreferenceProvider.get(), singletonCImpl.socialTabRepositoryProvider.get());

          case 3206: { // com.dorrivan.kream.ui.social.newest.NewestViewModel: the like's counts and toggle, the posts' and comments' events
            com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase like = viewModelCImpl.toggleSocialPostLikeUseCase();
            return (T) new com.dorrivan.kream.ui.social.newest.NewestViewModel(new m9.FollowingUseCase<>(like.observePostCounts(), like::invoke, null), new m9.PostUseCase<>(singletonCImpl.getSocialPostUseCase2Provider.get().getUpdates()), new m9.PostUseCase<>(viewModelCImpl.getCommentUseCase().observeLikeCounts()), singletonCImpl.authPreferenceProvider.get());
          }

          case 3207: { // com.dorrivan.kream.ui.social.popular.list.PopularListViewModel: the follows and likes (events and toggles), the posts' and comments' events
            com.dorrivan.kream.usecase.social.SocialUserFollowUseCase follow = viewModelCImpl.socialUserFollowUseCase();
            com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase like = viewModelCImpl.toggleSocialPostLikeUseCase();
            return (T) new com.dorrivan.kream.ui.social.popular.list.PopularListViewModel(new m9.FollowingUseCase<>(follow.observeUserFollows(), null, follow::invoke), new m9.FollowingUseCase<>(like.observePostCounts(), like::invoke, null), new m9.PostUseCase<>(singletonCImpl.getSocialPostUseCase2Provider.get().getUpdates()), new m9.PostUseCase<>(viewModelCImpl.getCommentUseCase().observeLikeCounts()), singletonCImpl.authPreferenceProvider.get());
          }

          case 909: // com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel
          return (T) new com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel(viewModelCImpl.postDefaultReceiptConfig(), viewModelCImpl.deleteDefaultReceiptConfig());

          case 910: // com.dorrivan.kream.ui.setting.address.AddressListViewModel
          return (T) new com.dorrivan.kream.ui.setting.address.AddressListViewModel(viewModelCImpl.getAddressesUseCase(), viewModelCImpl.postDefaultAddressesUseCase(), viewModelCImpl.deleteAddressUseCase(), viewModelCImpl.savedStateHandle);

          case 911: // com.dorrivan.kream.ui.setting.address.EditAddressViewModel
          return (T) new com.dorrivan.kream.ui.setting.address.EditAddressViewModel(viewModelCImpl.postAddressUseCase(), viewModelCImpl.postDefaultAddressesUseCase(), viewModelCImpl.savedStateHandle);

          case 912: // com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel
          return (T) new com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel(viewModelCImpl.getUserShippingMemosUseCase(), viewModelCImpl.savedStateHandle);

          case 913: // com.dorrivan.kream.ui.setting.payout.PayoutViewModel
          return (T) new com.dorrivan.kream.ui.setting.payout.PayoutViewModel(viewModelCImpl.getBanksUseCase(), viewModelCImpl.postPayoutsUseCase(), viewModelCImpl.savedStateHandle);

          case 914: // com.dorrivan.kream.ui.setting.payment.PaymentViewModel
          return (T) new com.dorrivan.kream.ui.setting.payment.PaymentViewModel(viewModelCImpl.getPaymentsUseCase(), viewModelCImpl.postDefaultPaymentsUseCase(), viewModelCImpl.deletePaymentUseCase(), singletonCImpl.getMeUseCaseProvider.get(), viewModelCImpl.savedStateHandle);

          case 915: // com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel
          return (T) new com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel(viewModelCImpl.getBillingKeyStartUseCase(), viewModelCImpl.getQuickPayRegisterStartUseCase(), viewModelCImpl.savedStateHandle, viewModelCImpl.getCheckStatusUseCase());

          case 916: // com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel
          return (T) new com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel(singletonCImpl.getMeUseCaseProvider.get(), viewModelCImpl.patchMeUseCase(), singletonCImpl.eventTrackerProvider.get());

          case 917: // com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel
          return (T) new com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel(viewModelCImpl.patchMeUseCase(), viewModelCImpl.savedStateHandle);

          case 918: // com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel
          return (T) new com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel(viewModelCImpl.patchMeUseCase());

          case 919: // com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel
          return (T) new com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel(viewModelCImpl.patchMeUseCase());

          case 920: // com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel
          return (T) new com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel(viewModelCImpl.patchMeUseCase());

          case 921: // com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel
          return (T) new com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel(singletonCImpl.postMediaImagesUseCaseProvider.get(), viewModelCImpl.patchMeUseCase());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builds the service component of one service.
   */
  public static final class ServiceCBuilder implements HiltComponents.ServiceC.Builder {
    public final SingletonCImpl singletonCImpl;

    public Service service;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-service component. It keeps a reference to the application component, so injected
   * services draw on the same application-level bindings.
   */
  public static final class ServiceCImpl extends HiltComponents.ServiceC {
    public final ServiceCImpl serviceCImpl = this;
    public final SingletonCImpl singletonCImpl;

    /**
     * Only the application component is stored; serviceParam is not kept.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Forwards to the injection helper for KreamMessagingService; this method has no other
     * effect.
     */
    @Override
    public void inject(KreamMessagingService kreamMessagingService) {
      injectKreamMessagingService(kreamMessagingService);
    }

    /**
     * Member injection only: the service is constructed outside this class, and this method fills
     * the fields the injector writes.
     */
    @CanIgnoreReturnValue
    public final KreamMessagingService injectKreamMessagingService(
        KreamMessagingService instance) {
      // These calls set members on an instance that was created elsewhere; nothing here constructs
      // it. Each value is fetched from the singleton component's providers at the moment of
      // injection. The casts narrow what get() returns, so a binding of another type fails here
      // with ClassCastException.
      KreamMessagingService_MembersInjector.injectFcmTokenManager(instance, (FCMTokenManager) SingletonCImpl.accessFcmTokenManagerProvider(singletonCImpl).get());
      KreamMessagingService_MembersInjector.injectMoshi(instance, (Moshi) SingletonCImpl.accessMoshiProvider(singletonCImpl).get());
      // The scope type keeps its short name as it stands. The value is read through the same
      // singleton accessor pattern as the two lines above.
      KreamMessagingService_MembersInjector.injectAppScope(instance, (kotlinx.coroutines.CoroutineScope) SingletonCImpl.accessCoroutineScopeProvider(singletonCImpl).get());
      // The same object that was passed in is returned, so a caller can inject and use it in one
      // expression.
      return instance;
    }
  }
}

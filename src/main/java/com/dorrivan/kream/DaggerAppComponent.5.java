/*
 * Holds pieces of the app's Hilt dependency-injection component graph. A view-model-scoped
 * component keeps one Provider field per screen ViewModel. An activity-retained component and a
 * service component each keep a final reference to a SingletonCImpl. The service component fills a
 * KreamMessagingService's injectable members: a caller passes the service to
 * injectKreamMessagingService2, which fetches three objects from SingletonCImpl providers through
 * static accessors and writes them in through KreamMessagingService_MembersInjector. Nothing here
 * builds a ViewModel; that work happens through the Provider fields once they are assigned.
 */
package com.dorrivan.kream;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dorrivan.kream.ViewModelComponentBuilder;
import com.dorrivan.kream.fcm.FCMTokenManager;
import com.dorrivan.kream.fcm.KreamMessagingService;
import com.dorrivan.kream.fcm.KreamMessagingService_MembersInjector;
import com.dorrivan.kream.ui.account.find.FindEmailViewModel;
import com.dorrivan.kream.ui.account.find.FindPasswordViewModel;
import com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel;
import com.dorrivan.kream.ui.account.login.LoginViewModel;
import com.dorrivan.kream.ui.account.signup.SignupViewModel;
import com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel;
import com.dorrivan.kream.ui.brand.feed.BrandViewModel;
import com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel;
import com.dorrivan.kream.ui.brand.store.BrandStoreViewModel;
import com.dorrivan.kream.ui.cs.CsIssueListViewModel;
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel;
import com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel;
import com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel;
import com.dorrivan.kream.ui.exhibition.ExhibitionViewModel;
import com.dorrivan.kream.ui.home.HomeViewModel;
import com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel;
import com.dorrivan.kream.ui.home.raffle.RaffleViewModel;
import com.dorrivan.kream.ui.kicks.KicksProfileViewModel;
import com.dorrivan.kream.ui.kicks.KicksViewModel;
import com.dorrivan.kream.ui.my.MyViewModel;
import com.dorrivan.kream.ui.my.coupon.CouponViewModel;
import com.dorrivan.kream.ui.my.point.PointViewModel;
import com.dorrivan.kream.ui.my.profile.MyProfileViewModel;
import com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel;
import com.dorrivan.kream.ui.my.shop.MyShopViewModel;
import com.dorrivan.kream.ui.notification.NotificationViewModel;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel;
import com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel;
import com.dorrivan.kream.ui.portfolio.PortfolioViewModel;
import com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel;
import com.dorrivan.kream.ui.product.ProductDetailViewModel;
import com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel;
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailViewModel;
import com.dorrivan.kream.ui.product.salesinfo.SalesInfoViewModel;
import com.dorrivan.kream.ui.product.video.ProductVideoViewModel;
import com.dorrivan.kream.ui.products.ProductGridViewModel;
import com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel;
import com.dorrivan.kream.ui.products.related.RelatedProductViewModel;
import com.dorrivan.kream.ui.saved.SavedFragmentViewModel;
import com.dorrivan.kream.ui.saved.list.SavedPostFeedListViewModel;
import com.dorrivan.kream.ui.search.SearchEntryViewModel;
import com.dorrivan.kream.ui.search.result.SearchStyleViewModel;
import com.dorrivan.kream.ui.setting.SettingViewModel;
import com.dorrivan.kream.ui.setting.address.AddressListViewModel;
import com.dorrivan.kream.ui.setting.address.EditAddressViewModel;
import com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel;
import com.dorrivan.kream.ui.setting.development.LaboratoryViewModel;
import com.dorrivan.kream.ui.setting.identification.IdentificationViewModel;
import com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel;
import com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel;
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel;
import com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel;
import com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel;
import com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel;
import com.dorrivan.kream.ui.setting.payment.PaymentViewModel;
import com.dorrivan.kream.ui.setting.payout.PayoutViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel;
import com.dorrivan.kream.ui.setting.web.InAppWebViewModel;
import com.dorrivan.kream.ui.shop.ShopViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel;
import com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel;
import com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel;
import com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel;
import com.dorrivan.kream.ui.social.SocialViewModel;
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel;
import com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.social.feed.recommend.UserRecommendedViewModel;
import com.dorrivan.kream.ui.social.follow.FollowListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel;
import com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel;
import com.dorrivan.kream.ui.social.following.FollowingViewModel;
import com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel;
import com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel;
import com.dorrivan.kream.ui.social.likes.FeedLikesViewModel;
import com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel;
import com.dorrivan.kream.ui.social.post.PostViewModel;
import com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel;
import com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel;
import com.dorrivan.kream.ui.social.post.write.WritePostViewModel;
import com.dorrivan.kream.ui.social.product.ProductFeedViewModel;
import com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel;
import com.dorrivan.kream.ui.social.product.list.ProductFeedListViewModel;
import com.dorrivan.kream.ui.social.product.tagged.TaggedProductsViewModel;
import com.dorrivan.kream.ui.social.profile.SocialProfileViewModel;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel;
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel;
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel;
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementViewModel;
import com.dorrivan.kream.ui.trade.buy.purchase.PurchasePaymentViewModel;
import com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel;
import com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel;
import com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel;
import com.dorrivan.kream.ui.trade.inventory.complete.RequestInventorySellCompleteViewModel;
import com.dorrivan.kream.ui.trade.inventory.options.RequestInventorySellOptionsViewModel;
import com.dorrivan.kream.ui.trade.inventory.review.RequestInventorySellReviewViewModel;
import com.dorrivan.kream.ui.trade.sell.SellProductViewModel;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel;
import com.dorrivan.kream.ui.trading.TradingChartViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnReviewViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.retrieve.RetrieveInventoryViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel;
import com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingListViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel;
import com.dorrivan.kream.ui.viewer.ImageViewerViewModel;
import com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Outer holder whose nested static classes are the component implementations. Being static, each
 * nested class can be created without an instance of DaggerAppComponent and reaches its parent
 * only through the references it stores.
 */
@DaggerGenerated
public final class DaggerAppComponent {

  /**
   * Component at ViewModel scope, extending HiltComponents.ViewModelC. It is only a table of
   * providers: each field maps one ViewModel type to a Provider whose get() yields an instance of
   * that type. The fields have no initializers and the class has no constructor, so every field
   * starts as null and must be assigned before use.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelC {

    /**
     * Every provider field in this class is public and non-final. Any code in the package or
     * beyond can read or reassign it. Until something assigns it, the field is null, and calling
     * get() on it would throw NullPointerException.
     */
    public Provider<BuyingDetailViewModel> buyingDetailViewModelProvider;

    public Provider<KicksProfileViewModel> kicksProfileViewModelProvider;

    public Provider<SearchStyleViewModel> searchStyleViewModelProvider;

    public Provider<BuyingListViewModel> buyingListViewModelProvider;

    public Provider<KicksViewModel> kicksViewModelProvider;

    public Provider<SellProductReviewViewModel> sellProductReviewViewModelProvider;

    /**
     * The three BuyingPager providers come from the transaction.buy package. BuyingDetail and
     * BuyingList share that package, giving five buy-side providers that mirror the five sell-side
     * ones from transaction.sell.
     */
    public Provider<BuyingPagerBiddingViewModel> buyingPagerBiddingViewModelProvider;

    public Provider<LaboratoryViewModel> laboratoryViewModelProvider;

    public Provider<SellProductViewModel> sellProductViewModelProvider;

    public Provider<BuyingPagerFinishedViewModel> buyingPagerFinishedViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<SellingDetailViewModel> sellingDetailViewModelProvider;

    public Provider<BuyingPagerPendingViewModel> buyingPagerPendingViewModelProvider;

    /**
     * MainActivityViewModel and MainViewModel have no import, so by Java's package rules they
     * resolve to classes in com.dorrivan.kream itself, the package of this file.
     */
    public Provider<MainActivityViewModel> mainActivityViewModelProvider;

    public Provider<SellingListViewModel> sellingListViewModelProvider;

    public Provider<CashReceiptViewModel> cashReceiptViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    /**
     * Selling-side counterparts of the buying pager providers: bidding, finished and pending, all
     * three from transaction.sell.
     */
    public Provider<SellingPagerBiddingViewModel> sellingPagerBiddingViewModelProvider;

    public Provider<ChangeBioViewModel> changeBioViewModelProvider;

    public Provider<MediaTypeSelectViewModel> mediaTypeSelectViewModelProvider;

    public Provider<SellingPagerFinishedViewModel> sellingPagerFinishedViewModelProvider;

    public Provider<ChangeDisplayNameViewModel> changeDisplayNameViewModelProvider;

    public Provider<MyProfileListViewModel> myProfileListViewModelProvider;

    public Provider<SellingPagerPendingViewModel> sellingPagerPendingViewModelProvider;

    public Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    public Provider<MyProfileViewModel> myProfileViewModelProvider;

    public Provider<SettingViewModel> settingViewModelProvider;

    public Provider<ChangeProfileImageViewModel> changeProfileImageViewModelProvider;

    public Provider<MyShopViewModel> myShopViewModelProvider;

    public Provider<SharePortfolioViewModel> sharePortfolioViewModelProvider;

    public Provider<ChangeUserNameViewModel> changeUserNameViewModelProvider;

    public Provider<MyViewModel> myViewModelProvider;

    /**
     * ShippingMemoListViewModel, EditAddressViewModel and AddressListViewModel all come from
     * setting.address, so a change to that package's ViewModels touches these three fields.
     */
    public Provider<ShippingMemoListViewModel> shippingMemoListViewModelProvider;

    public Provider<CouponViewModel> couponViewModelProvider;

    public Provider<NewPaymentViewModel> newPaymentViewModelProvider;

    public Provider<ShopFeedViewModel> shopFeedViewModelProvider;

    public Provider<CsIssueDetailViewModel> csIssueDetailViewModelProvider;

    public Provider<NotificationHistoryViewModel> notificationHistoryViewModelProvider;

    public Provider<ShopViewModel> shopViewModelProvider;

    public Provider<CsIssueListViewModel> csIssueListViewModelProvider;

    public Provider<NotificationSettingViewModel> notificationSettingViewModelProvider;

    public Provider<SignupViewModel> signupViewModelProvider;

    public Provider<CsIssuePostViewModel> csIssuePostViewModelProvider;

    public Provider<NotificationViewModel> notificationViewModelProvider;

    public Provider<SocialProfileListViewModel> socialProfileListViewModelProvider;

    public Provider<CsOrderListViewModel> csOrderListViewModelProvider;

    public Provider<PaymentViewModel> paymentViewModelProvider;

    public Provider<SocialProfileViewModel> socialProfileViewModelProvider;

    public Provider<DeferredBidDetailViewModel> deferredBidDetailViewModelProvider;

    public Provider<PayoutViewModel> payoutViewModelProvider;

    public Provider<SocialViewModel> socialViewModelProvider;

    public Provider<DeferredBidListViewModel> deferredBidListViewModelProvider;

    public Provider<PointViewModel> pointViewModelProvider;

    public Provider<StyleGroupFeedListViewModel> styleGroupFeedListViewModelProvider;

    public Provider<DeregisterViewModel> deregisterViewModelProvider;

    public Provider<PortfolioViewModel> portfolioViewModelProvider;

    public Provider<StyleGroupFeedViewModel> styleGroupFeedViewModelProvider;

    public Provider<EditAddressViewModel> editAddressViewModelProvider;

    public Provider<PostViewModel> postViewModelProvider;

    public Provider<TaggedProductsViewModel> taggedProductsViewModelProvider;

    public Provider<EditLoginInfoViewModel> editLoginInfoViewModelProvider;

    public Provider<PriceNotificationViewModel> priceNotificationViewModelProvider;

    public Provider<TradeSelectCouponViewModel> tradeSelectCouponViewModelProvider;

    public Provider<EditProfileInfoViewModel> editProfileInfoViewModelProvider;

    /**
     * ProductCategoryGroup, ProductCategorySub and ProductCategory providers all come from
     * shop.category. They are separate fields, so each type keeps its own binding.
     */
    public Provider<ProductCategoryGroupViewModel> productCategoryGroupViewModelProvider;


    public Provider<EditTagViewModel> editTagViewModelProvider;

    public Provider<ProductCategorySubViewModel> productCategorySubViewModelProvider;


    public Provider<ExhibitionViewModel> exhibitionViewModelProvider;

    public Provider<ProductCategoryViewModel> productCategoryViewModelProvider;

    public Provider<UserRecommendedViewModel> userRecommendedViewModelProvider;

    public Provider<FeedCommentListViewModel> feedCommentListViewModelProvider;

    public Provider<ProductDetailCouponViewModel> productDetailCouponViewModelProvider;

    public Provider<WritePostViewModel> writePostViewModelProvider;

    public Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    public Provider<ProductDetailViewModel> productDetailViewModelProvider;

    public Provider<FeedLikesViewModel> feedLikesViewModelProvider;

    public Provider<ProductFeedGridViewModel> productFeedGridViewModelProvider;

    public Provider<FindEmailViewModel> findEmailViewModelProvider;

    public Provider<ProductFeedListViewModel> productFeedListViewModelProvider;

    public Provider<FindPasswordViewModel> findPasswordViewModelProvider;

    public Provider<ProductFeedViewModel> productFeedViewModelProvider;

    public Provider<FollowListViewModel> followListViewModelProvider;

    public Provider<ProductFilterViewModel> productFilterViewModelProvider;

    public Provider<FollowerListViewModel> followerListViewModelProvider;

    public Provider<ProductGridViewModel> productGridViewModelProvider;

    /**
     * Comes from transaction.inventorysell.shipment, next to the AskInventory,
     * InventorySellingDetail and RetrieveInventory providers from the sibling inventorysell
     * packages.
     */
    public Provider<AddInventorySellingShipmentViewModel> addInventorySellingShipmentViewModelProvider;

    public Provider<FollowingListViewModel> followingListViewModelProvider;

    public Provider<ProductRaffleDetailViewModel> productRaffleDetailViewModelProvider;

    public Provider<AddPortfolioViewModel> addPortfolioViewModelProvider;

    public Provider<FollowingViewModel> followingViewModelProvider;

    public Provider<ProductVideoViewModel> productVideoViewModelProvider;

    public Provider<AddPriceNotificationViewModel> addPriceNotificationViewModelProvider;

    public Provider<ForYouFeedViewModel> forYouFeedViewModelProvider;

    public Provider<PurchasePaymentViewModel> purchasePaymentViewModelProvider;

    public Provider<AddShipmentViewModel> addShipmentViewModelProvider;

    public Provider<HashTagFeedListViewModel> hashTagFeedListViewModelProvider;

    public Provider<RaffleViewModel> raffleViewModelProvider;

    public Provider<AddWishBottomSheetViewModel> addWishBottomSheetViewModelProvider;

    public Provider<HashTagFeedViewModel> hashTagFeedViewModelProvider;

    public Provider<RelatedProductViewModel> relatedProductViewModelProvider;

    public Provider<AddressListViewModel> addressListViewModelProvider;

    public Provider<HomeCardListViewModel> homeCardListViewModelProvider;

    /**
     * The three RequestInventorySell providers (complete, options, review) come from separate
     * subpackages of trade.inventory. Each has its own field, so replacing one binding leaves the
     * other two untouched.
     */
    public Provider<RequestInventorySellCompleteViewModel> requestInventorySellCompleteViewModelProvider;

    public Provider<AskInventoryViewModel> askInventoryViewModelProvider;

    public Provider<HomeCollectionViewModel> homeCollectionViewModelProvider;

    public Provider<RequestInventorySellOptionsViewModel> requestInventorySellOptionsViewModelProvider;

    public Provider<BlockedUsersViewModel> blockedUsersViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<RequestInventorySellReviewViewModel> requestInventorySellReviewViewModelProvider;

    public Provider<BrandFeedGridViewModel> brandFeedGridViewModelProvider;

    public Provider<IdentificationViewModel> identificationViewModelProvider;

    public Provider<RetrieveInventoryViewModel> retrieveInventoryViewModelProvider;

    public Provider<BrandFeedListViewModel> brandFeedListViewModelProvider;

    public Provider<ImagePickerViewModel> imagePickerViewModelProvider;

    public Provider<ReturnInfoViewModel> returnInfoViewModelProvider;

    public Provider<BrandFeedViewModel> brandFeedViewModelProvider;

    public Provider<ImageViewerViewModel> imageViewerViewModelProvider;

    public Provider<ReturnRequestViewModel> returnRequestViewModelProvider;

    public Provider<BrandStoreFeedViewModel> brandStoreFeedViewModelProvider;

    public Provider<InAppWebViewModel> inAppWebViewModelProvider;

    public Provider<ReturnReviewViewModel> returnReviewViewModelProvider;

    public Provider<BrandStoreViewModel> brandStoreViewModelProvider;

    public Provider<InvalidUserViewModel> invalidUserViewModelProvider;

    public Provider<SalesInfoViewModel> salesInfoViewModelProvider;

    public Provider<BrandViewModel> brandViewModelProvider;

    /**
     * Inventory95Detail and Inventory95List providers share the product.inventory95 package and
     * are separate fields, so the detail and list screens can each be given their own instance.
     */
    public Provider<Inventory95DetailViewModel> inventory95DetailViewModelProvider;

    public Provider<SavedFragmentViewModel> savedFragmentViewModelProvider;

    public Provider<BrandWishUserViewModel> brandWishUserViewModelProvider;

    public Provider<Inventory95ListViewModel> inventory95ListViewModelProvider;

    public Provider<SavedPostFeedListViewModel> savedPostFeedListViewModelProvider;

    public Provider<BuyBrandProductReviewViewModel> buyBrandProductReviewViewModelProvider;

    public Provider<InventorySellingDetailViewModel> inventorySellingDetailViewModelProvider;

    public Provider<SearchEntryViewModel> searchEntryViewModelProvider;

    /**
     * Last provider in the table. BuyEventProductReview and BuyBrandProductReview come from
     * sibling packages under trade.buy.review. A ViewModel type added to the graph needs its own
     * field like these, because no shared map or lookup exists in this class.
     */
    public Provider<BuyEventProductReviewViewModel> buyEventProductReviewViewModelProvider;
  }

  /**
   * Component at activity-retained scope, extending HiltComponents.ActivityRetainedC. It stores
   * its singleton parent and a lifecycle provider; its ViewModel-scoped children would use it as
   * their link upward.
   */
  public static final class ActivityRetainedCImpl extends HiltComponents.ActivityRetainedC {

    /**
     * Non-final and without an initializer, so it stays null until assigned. Its get() yields the
     * ActivityRetainedLifecycle for this component's scope.
     */
    public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    /**
     * Self-reference. Code that reaches components through named fields can use
     * activityRetainedCImpl for this scope the same way it uses singletonCImpl for the parent.
     * Being final and set to this, it is never null once the object exists.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Final, so the parent link is fixed for the component's lifetime; all singleton-scoped
     * objects this component needs are fetched through it.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Three-argument constructor that forwards to the two-argument constructor in this class. Only
     * singletonCImpl and savedStateHandleHolderParam are passed on, so the value given for fParam
     * has no effect on the object built.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam, EmptyStubF fParam) {
      // Must be the first statement of the constructor under Java rules. Field setup, including
      // singletonCImpl, therefore runs in the delegated constructor, and nothing here touches
      // fParam afterwards.
      this(singletonCImpl, savedStateHandleHolderParam);
    }

  }

  /**
   * Component at service scope, extending HiltComponents.ServiceC. Its only shown work is member
   * injection of KreamMessagingService, drawing every dependency from the singleton parent.
   */
  public static final class ServiceCImpl extends HiltComponents.ServiceC {

    /**
     * Self-reference, like activityRetainedCImpl: final, equal to this, and available as soon as
     * construction begins.
     */
    public final ServiceCImpl serviceCImpl = this;

    /**
     * Final parent link. injectKreamMessagingService2 reads all three of its dependencies from
     * this object, so it must be non-null before injection runs.
     */
    public final SingletonCImpl singletonCImpl;

    @CanIgnoreReturnValue
    public final KreamMessagingService injectKreamMessagingService2(
        KreamMessagingService instance) {
      // First member: the FCM token manager. The static accessor takes the singleton component as
      // its argument and returns a provider. get() produces the object, and the cast to
      // FCMTokenManager throws ClassCastException at injection time if the provider yields any
      // other type.
      KreamMessagingService_MembersInjector.injectFcmTokenManager(instance, (FCMTokenManager) SingletonCImpl.getFcmTokenManagerProvider(singletonCImpl).get());
      // Second member: the Moshi instance from the singleton component, cast to Moshi and written
      // into the service through the matching MembersInjector method.
      KreamMessagingService_MembersInjector.injectMoshi(instance, (Moshi) SingletonCImpl.getMoshiProvider(singletonCImpl).get());
      // Third member: the app-wide coroutine scope, written with its fully qualified type
      // kotlinx.coroutines.CoroutineScope. The service receives the scope the singleton provider
      // gives it rather than creating its own, so its coroutine work follows that scope's
      // lifetime.
      KreamMessagingService_MembersInjector.injectAppScope(instance, (kotlinx.coroutines.CoroutineScope) SingletonCImpl.getAppScopeProvider(singletonCImpl).get());
      // Returns the argument unchanged, so a caller can chain on the result or ignore it; either
      // way the caller's own reference has already been injected.
      return instance;
    }
  }
}

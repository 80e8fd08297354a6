/*
 * Builds the app's screen view models and wires in their dependencies inside a
 * dependency-injection component. ViewModelCImpl holds a Provider field for each of many
 * view-model types and keeps a link to the app-wide SingletonCImpl. Its nested SwitchingProvider
 * turns an integer switchId into one concrete constructor call and casts the result to T.
 * Constructor arguments come from two sources. Some come from static helpers on ViewModelCImpl
 * that take the view-model component. Others come from static SingletonCImpl methods, either used
 * as returned or as Providers whose get() yields the value. Cases 0 to 99 follow the view models'
 * simple class names in character-code order, and any other id ends in AssertionError.
 */
package com.dorrivan.kream;

import com.dorrivan.kream.di.NidOAuthLoginFactory_ProvideNidOAuthLoginFactory;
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
import com.dorrivan.kream.ui.kicks.KicksMainViewModel;
import com.dorrivan.kream.ui.kicks.KicksProductViewModel;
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
import com.dorrivan.kream.ui.products.ProductGridViewModel;
import com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel;
import com.dorrivan.kream.ui.setting.SettingViewModel;
import com.dorrivan.kream.ui.setting.address.AddressListViewModel;
import com.dorrivan.kream.ui.setting.address.EditAddressViewModel;
import com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel;
import com.dorrivan.kream.ui.setting.development.LaboratoryViewModel;
import com.dorrivan.kream.ui.setting.identification.IdentificationViewModel;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl;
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
import com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel;
import com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel;
import com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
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
import com.dorrivan.kream.ui.social.profile.SocialProfileViewModel;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel;
import com.dorrivan.kream.ui.social.stylegroup.StyleGroupFeedViewModel;
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModel;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel;
import com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel;
import com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel;
import com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel;
import com.dorrivan.kream.ui.trade.coupon.TradeSelectCouponViewModel;
import com.dorrivan.kream.ui.trade.sell.SellProductViewModel;
import com.dorrivan.kream.ui.trading.TradingChartViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel;
import com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingListViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel;
import com.dorrivan.kream.ui.viewer.ImageViewerViewModel;
import com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel;

/**
 * Final outer class that serves as the enclosing namespace for the nested component classes.
 * ViewModelCImpl is static, so it can exist without any DaggerAppComponent instance.
 */
@dagger.internal.DaggerGenerated
public final class DaggerAppComponent {

  /**
   * View-model-level component. Its own static helpers build per-screen use cases and the
   * lifecycle owner, and anything app-wide is reached through singletonCImpl.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelC {

    /**
     * Sixty-nine Provider fields follow, each typed so that get() returns that view model without
     * a cast. They are public and not final. Until one is assigned it holds null, and calling
     * get() on it would throw NullPointerException.
     */
    public dagger.internal.Provider<BuyingDetailViewModel> buyingDetailViewModelProvider;

    public dagger.internal.Provider<KicksProfileViewModel> kicksProfileViewModelProvider;

    public dagger.internal.Provider<BuyingListViewModel> buyingListViewModelProvider;

    public dagger.internal.Provider<KicksViewModel> kicksViewModelProvider;

    public dagger.internal.Provider<BuyingPagerBiddingViewModel> buyingPagerBiddingViewModelProvider;

    public dagger.internal.Provider<LaboratoryViewModel> laboratoryViewModelProvider;


    public dagger.internal.Provider<BuyingPagerFinishedViewModel> buyingPagerFinishedViewModelProvider;

    public dagger.internal.Provider<LoginViewModel> loginViewModelProvider;

    public dagger.internal.Provider<SellingDetailViewModel> sellingDetailViewModelProvider;

    public dagger.internal.Provider<BuyingPagerPendingViewModel> buyingPagerPendingViewModelProvider;

    public dagger.internal.Provider<SellingListViewModel> sellingListViewModelProvider;

    public dagger.internal.Provider<CashReceiptViewModel> cashReceiptViewModelProvider;

    public dagger.internal.Provider<SellingPagerBiddingViewModel> sellingPagerBiddingViewModelProvider;

    public dagger.internal.Provider<ChangeBioViewModel> changeBioViewModelProvider;

    public dagger.internal.Provider<MediaTypeSelectViewModel> mediaTypeSelectViewModelProvider;

    public dagger.internal.Provider<SellingPagerFinishedViewModel> sellingPagerFinishedViewModelProvider;

    public dagger.internal.Provider<ChangeDisplayNameViewModel> changeDisplayNameViewModelProvider;

    public dagger.internal.Provider<MyProfileListViewModel> myProfileListViewModelProvider;

    public dagger.internal.Provider<SellingPagerPendingViewModel> sellingPagerPendingViewModelProvider;

    public dagger.internal.Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    public dagger.internal.Provider<SettingViewModel> settingViewModelProvider;

    public dagger.internal.Provider<ChangeProfileImageViewModel> changeProfileImageViewModelProvider;

    public dagger.internal.Provider<SharePortfolioViewModel> sharePortfolioViewModelProvider;

    public dagger.internal.Provider<ChangeUserNameViewModel> changeUserNameViewModelProvider;

    public dagger.internal.Provider<MyViewModel> myViewModelProvider;

    public dagger.internal.Provider<ShippingMemoListViewModel> shippingMemoListViewModelProvider;

    public dagger.internal.Provider<CouponViewModel> couponViewModelProvider;

    public dagger.internal.Provider<ShopFeedViewModel> shopFeedViewModelProvider;

    public dagger.internal.Provider<CsIssueDetailViewModel> csIssueDetailViewModelProvider;

    public dagger.internal.Provider<ShopViewModel> shopViewModelProvider;

    public dagger.internal.Provider<CsIssueListViewModel> csIssueListViewModelProvider;

    public dagger.internal.Provider<NotificationSettingViewModel> notificationSettingViewModelProvider;

    public dagger.internal.Provider<SignupViewModel> signupViewModelProvider;

    public dagger.internal.Provider<CsIssuePostViewModel> csIssuePostViewModelProvider;

    public dagger.internal.Provider<NotificationViewModel> notificationViewModelProvider;

    public dagger.internal.Provider<SocialProfileListViewModel> socialProfileListViewModelProvider;

    public dagger.internal.Provider<CsOrderListViewModel> csOrderListViewModelProvider;

    public dagger.internal.Provider<PaymentViewModel> paymentViewModelProvider;

    public dagger.internal.Provider<SocialProfileViewModel> socialProfileViewModelProvider;

    public dagger.internal.Provider<DeferredBidDetailViewModel> deferredBidDetailViewModelProvider;

    public dagger.internal.Provider<PayoutViewModel> payoutViewModelProvider;

    public dagger.internal.Provider<StyleGroupFeedListViewModel> styleGroupFeedListViewModelProvider;

    public dagger.internal.Provider<DeregisterViewModel> deregisterViewModelProvider;

    public dagger.internal.Provider<StyleGroupFeedViewModel> styleGroupFeedViewModelProvider;

    public dagger.internal.Provider<EditAddressViewModel> editAddressViewModelProvider;

    public dagger.internal.Provider<PostViewModel> postViewModelProvider;

    public dagger.internal.Provider<EditLoginInfoViewModel> editLoginInfoViewModelProvider;

    public dagger.internal.Provider<TradeSelectCouponViewModel> tradeSelectCouponViewModelProvider;

    public dagger.internal.Provider<EditProfileInfoViewModel> editProfileInfoViewModelProvider;

    public dagger.internal.Provider<ProductCategoryGroupViewModel> productCategoryGroupViewModelProvider;

    public dagger.internal.Provider<TradingChartViewModel> tradingChartViewModelProvider;

    public dagger.internal.Provider<EditTagViewModel> editTagViewModelProvider;

    public dagger.internal.Provider<ExhibitionViewModel> exhibitionViewModelProvider;

    public dagger.internal.Provider<FeedCommentListViewModel> feedCommentListViewModelProvider;

    public dagger.internal.Provider<ProductDetailCouponViewModel> productDetailCouponViewModelProvider;

    public dagger.internal.Provider<WritePostViewModel> writePostViewModelProvider;

    public dagger.internal.Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    public dagger.internal.Provider<ProductDetailViewModel> productDetailViewModelProvider;

    public dagger.internal.Provider<FeedLikesViewModel> feedLikesViewModelProvider;

    public dagger.internal.Provider<FindEmailViewModel> findEmailViewModelProvider;

    public dagger.internal.Provider<ProductFeedViewModel> productFeedViewModelProvider;

    public dagger.internal.Provider<FollowListViewModel> followListViewModelProvider;

    public dagger.internal.Provider<ProductFilterViewModel> productFilterViewModelProvider;

    public dagger.internal.Provider<FollowerListViewModel> followerListViewModelProvider;

    public dagger.internal.Provider<ProductGridViewModel> productGridViewModelProvider;

    public dagger.internal.Provider<AddInventorySellingShipmentViewModel> addInventorySellingShipmentViewModelProvider;

    public dagger.internal.Provider<FollowingListViewModel> followingListViewModelProvider;

    public dagger.internal.Provider<ProductRaffleDetailViewModel> productRaffleDetailViewModelProvider;

    public dagger.internal.Provider<FollowingViewModel> followingViewModelProvider;

    /**
     * Self-reference under the name that helper calls such as
     * ViewModelCImpl.getLifecycleOwner(viewModelCImpl) use as their argument. Because it is final,
     * it can never be repointed at another component.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Link to the app-wide component, fixed for this component's life. Static SingletonCImpl
     * methods take it and hand back values or Providers, as in
     * SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get().
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * A single Provider implementation covers many view-model types: each instance carries a
     * switchId, and get3 picks the matching constructor. The cast to T is unchecked because of
     * erasure, so the id must agree with the T the caller expects. A mismatch surfaces only as
     * ClassCastException where the result is used as the other type.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {

      // Creates the view model for switch ids 0 to 99.
      @SuppressWarnings("unchecked")
      public final T get3() {
        // The labels run densely from 0 to 99 with no gaps. In every case, Java evaluates the
        // arguments left to right before the constructor runs. So if any helper or get() throws,
        // no view model is built and the exception leaves get3.
        switch (switchId) {
          // Draws on both sources: a view-model-level shipment poster, an app-level
          // logistics-company use case unwrapped with get(), and the lifecycle owner last.
          case 0: // com.dorrivan.kream.ui.transaction.inventorysell.shipment.AddInventorySellingShipmentViewModel
          return (T) new AddInventorySellingShipmentViewModel(ViewModelCImpl.providePostInventoryShipmentUseCase(viewModelCImpl), SingletonCImpl.provideLogisticsCompanyUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Passes the lifecycle owner first rather than last, as cases 53, 58 and 85 also do.
          // Arguments are positional, so this order must mirror the constructor's parameter list.
          case 1: // com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel
          return (T) new AddPortfolioViewModel(ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.providePreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.bindGetMeUseCase(viewModelCImpl));

          // Seven arguments: five view-model-level price-notification and product-filter helpers,
          // then the lifecycle owner, then the OkHttp builder from the singleton side. Each helper
          // is called once per construction.
          case 2: // com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel
          return (T) new AddPriceNotificationViewModel(ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.providePostPriceNotificationSettingsUseCase(viewModelCImpl), ViewModelCImpl.provideProductPriceNotificationSettingsUseCase(viewModelCImpl), ViewModelCImpl.bindPriceNotificationSettingsUseCase(viewModelCImpl), ViewModelCImpl.bindProductPriceNotificationSettingsUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Shares the logistics-company Provider with case 0. In place of the inventory shipment
          // poster, it takes a shipment binding and a return-shipping-memo poster from this
          // component.
          case 3: // com.dorrivan.kream.ui.transaction.sell.AddShipmentViewModel
          return (T) new AddShipmentViewModel(ViewModelCImpl.bindShipmentUseCase(viewModelCImpl), ViewModelCImpl.providePostReturnShippingMemo(viewModelCImpl), SingletonCImpl.provideLogisticsCompanyUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Only two dependencies, the wish updater helper and the OkHttp builder. The same
          // provideWishUpdater helper also feeds product screens at cases 10, 11, 44, 58, 72, 95
          // and 98.
          case 4: // com.dorrivan.kream.ui.wish.AddWishBottomSheetViewModel
          return (T) new AddWishBottomSheetViewModel(ViewModelCImpl.provideWishUpdater(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Address list wiring with four arguments. providePostDefaultAddressesUseCase also feeds
          // case 40, which pairs it with a single-address helper instead of the address-list one.
          case 5: // com.dorrivan.kream.ui.setting.address.AddressListViewModel
          return (T) new AddressListViewModel(ViewModelCImpl.provideAddressesUseCase(viewModelCImpl), ViewModelCImpl.providePostDefaultAddressesUseCase(viewModelCImpl), ViewModelCImpl.bindAddressUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // The inventory-selling repository comes straight from a singleton Provider. The review
          // and set-live posters are built by this component's helpers, and the OkHttp builder
          // comes last.
          case 6: // com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryViewModel
          return (T) new AskInventoryViewModel(SingletonCImpl.provideInventorySellingRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.providePostInventoryReviewUseCase(viewModelCImpl), ViewModelCImpl.providePostInventorySetLiveUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Takes no lifecycle owner and no OkHttp builder, only two social helpers from this
          // component.
          case 7: // com.dorrivan.kream.ui.setting.profileinfo.block.BlockedUsersViewModel
          return (T) new BlockedUsersViewModel(ViewModelCImpl.provideSocialUseCase(viewModelCImpl), ViewModelCImpl.provideBlockUserUseCase(viewModelCImpl));

          // Seven arguments. The social-tab, style-notice and auth-preference values all come from
          // singleton Providers, and each is resolved with get() at construction time.
          case 8: // com.dorrivan.kream.ui.social.brand.grid.BrandFeedGridViewModel
          return (T) new BrandFeedGridViewModel(ViewModelCImpl.provideBrandFeedUseCase(viewModelCImpl), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), SingletonCImpl.provideStyleNoticeUseCaseProvider(singletonCImpl).get(), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Nine arguments. Case 55 repeats the same nine sources in the same order, so the two
          // cases differ only in the class constructed.
          case 9: // com.dorrivan.kream.ui.social.brand.list.BrandFeedListViewModel
          return (T) new BrandFeedListViewModel(SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), ViewModelCImpl.provideSocialStateUseCase(viewModelCImpl), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialReactionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialProfileSummaryUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // provideProductCardUseCase is called on SingletonCImpl and its result is passed as
          // returned, with no get() call. The OkHttp builder comes before the lifecycle owner
          // here.
          case 10: // com.dorrivan.kream.ui.brand.feed.BrandFeedViewModel
          return (T) new BrandFeedViewModel(ViewModelCImpl.provideBrandProductUseCase(viewModelCImpl), ViewModelCImpl.bindBrandFiltersUseCase(viewModelCImpl), SingletonCImpl.provideProductCardUseCase(singletonCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.provideWishUpdater(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Same seven-slot layout as case 10. The brand-store product and filter helpers take the
          // first two positions, and the product card use case is again passed as returned.
          case 11: // com.dorrivan.kream.ui.brand.store.BrandStoreFeedViewModel
          return (T) new BrandStoreFeedViewModel(ViewModelCImpl.provideBrandStoreProductUseCase(viewModelCImpl), ViewModelCImpl.provideBrandStoreFilterUseCase(viewModelCImpl), SingletonCImpl.provideProductCardUseCase(singletonCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.provideWishUpdater(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Five arguments. provideUserUseCase is another singleton method whose result is passed
          // as returned, while auth preferences and the OkHttp builder are unwrapped from
          // Providers.
          case 12: // com.dorrivan.kream.ui.brand.store.BrandStoreViewModel
          return (T) new BrandStoreViewModel(ViewModelCImpl.provideBrandStoreTabUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideUserUseCase(singletonCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Mirrors case 12 except for the first argument, which comes from provideBrandTabUseCase
          // instead of the brand-store tab helper.
          case 13: // com.dorrivan.kream.ui.brand.feed.BrandViewModel
          return (T) new BrandViewModel(ViewModelCImpl.provideBrandTabUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideUserUseCase(singletonCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Six arguments, ending with the lifecycle owner and then the OkHttp builder. That is
          // the reverse of the order cases 10 and 11 use for those two slots.
          case 14: // com.dorrivan.kream.ui.social.brand.wish.BrandWishUserViewModel
          return (T) new BrandWishUserViewModel(ViewModelCImpl.provideSocialPostUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideUserUseCase(singletonCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Cases 15, 16 and 17 pass the same seven arguments in the same order. The preference
          // store and my-summary repository come from singleton Providers, and the bid, filter and
          // review-bid helpers come from this component.
          case 15: // com.dorrivan.kream.ui.trade.buy.review.brand.BuyBrandProductReviewViewModel
          return (T) new BuyBrandProductReviewViewModel(SingletonCImpl.providePreferenceStoreProvider(singletonCImpl).get(), ViewModelCImpl.providePostBidUseCase(viewModelCImpl), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.providePostReviewBidUseCase(viewModelCImpl), SingletonCImpl.provideMySummaryRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Identical argument list to case 15. It needs its own label because each view-model
          // class has its own id.
          case 16: // com.dorrivan.kream.ui.trade.buy.review.event.BuyEventProductReviewViewModel
          return (T) new BuyEventProductReviewViewModel(SingletonCImpl.providePreferenceStoreProvider(singletonCImpl).get(), ViewModelCImpl.providePostBidUseCase(viewModelCImpl), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.providePostReviewBidUseCase(viewModelCImpl), SingletonCImpl.provideMySummaryRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Third member of the identical seven-argument review group, ordered after the event
          // variant by class name.
          case 17: // com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel
          return (T) new BuyExclusiveProductReviewViewModel(SingletonCImpl.providePreferenceStoreProvider(singletonCImpl).get(), ViewModelCImpl.providePostBidUseCase(viewModelCImpl), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.providePostReviewBidUseCase(viewModelCImpl), SingletonCImpl.provideMySummaryRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Needs only the lifecycle owner.
          case 18: // com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel
          return (T) new BuyProductEntryViewModel(ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Eight arguments: the seven of cases 15 to 17, plus provideProductOptionUseCase
          // inserted fourth, before the review-bid poster. From that slot on, positions are
          // shifted by one compared with those cases.
          case 19: // com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel
          return (T) new BuyProductReviewViewModel(SingletonCImpl.providePreferenceStoreProvider(singletonCImpl).get(), ViewModelCImpl.providePostBidUseCase(viewModelCImpl), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.provideProductOptionUseCase(viewModelCImpl), ViewModelCImpl.providePostReviewBidUseCase(viewModelCImpl), SingletonCImpl.provideMySummaryRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Four arguments. provideBidUseCase is also consumed by cases 21 and 38, and
          // providePreviewBidUseCase by cases 65 and 98.
          case 20: // com.dorrivan.kream.ui.trade.buy.BuyProductViewModel
          return (T) new BuyProductViewModel(ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.provideBidUseCase(viewModelCImpl), ViewModelCImpl.providePreviewBidUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Ten arguments, all but the OkHttp builder from this component's helpers. The
          // bid-action poster is shared with case 37, and the CS category helper with case 35.
          case 21: // com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel
          return (T) new BuyingDetailViewModel(ViewModelCImpl.provideBidUseCase(viewModelCImpl), ViewModelCImpl.bindDeleteBidUseCase(viewModelCImpl), ViewModelCImpl.providePostShippingAddressUseCase(viewModelCImpl), ViewModelCImpl.provideShippingMemoUseCase(viewModelCImpl), ViewModelCImpl.providePostBidActionUseCase(viewModelCImpl), ViewModelCImpl.provideCsCategoryUseCase(viewModelCImpl), ViewModelCImpl.providePostBidConfirmUseCase(viewModelCImpl), ViewModelCImpl.provideClearSearchCardCache(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Takes no lifecycle owner. Preferences come from a singleton Provider, and the bid
          // filters and counts come from helpers.
          case 22: // com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel
          return (T) new BuyingListViewModel(SingletonCImpl.providePreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideBidFiltersUseCase(viewModelCImpl), ViewModelCImpl.provideBidsCountsUseCase(viewModelCImpl));

          // Cases 23 to 25 each take the single result of provideMarketUseCase. Case 38 instead
          // uses the separate provideMarketUseCase2 helper.
          case 23: // com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel
          return (T) new BuyingPagerBiddingViewModel(ViewModelCImpl.provideMarketUseCase(viewModelCImpl));

          // Same one-argument shape as case 23.
          case 24: // com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel
          return (T) new BuyingPagerFinishedViewModel(ViewModelCImpl.provideMarketUseCase(viewModelCImpl));

          // Last of the three pager view models that share provideMarketUseCase.
          case 25: // com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel
          return (T) new BuyingPagerPendingViewModel(ViewModelCImpl.provideMarketUseCase(viewModelCImpl));

          // Two receipt-config helpers, with the posting one passed first and the reading one
          // second.
          case 26: // com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel
          return (T) new CashReceiptViewModel(ViewModelCImpl.providePostDefaultReceiptConfigUseCase(viewModelCImpl), ViewModelCImpl.provideDefaultReceiptConfigUseCase(viewModelCImpl));

          // Cases 27, 28 and 31 each need only the patch-me helper. Case 30 adds an image-upload
          // use case in front of it.
          case 27: // com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel
          return (T) new ChangeBioViewModel(ViewModelCImpl.providePatchMeUseCase(viewModelCImpl));

          // Same single patch-me dependency as case 27.
          case 28: // com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel
          return (T) new ChangeDisplayNameViewModel(ViewModelCImpl.providePatchMeUseCase(viewModelCImpl));

          // Single dependency, the password-change poster.
          case 29: // com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel
          return (T) new ChangePasswordViewModel(ViewModelCImpl.providePostMePasswordChangeUseCase(viewModelCImpl));

          // The media-image upload use case arrives through a singleton Provider and goes first,
          // ahead of the patch-me helper. Case 35 also uses this Provider.
          case 30: // com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel
          return (T) new ChangeProfileImageViewModel(SingletonCImpl.providePostMediaImagesUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.providePatchMeUseCase(viewModelCImpl));

          // Last of the profile screens that take only providePatchMeUseCase.
          case 31: // com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel
          return (T) new ChangeUserNameViewModel(ViewModelCImpl.providePatchMeUseCase(viewModelCImpl));

          // Three coupon-related helpers. providePostCouponRedeemUseCase and
          // providePostMyConfirmUseCase appear together again in case 44, in the same relative
          // order.
          case 32: // com.dorrivan.kream.ui.my.coupon.CouponViewModel
          return (T) new CouponViewModel(ViewModelCImpl.provideCouponRedeemUseCase(viewModelCImpl), ViewModelCImpl.providePostCouponRedeemUseCase(viewModelCImpl), ViewModelCImpl.providePostMyConfirmUseCase(viewModelCImpl));

          // The config repository comes from a singleton Provider. The CS issue and
          // identification-deletion values come from helpers.
          case 33: // com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel
          return (T) new CsIssueDetailViewModel(ViewModelCImpl.provideCsIssueUseCase(viewModelCImpl), ViewModelCImpl.provideDeleteMyIdentificationUseCase(viewModelCImpl), SingletonCImpl.provideConfigRepositoryProvider(singletonCImpl).get());

          // Shares provideCsIssueUseCase with case 33 and adds the influencer helper.
          case 34: // com.dorrivan.kream.ui.cs.CsIssueListViewModel
          return (T) new CsIssueListViewModel(ViewModelCImpl.provideCsIssueUseCase(viewModelCImpl), ViewModelCImpl.provideMyInfluencerUseCase(viewModelCImpl));

          // Five arguments. The media-image upload Provider is shared with case 30, and the
          // product filter helper with many other cases.
          case 35: // com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel
          return (T) new CsIssuePostViewModel(ViewModelCImpl.provideCsCategoryUseCase(viewModelCImpl), ViewModelCImpl.providePostCsIssuesUseCase(viewModelCImpl), SingletonCImpl.providePostMediaImagesUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Two arguments, the category loader helper and then the lifecycle owner.
          case 36: // com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel
          return (T) new CsOrderListViewModel(ViewModelCImpl.provideCategoryLoader(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Reuses providePostBidActionUseCase from case 21, followed only by the lifecycle owner.
          case 37: // com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel
          return (T) new DeferredBidDetailViewModel(ViewModelCImpl.providePostBidActionUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Pairs provideMarketUseCase2 with the bid helper that cases 20 and 21 also use. It
          // takes no lifecycle owner.
          case 38: // com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel
          return (T) new DeferredBidListViewModel(ViewModelCImpl.provideMarketUseCase2(viewModelCImpl), ViewModelCImpl.provideBidUseCase(viewModelCImpl));

          // The user value comes from a singleton Provider, followed by the agreement-deletion and
          // deregister-review helpers.
          case 39: // com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel
          return (T) new DeregisterViewModel(SingletonCImpl.provideUserProvider(singletonCImpl).get(), ViewModelCImpl.provideDeleteAgreementUseCase(viewModelCImpl), ViewModelCImpl.providePostDeregisterReviewUseCase(viewModelCImpl));

          // Single-address helper, the default-address poster shared with case 5, then the
          // lifecycle owner.
          case 40: // com.dorrivan.kream.ui.setting.address.EditAddressViewModel
          return (T) new EditAddressViewModel(ViewModelCImpl.provideAddressUseCase(viewModelCImpl), ViewModelCImpl.providePostDefaultAddressesUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Five arguments. The identification check, identification confirm and logout helpers
          // run consecutively in cases 64, 65 and 98, but here the patch-me helper sits between
          // confirm and logout.
          case 41: // com.dorrivan.kream.ui.setting.logininfo.EditLoginInfoViewModel
          return (T) new EditLoginInfoViewModel(SingletonCImpl.provideUserProvider(singletonCImpl).get(), ViewModelCImpl.provideIdentificationCheckUseCase(viewModelCImpl), ViewModelCImpl.providePostIdentificationConfirmUseCase(viewModelCImpl), ViewModelCImpl.providePatchMeUseCase(viewModelCImpl), ViewModelCImpl.providePostLogoutUseCase(viewModelCImpl));

          // Patch-me helper and the lifecycle owner.
          case 42: // com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel
          return (T) new EditProfileInfoViewModel(ViewModelCImpl.providePatchMeUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Product filter helper and the lifecycle owner.
          case 43: // com.dorrivan.kream.ui.social.post.tageditor.EditTagViewModel
          return (T) new EditTagViewModel(ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Ten arguments: six view-model-level helpers including the lifecycle owner, plus four
          // singleton values. The product card use case is passed as returned, while auth
          // preferences, preferences and the OkHttp builder are unwrapped with get().
          case 44: // com.dorrivan.kream.ui.exhibition.ExhibitionViewModel
          return (T) new ExhibitionViewModel(SingletonCImpl.provideProductCardUseCase(singletonCImpl), ViewModelCImpl.provideExhibitionUseCase(viewModelCImpl), ViewModelCImpl.provideClearSearchCardCache(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.providePostCouponRedeemUseCase(viewModelCImpl), ViewModelCImpl.providePostMyConfirmUseCase(viewModelCImpl), ViewModelCImpl.provideWishUpdater(viewModelCImpl), SingletonCImpl.providePreferencesProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Twelve arguments, ending with the OkHttp builder and then the lifecycle owner. Case 46
          // ends with those two in the opposite order.
          case 45: // com.dorrivan.kream.ui.social.feed.detail.FeedCommentListViewModel
          return (T) new FeedCommentListViewModel(ViewModelCImpl.provideFeedFromCacheUseCase(viewModelCImpl), ViewModelCImpl.provideNestedCommentsUseCase(viewModelCImpl), ViewModelCImpl.providePostInventoryStockRequestReview(viewModelCImpl), ViewModelCImpl.provideSocialStateUseCase(viewModelCImpl), ViewModelCImpl.provideCommentActionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCommentUseCase(viewModelCImpl), ViewModelCImpl.provideCommentsUseCase(viewModelCImpl), ViewModelCImpl.provideSocialReportUseCase(viewModelCImpl), ViewModelCImpl.provideSocialProfileSummaryUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Nineteen arguments, more than any other case from 0 to 99. It shares many helpers with
          // case 45, but in a different order. Count positions carefully when changing this
          // constructor.
          case 46: // com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel
          return (T) new FeedDetailViewModel(ViewModelCImpl.provideFeedFromCacheUseCase(viewModelCImpl), ViewModelCImpl.provideSocialInterestUseCase(viewModelCImpl), ViewModelCImpl.providePostRecommendUseCase(viewModelCImpl), ViewModelCImpl.provideFeedRecommendUseCase(viewModelCImpl), ViewModelCImpl.provideNestedCommentsUseCase(viewModelCImpl), ViewModelCImpl.providePostInventoryStockRequestReview(viewModelCImpl), ViewModelCImpl.provideSocialReactionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialStateUseCase(viewModelCImpl), ViewModelCImpl.provideCommentActionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCommentUseCase(viewModelCImpl), ViewModelCImpl.provideCommentsUseCase(viewModelCImpl), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideSocialReportUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), ViewModelCImpl.provideSocialProfileSummaryUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Five arguments. The social count helper used here also feeds many social screens, for
          // example cases 9, 14, 51 and 52.
          case 47: // com.dorrivan.kream.ui.social.likes.FeedLikesViewModel
          return (T) new FeedLikesViewModel(ViewModelCImpl.provideFeedLikesUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Only the find-email poster.
          case 48: // com.dorrivan.kream.ui.account.find.FindEmailViewModel
          return (T) new FindEmailViewModel(ViewModelCImpl.providePostFindEmailUseCase(viewModelCImpl));

          // Only the reset-password poster.
          case 49: // com.dorrivan.kream.ui.account.find.FindPasswordViewModel
          return (T) new FindPasswordViewModel(ViewModelCImpl.providePostResetPasswordUseCase(viewModelCImpl));

          // Four arguments, in this order: preferences from a singleton Provider, the
          // feed-from-cache helper, the lifecycle owner, and the OkHttp builder.
          case 50: // com.dorrivan.kream.ui.social.follow.FollowListViewModel
          return (T) new FollowListViewModel(SingletonCImpl.providePreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideFeedFromCacheUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Cases 51 and 52 share a three-argument shape that differs only in the first helper,
          // followers versus followings.
          case 51: // com.dorrivan.kream.ui.social.follow.tab.FollowerListViewModel
          return (T) new FollowerListViewModel(ViewModelCImpl.provideFollowersUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get());

          case 52: // com.dorrivan.kream.ui.social.follow.tab.FollowingListViewModel
          return (T) new FollowingListViewModel(ViewModelCImpl.provideFollowingsUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get());

          // Eleven arguments, with the lifecycle owner first. The feed-from-cache helper sits
          // tenth, just before the OkHttp builder.
          case 53: // com.dorrivan.kream.ui.social.following.FollowingViewModel
          return (T) new FollowingViewModel(ViewModelCImpl.getLifecycleOwner(viewModelCImpl), ViewModelCImpl.provideFollowingFeedUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialReactionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialStateUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideSocialProfileSummaryUseCase(viewModelCImpl), ViewModelCImpl.provideFeedFromCacheUseCase(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Three arguments: the for-you feed helper, auth preferences, and the lifecycle owner.
          case 54: // com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel
          return (T) new ForYouFeedViewModel(ViewModelCImpl.provideForYouFeedUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Same nine sources in the same order as case 9.
          case 55: // com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel
          return (T) new HashTagFeedListViewModel(SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), ViewModelCImpl.provideSocialStateUseCase(viewModelCImpl), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialReactionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialProfileSummaryUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Same seven-slot layout as case 8, with the hashtag feed helper in place of the brand
          // feed one.
          case 56: // com.dorrivan.kream.ui.social.hashtag.HashTagFeedViewModel
          return (T) new HashTagFeedViewModel(ViewModelCImpl.provideHashTagFeedUseCase(viewModelCImpl), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), SingletonCImpl.provideStyleNoticeUseCaseProvider(singletonCImpl).get(), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Eleven arguments. The style-notice Provider sits ninth, just before the lifecycle
          // owner and OkHttp builder.
          case 57: // com.dorrivan.kream.ui.social.homecard.HomeCardListViewModel
          return (T) new HomeCardListViewModel(ViewModelCImpl.provideHomeCardUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialReactionUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideSocialStateUseCase(viewModelCImpl), ViewModelCImpl.provideSocialProfileSummaryUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideStyleNoticeUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Eleven arguments, with the lifecycle owner first. The clear-search-cache and
          // remove-search-filter helpers both appear, as they also do in case 95's helper set.
          case 58: // com.dorrivan.kream.ui.home.collection.HomeCollectionViewModel
          return (T) new HomeCollectionViewModel(ViewModelCImpl.getLifecycleOwner(viewModelCImpl), ViewModelCImpl.provideHomeUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), SingletonCImpl.provideProductCardUseCase(singletonCImpl), ViewModelCImpl.provideRecommendationCollectionUseCase(viewModelCImpl), ViewModelCImpl.provideRecommendationFeedbackUseCase(viewModelCImpl), ViewModelCImpl.provideClearSearchCardCache(viewModelCImpl), ViewModelCImpl.provideRemoveSearchFilterUseCase(viewModelCImpl), ViewModelCImpl.provideWishUpdater(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Five arguments and no lifecycle owner. The three preference-type values from singleton
          // Providers come first, then the home tab helper and the style-notice Provider.
          case 59: // com.dorrivan.kream.ui.home.HomeViewModel
          return (T) new HomeViewModel(SingletonCImpl.providePreferencesProvider(singletonCImpl).get(), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideHomeTabUseCase(viewModelCImpl), SingletonCImpl.provideStyleNoticeUseCaseProvider(singletonCImpl).get());

          // Single identification-start helper.
          case 60: // com.dorrivan.kream.ui.setting.identification.IdentificationViewModel
          return (T) new IdentificationViewModel(ViewModelCImpl.provideStartIdentificationUseCase(viewModelCImpl));

          // Bucket loader, then the per-bucket media loader, then the lifecycle owner.
          case 61: // com.dorrivan.kream.ui.social.post.imagepicker.ImagePickerViewModel
          return (T) new ImagePickerViewModel(ViewModelCImpl.provideLoadBucketsUseCase(viewModelCImpl), ViewModelCImpl.provideLoadMediaByBucketUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Cases 62 and 63 take only the lifecycle owner, like cases 18 and 73.
          case 62: // com.dorrivan.kream.ui.viewer.ImageViewerViewModel
          return (T) new ImageViewerViewModel(ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Same lifecycle-owner-only shape as case 62.
          case 63: // com.dorrivan.kream.ui.setting.web.InAppWebViewModel
          return (T) new InAppWebViewModel(ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Three helpers for identification check, identification confirm and logout, with
          // nothing from the singleton side.
          case 64: // com.dorrivan.kream.ui.account.invalid.InvalidUserViewModel
          return (T) new InvalidUserViewModel(ViewModelCImpl.provideIdentificationCheckUseCase(viewModelCImpl), ViewModelCImpl.providePostIdentificationConfirmUseCase(viewModelCImpl), ViewModelCImpl.providePostLogoutUseCase(viewModelCImpl));

          // Eight arguments. The product option helper comes first, then the identification,
          // confirm, logout and preview-bid helpers, then auth preferences, the lifecycle owner
          // and the OkHttp builder.
          case 65: // com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel
          return (T) new Inventory95DetailViewModel(ViewModelCImpl.provideProductOptionUseCase(viewModelCImpl), ViewModelCImpl.provideIdentificationCheckUseCase(viewModelCImpl), ViewModelCImpl.providePostIdentificationConfirmUseCase(viewModelCImpl), ViewModelCImpl.providePostLogoutUseCase(viewModelCImpl), ViewModelCImpl.providePreviewBidUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Five arguments, beginning with the inventory-95 list helper and ending with the
          // lifecycle owner and OkHttp builder.
          case 66: // com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel
          return (T) new Inventory95ListViewModel(ViewModelCImpl.provideInventory95ListUseCase(viewModelCImpl), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.provideProductOptionUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Eight arguments. The inventory-selling repository Provider is shared with case 6, and
          // the remaining helpers cover cancelling, return address, return shipping and cache
          // clearing.
          case 67: // com.dorrivan.kream.ui.transaction.inventorysell.detail.InventorySellingDetailViewModel
          return (T) new InventorySellingDetailViewModel(SingletonCImpl.provideInventorySellingRepositoryProvider(singletonCImpl).get(), ViewModelCImpl.provideInventorySellingDetailUseCase(viewModelCImpl), ViewModelCImpl.providePostInventoryCancelLiveUseCase(viewModelCImpl), ViewModelCImpl.providePostInventoryReturnAddressUseCase(viewModelCImpl), ViewModelCImpl.providePostReturnShippingUseCase(viewModelCImpl), ViewModelCImpl.provideClearSearchCardCache(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Preferences from a singleton Provider and the lifecycle owner.
          case 68: // com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel
          return (T) new InventorySellingListViewModel(SingletonCImpl.providePreferencesProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Three arguments: the tab helper, the lifecycle owner, and the OkHttp builder.
          case 69: // com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel
          return (T) new InventorySellingTabListViewModel(ViewModelCImpl.provideInventorySellingTabUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Constructed with no arguments at all, like case 82.
          case 70: // com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl
          return (T) new KeepOnDeferredViewModelImpl();

          // provideSocialFeedLoaderProvider is used only in this case among 0 to 99. It and three
          // other values come from the singleton side.
          case 71: // com.dorrivan.kream.ui.kicks.KicksMainViewModel
          return (T) new KicksMainViewModel(SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideSocialFeedLoaderProvider(singletonCImpl).get(), ViewModelCImpl.provideWatchHistoriesUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Five arguments, with the OkHttp builder placed before the lifecycle owner.
          case 72: // com.dorrivan.kream.ui.kicks.KicksProductViewModel
          return (T) new KicksProductViewModel(ViewModelCImpl.provideClearSearchCardCache(viewModelCImpl), SingletonCImpl.provideProductCardUseCase(singletonCImpl), ViewModelCImpl.provideWishUpdater(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Lifecycle owner only.
          case 73: // com.dorrivan.kream.ui.kicks.KicksProfileViewModel
          return (T) new KicksProfileViewModel(ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Eleven arguments. The clear-search-cache helper sits eighth, among social helpers that
          // largely overlap those of cases 53 and 57.
          case 74: // com.dorrivan.kream.ui.kicks.KicksViewModel
          return (T) new KicksViewModel(SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialReactionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialStateUseCase(viewModelCImpl), ViewModelCImpl.provideSocialProfileSummaryUseCase(viewModelCImpl), ViewModelCImpl.provideFeedFromCacheUseCase(viewModelCImpl), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl), ViewModelCImpl.provideClearSearchCardCache(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Needs only the preferences value from a singleton Provider.
          case 75: // com.dorrivan.kream.ui.setting.development.LaboratoryViewModel
          return (T) new LaboratoryViewModel(SingletonCImpl.providePreferencesProvider(singletonCImpl).get());

          // Besides the login and sign-in helpers, it builds the NidOAuthLogin argument by passing
          // SingletonCImpl.appModule(singletonCImpl) to the factory's static method. The FCM token
          // manager comes from a singleton Provider.
          case 76: // com.dorrivan.kream.ui.account.login.LoginViewModel
          return (T) new LoginViewModel(ViewModelCImpl.provideLoginUseCase(viewModelCImpl), ViewModelCImpl.provideSignInUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), NidOAuthLoginFactory_ProvideNidOAuthLoginFactory.provideNidOAuthLogin(SingletonCImpl.appModule(singletonCImpl)), SingletonCImpl.provideFCMTokenManagerProvider(singletonCImpl).get(), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Takes only the auth-preferences value from a singleton Provider.
          case 77: // com.dorrivan.kream.MainActivityViewModel
          // MainActivityViewModel and MainViewModel are in com.dorrivan.kream, the same package as
          // this file. That is why they are used without an import, unlike every other view model
          // here.
          return (T) new MainActivityViewModel(SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get());

          // Four arguments. provideTabUseCase is a view-model-level helper, separate from the home
          // tab helper that case 59 uses.
          case 78: // com.dorrivan.kream.MainViewModel
          return (T) new MainViewModel(SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideAppPreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideTabUseCase(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Only the OkHttp builder.
          case 79: // com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel
          return (T) new MediaTypeSelectViewModel(SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Five arguments, all social or auth values. Case 81 takes a subset of them.
          case 80: // com.dorrivan.kream.ui.my.profile.list.MyProfileListViewModel
          return (T) new MyProfileListViewModel(ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), ViewModelCImpl.provideSocialReactionUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideSocialStateUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get());

          // Three arguments: social action, social tab and auth preferences, in the same relative
          // order as in case 80.
          case 81: // com.dorrivan.kream.ui.my.profile.MyProfileViewModel
          return (T) new MyProfileViewModel(ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get());

          // No-argument constructor.
          case 82: // com.dorrivan.kream.ui.my.shop.MyShopViewModel
          return (T) new MyShopViewModel();

          // Ten arguments. The portfolio list helper is shared with case 91, and the logout helper
          // with cases 41, 64, 65 and 98.
          case 83: // com.dorrivan.kream.ui.my.MyViewModel
          return (T) new MyViewModel(SingletonCImpl.provideAppPreferencesProvider(singletonCImpl).get(), SingletonCImpl.provideMyUseCase(singletonCImpl), ViewModelCImpl.provideMyPortfoliosUseCase(viewModelCImpl), ViewModelCImpl.provideFeedFromCacheUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideCountsUseCase(viewModelCImpl), ViewModelCImpl.providePostLogoutUseCase(viewModelCImpl), SingletonCImpl.provideStyleNoticeUseCaseProvider(singletonCImpl).get(), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // The lifecycle owner sits third, between the quick-pay register helper and the
          // check-status helper.
          case 84: // com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel
          return (T) new NewPaymentViewModel(ViewModelCImpl.provideBillingKeyStartUseCase(viewModelCImpl), ViewModelCImpl.provideQuickPayRegisterUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), ViewModelCImpl.provideCheckStatusUseCase(viewModelCImpl));

          // Lifecycle owner first. The notification tab Provider is shared with case 87.
          case 85: // com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel
          return (T) new NotificationHistoryViewModel(ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideNotificationTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.provideSocialCountUseCase(viewModelCImpl));

          // User Provider, patch-me helper and OkHttp builder.
          case 86: // com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel
          return (T) new NotificationSettingViewModel(SingletonCImpl.provideUserProvider(singletonCImpl).get(), ViewModelCImpl.providePatchMeUseCase(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Single notification-tab value from a singleton Provider.
          case 87: // com.dorrivan.kream.ui.notification.NotificationViewModel
          return (T) new NotificationViewModel(SingletonCImpl.provideNotificationTabUseCaseProvider(singletonCImpl).get());

          // Five arguments: three payment helpers, then the user Provider, then the lifecycle
          // owner.
          case 88: // com.dorrivan.kream.ui.setting.payment.PaymentViewModel
          return (T) new PaymentViewModel(ViewModelCImpl.providePaymentsUseCase(viewModelCImpl), ViewModelCImpl.providePostDefaultPaymentsUseCase(viewModelCImpl), ViewModelCImpl.provideChangePaymentsUseCase(viewModelCImpl), SingletonCImpl.provideUserProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Bank list and payout poster helpers, followed by the lifecycle owner.
          case 89: // com.dorrivan.kream.ui.setting.payout.PayoutViewModel
          return (T) new PayoutViewModel(ViewModelCImpl.provideBanksUseCase(viewModelCImpl), ViewModelCImpl.providePostPayoutsUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // provideCreditGuideUseCase is a singleton method passed as returned, while the user
          // value comes through a Provider's get(). The point helpers come first and last.
          case 90: // com.dorrivan.kream.ui.my.point.PointViewModel
          return (T) new PointViewModel(ViewModelCImpl.providePointsUseCase(viewModelCImpl), SingletonCImpl.provideCreditGuideUseCase(singletonCImpl), SingletonCImpl.provideUserProvider(singletonCImpl).get(), ViewModelCImpl.providePointDetailUseCase(viewModelCImpl));

          // Portfolio list helper shared with case 83. The portfolio use case comes from a
          // singleton method and is passed as returned.
          case 91: // com.dorrivan.kream.ui.portfolio.PortfolioViewModel
          return (T) new PortfolioViewModel(ViewModelCImpl.provideMyPortfoliosUseCase(viewModelCImpl), SingletonCImpl.providePortfolioUseCase(singletonCImpl));

          // Two singleton values, the social tab and the OkHttp builder.
          case 92: // com.dorrivan.kream.ui.social.post.PostViewModel
          return (T) new PostViewModel(SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // The clear-search-cache helper comes first, then the price-notification list helper.
          case 93: // com.dorrivan.kream.ui.setting.notification.PriceNotificationViewModel
          return (T) new PriceNotificationViewModel(ViewModelCImpl.provideClearSearchCardCache(viewModelCImpl), ViewModelCImpl.providePriceNotificationListUseCase(viewModelCImpl));

          // Uses provideCategoriesTabUseCase, which is a different helper from the
          // provideCategoriesTabsUseCase called in case 96.
          case 94: // com.dorrivan.kream.ui.shop.category.ProductCategoryGroupViewModel
          return (T) new ProductCategoryGroupViewModel(ViewModelCImpl.provideCategoriesTabUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Eight arguments: five search and product helpers, then auth preferences, the lifecycle
          // owner and the OkHttp builder.
          case 95: // com.dorrivan.kream.ui.shop.category.ProductCategorySubViewModel
          return (T) new ProductCategorySubViewModel(ViewModelCImpl.provideSearchProductsUseCase(viewModelCImpl), ViewModelCImpl.provideSearchFiltersUseCase(viewModelCImpl), ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.provideWishUpdater(viewModelCImpl), ViewModelCImpl.provideRemoveSearchFilterUseCase(viewModelCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Three arguments: the categories-tabs helper, the lifecycle owner, and the OkHttp
          // builder.
          case 96: // com.dorrivan.kream.ui.shop.category.ProductCategoryViewModel
          return (T) new ProductCategoryViewModel(ViewModelCImpl.provideCategoriesTabsUseCase(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Four arguments: three coupon helpers, then the OkHttp builder, with no lifecycle
          // owner.
          case 97: // com.dorrivan.kream.ui.product.coupon.ProductDetailCouponViewModel
          return (T) new ProductDetailCouponViewModel(ViewModelCImpl.provideProductCouponUseCase(viewModelCImpl), ViewModelCImpl.provideCouponDownloadUseCase(viewModelCImpl), ViewModelCImpl.provideProductCouponStatusUseCase(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Sixteen arguments, the second-longest list after case 46. The identification, confirm
          // and logout helpers sit at positions three to five, as a consecutive run.
          case 98: // com.dorrivan.kream.ui.product.ProductDetailViewModel
          return (T) new ProductDetailViewModel(ViewModelCImpl.provideProductFilterUseCase(viewModelCImpl), ViewModelCImpl.provideProductGroupUseCase(viewModelCImpl), ViewModelCImpl.provideIdentificationCheckUseCase(viewModelCImpl), ViewModelCImpl.providePostIdentificationConfirmUseCase(viewModelCImpl), ViewModelCImpl.providePostLogoutUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), ViewModelCImpl.providePreviewBidUseCase(viewModelCImpl), ViewModelCImpl.providePostMyConfirmUseCase(viewModelCImpl), ViewModelCImpl.provideRecentProductsUseCase(viewModelCImpl), ViewModelCImpl.provideProductSizeUseCase(viewModelCImpl), SingletonCImpl.provideUserUseCase(singletonCImpl), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), SingletonCImpl.providePreferencesProvider(singletonCImpl).get(), ViewModelCImpl.provideWishUpdater(viewModelCImpl), ViewModelCImpl.getLifecycleOwner(viewModelCImpl), SingletonCImpl.provideOkHttpBuilderProvider(singletonCImpl).get());

          // Five arguments. provideProductFeedUseCase is called on SingletonCImpl and passed as
          // returned, ahead of the social helpers.
          case 99: // com.dorrivan.kream.ui.social.product.grid.ProductFeedGridViewModel
          return (T) new ProductFeedGridViewModel(SingletonCImpl.provideProductFeedUseCase(singletonCImpl), ViewModelCImpl.provideSocialActionUseCase(viewModelCImpl), SingletonCImpl.provideSocialTabUseCaseProvider(singletonCImpl).get(), SingletonCImpl.provideAuthPreferenceProvider(singletonCImpl).get(), ViewModelCImpl.getLifecycleOwner(viewModelCImpl));

          // Reached for any id outside 0 to 99, including negative ones. AssertionError(int) turns
          // the id into its message, so switchId 100 fails with the message "100".
          default: throw new AssertionError(switchId);
        }
      }
    }
  }
}

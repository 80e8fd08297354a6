/*
 * Wires the view-model-scoped part of the Hilt dependency graph. ViewModelCImpl keeps references
 * to its parent singleton and activity-retained components and to the SavedStateHandle of the view
 * model it serves, and it exposes one Provider field per view model type. Static access methods
 * take a component as an argument and forward to its use-case methods, so code that holds only a
 * component reference can get use cases from it. The private builders make each use case from its
 * factory with an API object taken from the singleton component's provider. They then pass it
 * through a members injector that supplies the Application before returning it. These builders
 * cache nothing, so every call yields a new use case.
 */
package com.dorrivan.kream;

import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import api.SocialApi;
import com.dorrivan.kream.ui.account.login.LoginViewModel;
import com.dorrivan.kream.ui.account.signup.SignupViewModel;
import com.dorrivan.kream.ui.cs.CsIssueListViewModel;
import com.dorrivan.kream.ui.cs.detail.CsIssueDetailViewModel;
import com.dorrivan.kream.ui.cs.post.CsIssuePostViewModel;
import com.dorrivan.kream.ui.cs.post.order.CsOrderListViewModel;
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
import com.dorrivan.kream.ui.portfolio.PortfolioViewModel;
import com.dorrivan.kream.ui.portfolio.SharePortfolioViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel;
import com.dorrivan.kream.ui.search.SearchResultViewModel;
import com.dorrivan.kream.ui.search.result.SearchProductViewModel;
import com.dorrivan.kream.ui.search.result.SearchProfileViewModel;
import com.dorrivan.kream.ui.search.result.SearchStyleViewModel;
import com.dorrivan.kream.ui.search.selection.SearchSelectionViewModel;
import com.dorrivan.kream.ui.setting.SettingViewModel;
import com.dorrivan.kream.ui.setting.address.ShippingMemoListViewModel;
import com.dorrivan.kream.ui.setting.development.LaboratoryViewModel;
import com.dorrivan.kream.ui.setting.keepondeferred.KeepOnDeferredViewModelImpl;
import com.dorrivan.kream.ui.setting.logininfo.deregister.DeregisterViewModel;
import com.dorrivan.kream.ui.setting.logininfo.password.ChangePasswordViewModel;
import com.dorrivan.kream.ui.setting.notification.NotificationSettingViewModel;
import com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel;
import com.dorrivan.kream.ui.setting.payment.PaymentViewModel;
import com.dorrivan.kream.ui.setting.payout.PayoutViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.bio.ChangeBioViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.image.ChangeProfileImageViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.username.ChangeUserNameViewModel;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel;
import com.dorrivan.kream.ui.shop.ShopViewModel;
import com.dorrivan.kream.ui.shop.feed.ShopFeedViewModel;
import com.dorrivan.kream.ui.social.SocialViewModel;
import com.dorrivan.kream.ui.social.post.MediaTypeSelectViewModel;
import com.dorrivan.kream.ui.social.profile.SocialProfileViewModel;
import com.dorrivan.kream.ui.social.profile.list.SocialProfileListViewModel;
import com.dorrivan.kream.ui.social.stylegroup.list.StyleGroupFeedListViewModel;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModel;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel;
import com.dorrivan.kream.ui.trade.buy.review.exclusive.BuyExclusiveProductReviewViewModel;
import com.dorrivan.kream.ui.trade.buy.review.normal.BuyProductReviewViewModel;
import com.dorrivan.kream.ui.trade.inventory.SearchInventorySellProductsViewModel;
import com.dorrivan.kream.ui.trade.sell.SellProductViewModel;
import com.dorrivan.kream.ui.trade.sell.review.SellProductReviewViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingDetailViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingListViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerPendingViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidDetailViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingListViewModel;
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingTabListViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingDetailViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingListViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerFinishedViewModel;
import com.dorrivan.kream.ui.transaction.sell.SellingPagerPendingViewModel;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCase;
import com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCase;
import com.dorrivan.kream.usecase.auth.PostFindEmailUseCase;
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase;
import com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase;
import com.dorrivan.kream.usecase.event.GetProductRaffleUseCase;
import com.dorrivan.kream.usecase.event.GetProductRafflesUseCase;
import com.dorrivan.kream.usecase.home.GetRecommendProductsUseCase;
import com.dorrivan.kream.usecase.home.GetRecommendationCollectionUseCase;
import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.GetBidsCountsUseCase;
import com.dorrivan.kream.usecase.product.GetBidsUseCase;
import com.dorrivan.kream.usecase.market.GetReturnInfoUseCase;
import com.dorrivan.kream.usecase.market.GetReturnReviewUseCase;
import com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase;
import com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase;
import com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckOrderStatusUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckStatusUseCase;
import com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCase;
import com.dorrivan.kream.usecase.product.GetBidProductsUseCase;
import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreProductsUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase;
import com.dorrivan.kream.usecase.product.GetBrandTabUseCase;
import com.dorrivan.kream.usecase.product.GetBrandTabsUseCase;
import com.dorrivan.kream.usecase.product.GetBrandsUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabsUseCase;
import com.dorrivan.kream.usecase.product.GetProductAsksUseCase;
import com.dorrivan.kream.usecase.product.GetProductRecommendUseCase;
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.user.GetProductsUseCase;
import com.dorrivan.kream.usecase.search.GetRelatedKeywordsUseCase;
import com.dorrivan.kream.usecase.search.GetRelatedRecommendUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryCancelLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress;
import com.dorrivan.kream.usecase.social.GetBookmarkedPostsUseCase;
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase;
import com.dorrivan.kream.usecase.social.GetBrandTaggedUsersUseCase;
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase;
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase;
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetPostsUseCase;
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase;
import com.dorrivan.kream.usecase.social.GetSimilarInterestUsersUseCase_Factory;
import com.dorrivan.kream.usecase.social.PostCommentUseCase;
import com.dorrivan.kream.usecase.social.PostFollowUseCase;
import com.dorrivan.kream.usecase.user.DeletePaymentUseCase;
import com.dorrivan.kream.usecase.user.DeletePaymentUseCase_Factory;
import com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetRafflesUseCase;
import com.dorrivan.kream.usecase.user.GetReceiptConfigUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultPaymentsUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultReceiptConfig;
import com.dorrivan.kream.usecase.user.PostDeregisterReviewUseCase;
import com.dorrivan.kream.usecase.user.PostIdentificationUseCase;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import app.params.UserApi;

/**
 * Final outer class that declares no state or methods of its own; it only namespaces the nested
 * ViewModelCImpl, so code refers to the component as DaggerAppComponent.ViewModelCImpl.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * Hilt creates one of these view-model components per ViewModel instance. Dependencies flow
     * into it from singletonCImpl, and it gives out use cases through the static access methods
     * and view models through the Provider fields.
     */
    public static final class ViewModelCImpl extends HiltComponents.ViewModelC {

        /**
         * Points at this same instance; being final and assigned at construction, it can never
         * refer to another component.
         */
        public final ViewModelCImpl self = this;

        /**
         * Parent singleton component that every private builder here reads from. They take the
         * SocialApi or UserApi provider through accessSocialApiProvider or accessUserApiProvider,
         * and the Application through accessApplication, so it must be set before any builder is
         * called.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Activity-retained component this view-model component was created under; like the
         * singleton reference it is final, so the parent link cannot change for the life of the
         * component.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * SavedStateHandle of the single ViewModel this component serves; it is final, so each
         * component stays tied to one handle.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * Provider fields, one per view model type. They are public and not final, so they can be
         * assigned after the constructor returns, and each holds null until it is. Calling get()
         * on one returns a view model of that type.
         */
        public Provider<BuyingDetailViewModel> buyingDetailViewModel;

        public Provider<KicksProfileViewModel> kicksProfileViewModel;

        public Provider<SearchStyleViewModel> searchStyleViewModel;

        public Provider<BuyingListViewModel> buyingListViewModel;

        public Provider<KicksViewModel> kicksViewModel;

        public Provider<SellProductReviewViewModel> sellProductReviewViewModel;

        public Provider<BuyingPagerBiddingViewModel> buyingPagerBiddingViewModel;

        public Provider<LaboratoryViewModel> laboratoryViewModel;


        public Provider<BuyingPagerFinishedViewModel> buyingPagerFinishedViewModel;

        public Provider<LoginViewModel> loginViewModel;

        public Provider<SellingDetailViewModel> sellingDetailViewModel;

        public Provider<BuyingPagerPendingViewModel> buyingPagerPendingViewModel;

        /**
         * MainActivityViewModel and MainViewModel carry no import, so the compiler resolves them
         * from this class's own package, com.dorrivan.kream.
         */
        public Provider<MainActivityViewModel> mainActivityViewModel;

        public Provider<SellingListViewModel> sellingListViewModel;

        /**
         * Field names are kept exactly as declared, with some carrying a Provider suffix and most
         * not. Code that reads these fields by name must use each spelling as it stands.
         */
        public Provider<CashReceiptViewModel> cashReceiptViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<SellingPagerBiddingViewModel> sellingPagerBiddingViewModel;

        public Provider<ChangeBioViewModel> changeBioViewModel;

        public Provider<MediaTypeSelectViewModel> mediaTypeSelectViewModel;

        public Provider<SellingPagerFinishedViewModel> sellingPagerFinishedViewModel;

        public Provider<ChangeDisplayNameViewModel> changeDisplayNameViewModel;

        public Provider<MyProfileListViewModel> myProfileListViewModel;

        public Provider<SellingPagerPendingViewModel> sellingPagerPendingViewModel;

        public Provider<ChangePasswordViewModel> changePasswordViewModel;

        public Provider<MyProfileViewModel> myProfileViewModel;

        public Provider<SettingViewModel> settingViewModel;

        public Provider<ChangeProfileImageViewModel> changeProfileImageViewModel;

        public Provider<MyShopViewModel> myShopViewModel;

        public Provider<SharePortfolioViewModel> sharePortfolioViewModel;

        public Provider<ChangeUserNameViewModel> changeUserNameViewModel;

        public Provider<MyViewModel> myViewModel;

        public Provider<ShippingMemoListViewModel> shippingMemoListViewModel;

        public Provider<CouponViewModel> couponViewModel;

        public Provider<NewPaymentViewModel> newPaymentViewModel;

        public Provider<ShopFeedViewModel> shopFeedViewModelProvider;

        public Provider<CsIssueDetailViewModel> csIssueDetailViewModel;

        public Provider<NotificationHistoryViewModel> notificationHistoryViewModel;

        public Provider<ShopViewModel> shopViewModel;

        public Provider<CsIssueListViewModel> csIssueListViewModel;

        public Provider<NotificationSettingViewModel> notificationSettingViewModel;

        public Provider<SignupViewModel> signupViewModel;

        public Provider<CsIssuePostViewModel> csIssuePostViewModel;

        public Provider<NotificationViewModel> notificationViewModel;

        public Provider<SocialProfileListViewModel> socialProfileListViewModel;

        public Provider<CsOrderListViewModel> csOrderListViewModel;

        public Provider<PaymentViewModel> paymentViewModel;

        public Provider<SocialProfileViewModel> socialProfileViewModel;

        public Provider<DeferredBidDetailViewModel> deferredBidDetailViewModel;

        public Provider<PayoutViewModel> payoutViewModel;

        public Provider<SocialViewModel> socialViewModel;

        public Provider<DeferredBidListViewModel> deferredBidListViewModel;

        public Provider<PointViewModel> pointViewModel;

        public Provider<StyleGroupFeedListViewModel> styleGroupFeedListViewModelProvider;

        public Provider<DeregisterViewModel> deregisterViewModel;

        public Provider<PortfolioViewModel> portfolioViewModel;

        public Provider<ReturnRequestViewModel> returnRequestViewModelProvider;

        public Provider<Inventory95ListViewModel> inventory95ListViewModelProvider;

        public Provider<InventorySellingListViewModel> inventorySellingListViewModel;

        public Provider<SearchInventorySellProductsViewModel> searchInventorySellProductsViewModel;

        public Provider<BuyExclusiveProductReviewViewModel> buyExclusiveProductReviewViewModel;

        public Provider<InventorySellingTabListViewModel> inventorySellingTabListViewModel;

        public Provider<SearchProductViewModel> searchProductViewModel;


        /**
         * The declared type is the concrete KeepOnDeferredViewModelImpl class, not an interface,
         * so get() hands callers the implementation type directly.
         */
        public Provider<KeepOnDeferredViewModelImpl> keepOnDeferredViewModel;

        public Provider<SearchProfileViewModel> searchProfileViewModel;

        public Provider<BuyProductReviewViewModel> buyProductReviewViewModel;

        public Provider<KicksMainViewModel> kicksMainViewModelProvider;

        public Provider<SearchResultViewModel> searchResultViewModel;


        public Provider<KicksProductViewModel> kicksProductViewModel;

        public Provider<SearchSelectionViewModel> searchSelectionViewModel;

        /**
         * Extra constructor whose only difference is the trailing AccessMarker parameter; that
         * marker is never read, so it serves just to give this overload a distinct signature.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam,
                AccessMarker accessMarker) {
            // Passes the other four arguments unchanged to the four-parameter constructor, so both
            // ways of creating the component share one initialization path and the AccessMarker is
            // dropped.
            this(singletonCImpl, activityRetainedCImpl, savedStateHandleParam, viewModelLifecycleParam);
        }

        // Static accessors through which the providers reach this component's use case factories.
        public static GetBidUseCase accessGetBidUseCase(ViewModelCImpl viewModelCImpl) {
            // Calls the instance method on the component passed in, not on this. A null argument
            // throws NullPointerException at this call before any use case is built.
            return viewModelCImpl.getBidUseCase();
        }

        public static GetPostsUseCase accessGetPostsUseCase(ViewModelCImpl viewModelCImpl) {
            // Same forwarding pattern as accessGetBidUseCase; the result is whatever the
            // component's getPostsUseCase returns.
            return viewModelCImpl.getPostsUseCase();
        }

        public static PostCheckEmailUsableUseCase accessPostCheckEmailUsableUseCase(ViewModelCImpl viewModelCImpl) {
            // Forwards to the given component; the method name repeats the use case class name so
            // each accessor stays unambiguous even though all take the same single parameter.
            return viewModelCImpl.postCheckEmailUsableUseCase();
        }

        public static UpdateKeepOnDeferredUseCase accessUpdateKeepOnDeferredUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.updateKeepOnDeferredUseCase();
        }

        public static GetBidsCountsUseCase accessGetBidsCountsUseCase(ViewModelCImpl viewModelCImpl) {
            // GetBidsCountsUseCase comes from the usecase.market package, like GetBidUseCase,
            // while GetBidsUseCase further down comes from usecase.product, so changing one of
            // these imports does not move the others.
            return viewModelCImpl.getBidsCountsUseCase();
        }

        public static GetPriceNotificationSettingsUseCase accessGetPriceNotificationSettingsUseCase(
                ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getPriceNotificationSettingsUseCase();
        }

        public static PostCheckReferralCodeUsableUseCase accessPostCheckReferralCodeUsableUseCase(
                ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postCheckReferralCodeUsableUseCase();
        }

        public static WishUpdater accessWishUpdater(ViewModelCImpl viewModelCImpl) {
            // WishUpdater does not follow the UseCase naming of the other returned types, yet it
            // is reached the same way, by forwarding to the wishUpdater method of the given
            // component.
            return viewModelCImpl.wishUpdater();
        }

        public static GetBidsUseCase accessGetBidsUseCase(ViewModelCImpl viewModelCImpl) {
            // Returns usecase.product.GetBidsUseCase, which differs from the singular
            // usecase.market.GetBidUseCase by one letter. A changed import could silently swap one
            // for the other only if both types had the same members, so check the package when
            // editing.
            return viewModelCImpl.getBidsUseCase();
        }

        public static GetProductAsksUseCase accessGetProductAsksUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getProductAsksUseCase();
        }

        public static PostCommentUseCase accessPostCommentUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postCommentUseCase();
        }

        /**
         * Builds a new GetSimilarInterestUsersUseCase on every call: the factory creates the
         * instance with the singleton's SocialApi, and the injector then sets its Application
         * before it is returned.
         */
        private GetSimilarInterestUsersUseCase getSimilarInterestUsersUseCase() {
            // The provider's get() runs on each call, so the SocialApi passed in is whatever the
            // singleton's provider yields at that moment. The cast fixes the argument to the
            // SocialApi type that newInstance takes.
            return injectGetSimilarInterestUsersUseCase(GetSimilarInterestUsersUseCase_Factory.newInstance(
                    (SocialApi) SingletonCImpl.accessSocialApiProvider(singletonCImpl).get()));
        }

        public static GetBidProductsUseCase accessGetBidProductsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBidProductsUseCase();
        }

        public static GetProductPriceNotificationSettingsUseCase accessGetProductPriceNotificationSettingsUseCase(
                ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getProductPriceNotificationSettingsUseCase();
        }

        public static PostCouponRedeemUseCase accessPostCouponRedeemUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postCouponRedeemUseCase();
        }

        public static GetBillingKeyStartUseCase accessGetBillingKeyStartUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBillingKeyStartUseCase();
        }

        public static GetProductRaffleUseCase accessGetProductRaffleUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getProductRaffleUseCase();
        }

        /**
         * The return type is spelled out in full because usecase.coupon.PostCouponRedeemUseCase
         * shares its simple name with the imported usecase.my.PostCouponRedeemUseCase. The method
         * also needs a different name, accessPostCouponRedeemCouponUseCase, since two static
         * methods with the same single ViewModelCImpl parameter cannot differ by return type
         * alone.
         */
        public static com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase accessPostCouponRedeemCouponUseCase(
                ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postCouponRedeemCouponUseCase();
        }

        /**
         * Same three steps as getSimilarInterestUsersUseCase: fetch SocialApi from the singleton
         * provider, construct through GetFeedByTagUseCase_Factory.newInstance, then hand the
         * instance to injectGetFeedByTagUseCase so it is returned only after its Application is
         * set.
         */
        private GetFeedByTagUseCase getFeedByTagUseCase() {
            return injectGetFeedByTagUseCase(GetFeedByTagUseCase_Factory.newInstance(
                    (SocialApi) SingletonCImpl.accessSocialApiProvider(singletonCImpl).get()));
        }

        public static GetBookmarkedPostsUseCase accessGetBookmarkedPostsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBookmarkedPostsUseCase();
        }

        public static GetProductRafflesUseCase accessGetProductRafflesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getProductRafflesUseCase();
        }

        public static PostCsIssuesUseCase accessPostCsIssuesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postCsIssuesUseCase();
        }

        /**
         * Mirrors getFeedByTagUseCase for the home feed. It goes through injectGetFeedHomeUseCase,
         * which uses the FlowUseCase injector, so the two feed builders must keep pairing factory
         * and injector of the same use case type.
         */
        private GetFeedHomeUseCase getFeedHomeUseCase() {
            return injectGetFeedHomeUseCase(GetFeedHomeUseCase_Factory.newInstance(
                    (SocialApi) SingletonCImpl.accessSocialApiProvider(singletonCImpl).get()));
        }

        public static GetBrandFiltersUseCase accessGetBrandFiltersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandFiltersUseCase();
        }

        public static GetProductRecommendUseCase accessGetProductRecommendUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getProductRecommendUseCase();
        }

        public static PostDefaultAddressesUseCase accessPostDefaultAddressesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postDefaultAddressesUseCase();
        }

        public static GetBrandStoreFiltersUseCase accessGetBrandStoreFiltersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandStoreFiltersUseCase();
        }

        public static GetProductSuggestUseCase accessGetProductSuggestUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getProductSuggestUseCase();
        }

        public static PostDefaultPaymentsUseCase accessPostDefaultPaymentsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postDefaultPaymentsUseCase();
        }

        public static GetBrandStoreProductsUseCase accessGetBrandStoreProductsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandStoreProductsUseCase();
        }

        public static GetProductUseCase accessGetProductUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getProductUseCase();
        }

        /**
         * PostDefaultReceiptConfig, like PostInventoryReturnAddress below, lacks the UseCase
         * suffix; its accessor keeps the type name exactly as it stands.
         */
        public static PostDefaultReceiptConfig accessPostDefaultReceiptConfig(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postDefaultReceiptConfig();
        }

        public static GetBrandStoreTabsUseCase accessGetBrandStoreTabsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandStoreTabsUseCase();
        }

        /**
         * GetProductsUseCase is imported from usecase.user, not usecase.product where
         * GetProductUseCase and most product use cases live. The singular and plural product use
         * cases therefore come from different packages.
         */
        public static GetProductsUseCase accessGetProductsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getProductsUseCase();
        }

        public static PostDeregisterReviewUseCase accessPostDeregisterReviewUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postDeregisterReviewUseCase();
        }

        public static GetBrandTabUseCase accessGetBrandTabUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandTabUseCase();
        }

        public static GetQuickPayRegisterStartUseCase accessGetQuickPayRegisterStartUseCase(
                ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getQuickPayRegisterStartUseCase();
        }

        public static PostFindEmailUseCase accessPostFindEmailUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postFindEmailUseCase();
        }

        /**
         * Unlike the social builders, this one draws on the singleton's UserApi provider through
         * accessUserApiProvider. It then passes the new DeletePaymentUseCase through
         * injectDeletePaymentUseCase before returning it.
         */
        private DeletePaymentUseCase deletePaymentUseCase() {
            // The cast gives newInstance a UserApi; each call fetches it from the provider again,
            // so a new DeletePaymentUseCase is paired with the API instance current at that time.
            return injectDeletePaymentUseCase(DeletePaymentUseCase_Factory.newInstance(
                    (UserApi) SingletonCImpl.accessUserApiProvider(singletonCImpl).get()));
        }

        public static GetBrandTabsUseCase accessGetBrandTabsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandTabsUseCase();
        }

        public static GetRafflesUseCase accessGetRafflesUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getRafflesUseCase();
        }

        public static PostFollowUseCase accessPostFollowUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postFollowUseCase();
        }

        public static GetBrandTaggedPostsUseCase accessGetBrandTaggedPostsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandTaggedPostsUseCase();
        }

        public static GetReceiptConfigUseCase accessGetReceiptConfigUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getReceiptConfigUseCase();
        }

        public static PostIdentificationUseCase accessPostIdentificationUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postIdentificationUseCase();
        }

        public static GetBrandTaggedUsersUseCase accessGetBrandTaggedUsersUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandTaggedUsersUseCase();
        }

        public static GetRecommendProductsUseCase accessGetRecommendProductsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getRecommendProductsUseCase();
        }

        public static PostIdentificationConfirmUseCase accessPostIdentificationConfirmUseCase(
                ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postIdentificationConfirmUseCase();
        }

        /**
         * CanIgnoreReturnValue lets callers discard the result, because injection changes the
         * passed instance in place. The builders above still use the return value to chain
         * construction and injection into one expression.
         */
        @CanIgnoreReturnValue
        private GetSimilarInterestUsersUseCase injectGetSimilarInterestUsersUseCase(
                GetSimilarInterestUsersUseCase instance) {
            // Hands the singleton's Application to the instance through UseCase_MembersInjector.
            // This runs after the factory has constructed the object and before the method returns
            // it, so callers receive the use case with that member already set.
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.accessApplication(singletonCImpl));
            return instance;
        }

        public static GetBrandsUseCase accessGetBrandsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getBrandsUseCase();
        }

        public static GetRecommendationCollectionUseCase accessGetRecommendationCollectionUseCase(
                ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getRecommendationCollectionUseCase();
        }

        public static PostInventoryCancelLiveUseCase accessPostInventoryCancelLiveUseCase(
                ViewModelCImpl viewModelCImpl) {
            // Forwards to the given component's postInventoryCancelLiveUseCase; this and
            // PostInventoryCancelUseCase below are separate types reached through separate
            // accessors, so one cannot stand in for the other.
            return viewModelCImpl.postInventoryCancelLiveUseCase();
        }

        public static GetCategoriesTabUseCase accessGetCategoriesTabUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getCategoriesTabUseCase();
        }

        public static GetRelatedKeywordsUseCase accessGetRelatedKeywordsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getRelatedKeywordsUseCase();
        }

        public static PostInventoryCancelUseCase accessPostInventoryCancelUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.postInventoryCancelUseCase();
        }

        public static GetCategoriesTabsUseCase accessGetCategoriesTabsUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getCategoriesTabsUseCase();
        }

        public static GetRelatedRecommendUseCase accessGetRelatedRecommendUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getRelatedRecommendUseCase();
        }

        public static PostInventoryRetrieveUseCase accessPostInventoryRetrieveUseCase(ViewModelCImpl viewModelCImpl) {
            // Same forwarding pattern; the seller-side inventory accessors are thin delegates that
            // add no checks of their own.
            return viewModelCImpl.postInventoryRetrieveUseCase();
        }

        /**
         * Injects a GetFeedByTagUseCase in place and returns the same object, so the builder can
         * return the call's result directly.
         */
        @CanIgnoreReturnValue
        private GetFeedByTagUseCase injectGetFeedByTagUseCase(GetFeedByTagUseCase instance) {
            // Uses FlowUseCase_MembersInjector rather than the UseCase_MembersInjector applied to
            // GetSimilarInterestUsersUseCase. The two feed use cases get their Application through
            // the FlowUseCase injector, so swapping injectors between these methods would change
            // which member setter runs.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.accessApplication(singletonCImpl));
            return instance;
        }

        public static GetCheckOrderStatusUseCase accessGetCheckOrderStatusUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getCheckOrderStatusUseCase();
        }

        public static GetReturnInfoUseCase accessGetReturnInfoUseCase(ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.getReturnInfoUseCase();
        }

        public static PostInventoryReturnAddress accessPostInventoryReturnAddress(ViewModelCImpl viewModelCImpl) {
            // PostInventoryReturnAddress is returned under its own name with no UseCase suffix,
            // and the accessor name follows it exactly.
            return viewModelCImpl.postInventoryReturnAddress();
        }

        /**
         * Counterpart of injectGetFeedByTagUseCase for GetFeedHomeUseCase; it runs after
         * GetFeedHomeUseCase_Factory.newInstance and before getFeedHomeUseCase returns.
         */
        @CanIgnoreReturnValue
        private GetFeedHomeUseCase injectGetFeedHomeUseCase(GetFeedHomeUseCase instance) {
            // Sets the Application through the same FlowUseCase injector as the tag feed, keeping
            // both feed use cases configured alike.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.accessApplication(singletonCImpl));
            return instance;
        }

        public static GetCheckStatusUseCase accessGetCheckStatusUseCase(ViewModelCImpl viewModelCImpl) {
            // Forwards to getCheckStatusUseCase on the given component; GetCheckOrderStatusUseCase
            // above is a different payment use case with its own accessor.
            return viewModelCImpl.getCheckStatusUseCase();
        }

        public static GetReturnReviewUseCase accessGetReturnReviewUseCase(ViewModelCImpl viewModelCImpl) {
            // Last of the forwarding accessors; like the others it takes the component explicitly
            // and returns the result of getReturnReviewUseCase unchanged.
            return viewModelCImpl.getReturnReviewUseCase();
        }
    }
}

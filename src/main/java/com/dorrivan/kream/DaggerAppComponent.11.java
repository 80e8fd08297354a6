/*
 * Hands out use cases and view model providers for code running at view model scope. Each getter
 * takes a singleton-scoped provider through a static accessor on SingletonCImpl, calls get() on
 * it, passes the result to a factory's newInstance, and sends the new object through an inject
 * method before returning it. Each inject method shown passes the singleton's application provider
 * to FlowUseCase_MembersInjector or UseCase_MembersInjector, then hands back the same instance, so
 * it can wrap a construction call directly. The shared state is the singleton component, a
 * SavedStateHandle and one Provider field per view model type; the view model map it reports is
 * empty.
 */
package com.dorrivan.kream;

import androidx.lifecycle.SavedStateHandle;
import com.dorrivan.kream.ui.kicks.KicksMainViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel;
import com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.social.follow.FollowListViewModel;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModel;
import com.dorrivan.kream.ui.trade.buy.entry.BuyProductEntryViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import com.dorrivan.kream.usecase.app.GetBanksUseCase;
import com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCase;
import com.dorrivan.kream.usecase.auth.PostRegistrationUseCase;
import com.dorrivan.kream.usecase.auth.PostRegistrationUseCaseFactory;
import com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase;
import com.dorrivan.kream.usecase.auth.PostResetPasswordUseCaseFactory;
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCase;
import com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCase;
import com.dorrivan.kream.usecase.event.DeleteUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.event.GetPaginatedUserProductRafflesUseCase;
import com.dorrivan.kream.usecase.event.GetUserProductRaffleUseCase;
import com.dorrivan.kream.usecase.event.PostUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.event.ProductRaffleDetailUseCaseFactory;
import com.dorrivan.kream.usecase.event.ProductRaffleUseCaseFactory;
import com.dorrivan.kream.usecase.home.PostRecommendationCollectionUserFeedbackUseCase;
import com.dorrivan.kream.usecase.home.PostRecommendationCollectionUserFeedbackUseCaseFactory;
import com.dorrivan.kream.usecase.market.GetAskFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetAskUseCase;
import com.dorrivan.kream.usecase.market.GetAsksCountsUseCase;
import com.dorrivan.kream.usecase.market.GetAsksUseCase;
import com.dorrivan.kream.usecase.market.GetBidActionUseCase;
import com.dorrivan.kream.usecase.market.GetBidConfirmUseCase;
import com.dorrivan.kream.usecase.market.GetBidFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetBidsUseCase;
import com.dorrivan.kream.usecase.market.GetBidsCountsUseCase;
import com.dorrivan.kream.usecase.market.GetBidsCountsUseCase_Factory;
import com.dorrivan.kream.usecase.market.MarketBaseUseCaseFactory;
import com.dorrivan.kream.usecase.market.PostAskUseCase;
import com.dorrivan.kream.usecase.market.PostBidActionUseCase;
import com.dorrivan.kream.usecase.market.PostBidUseCase;
import com.dorrivan.kream.usecase.market.PostCancelAskUseCase;
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase;
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase_Factory;
import com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase;
import com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase_Factory;
import com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase;
import com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase_Factory;
import com.dorrivan.kream.usecase.market.PreviewAskUseCase;
import com.dorrivan.kream.usecase.market.PreviewBidUseCase;
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase;
import com.dorrivan.kream.usecase.market.ReviewAskUseCase;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase;
import com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase;
import com.dorrivan.kream.usecase.my.GetMyCouponsUseCase;
import com.dorrivan.kream.usecase.my.GetMySummaryUseCase;
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase;
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCaseFactory;
import com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCase;
import com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCaseFactory;
import com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCase;
import com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCaseFactory;
import com.dorrivan.kream.usecase.payment.PostBidsPgStartUseCase;
import com.dorrivan.kream.usecase.product.BrandStoreTabUseCase;
import com.dorrivan.kream.usecase.product.BrandStoreTabUseCaseFactory;
import com.dorrivan.kream.usecase.product.CategoryListUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetBrandTabUseCase;
import com.dorrivan.kream.usecase.product.GetBrandTabUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetBrandTabsUseCase;
import com.dorrivan.kream.usecase.product.GetBrandTabsUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase;
import com.dorrivan.kream.usecase.product.GetProductRecommendUseCase;
import com.dorrivan.kream.usecase.product.GetProductRecommendUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase;
import com.dorrivan.kream.usecase.product.Inventory95UseCase;
import com.dorrivan.kream.usecase.product.ProductApiUseCaseFactory;
import com.dorrivan.kream.usecase.product.ProductAsksUseCase;
import com.dorrivan.kream.usecase.product.ProductBidsUseCase;
import com.dorrivan.kream.usecase.product.ProductCouponsUseCase;
import com.dorrivan.kream.usecase.product.ProductCouponsUseCaseFactory;
import com.dorrivan.kream.usecase.product.ProductListUseCaseFactory;
import com.dorrivan.kream.usecase.profile.PatchMeUseCase;
import com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCase;
import com.dorrivan.kream.usecase.profile.PostMePasswordChangeUseCaseFactory;
import com.dorrivan.kream.usecase.seller.InventoryAskUseCase;
import com.dorrivan.kream.usecase.seller.ProductSuggestUseCase;
import com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos;
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetPostRecommendUseCase;
import com.dorrivan.kream.usecase.social.GetPostTagsUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUsersPageUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUsersUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUsersUseCaseFactory;
import com.dorrivan.kream.usecase.social.LoadBucketsUseCase;
import com.dorrivan.kream.usecase.social.LoadMediaByBucketUseCase;
import com.dorrivan.kream.usecase.social.PostWatchHistoriesUseCase;
import com.dorrivan.kream.usecase.social.SocialRepositoryDetailUseCaseFactory;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.social.PostCommentUseCase;
import com.dorrivan.kream.usecase.user.DefaultUseCaseFactory;
import com.dorrivan.kream.usecase.user.GetAddressesUseCase;
import com.dorrivan.kream.usecase.user.GetPaymentsUseCase;
import com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCaseFactory;
import com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCaseFactory;
import com.dorrivan.kream.usecase.user.GetRafflesUseCase;
import com.dorrivan.kream.usecase.user.PostAddressUseCase;
import com.dorrivan.kream.usecase.user.PostPayoutsUseCase;
import com.dorrivan.kream.usecase.user.PostPayoutsUseCaseFactory;
import com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCaseFactory;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * Outer holder for the nested view model component, which does the work in this code.
 */
@DaggerGenerated
public final class DaggerAppComponent {
    // View model component: keeps the view model providers and builds and injects the use cases
    // that the view models need.
    public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
        /**
         * Each getter and inject method below reaches repositories, data sources and the
         * application only through SingletonCImpl accessors that take this reference. Being final,
         * it names one singleton component for this object's whole life.
         */
        public final SingletonCImpl singletonCImpl;

        /**
         * Saved state handle for the view model scope this component serves. It is final, so it is
         * fixed once the component is constructed.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * The provider fields are public and not final, so they can be assigned after
         * construction. A caller gets a CashReceiptViewModel by calling get() on this one.
         */
        public Provider<CashReceiptViewModel> cashReceiptViewModelProvider;

        /**
         * MainViewModel has no import, so the name resolves through this package or through the
         * enclosing types.
         */
        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<EditProfileInfoViewModel> editProfileInfoViewModelProvider;

        /**
         * Provider for FeedDetailViewModel. Like its neighbours it is a plain field with no guard,
         * so a read before assignment sees whatever the field currently holds.
         */
        public Provider<FeedDetailViewModel> feedDetailViewModelProvider;

        public Provider<FollowListViewModel> followListViewModelProvider;

        public Provider<ForYouFeedViewModel> forYouFeedViewModelProvider;

        public Provider<HashTagFeedListViewModel> hashTagFeedListViewModelProvider;

        /**
         * Provider for ReturnRequestViewModel. That screen's use cases, such as the return request
         * and return shipment ones below, come from the getters rather than from this field.
         */
        public Provider<ReturnRequestViewModel> returnRequestViewModelProvider;

        public Provider<Inventory95ListViewModel> inventory95ListViewModelProvider;


        /**
         * Last provider slot. Adding a view model type means adding a field like this one;
         * getViewModelMap does not change with it.
         */
        public Provider<KicksMainViewModel> kicksMainViewModelProvider;


        /**
         * Builds a bids-count use case backed by the seller repository. Construction comes first
         * and injection second, so the repository is handed over before the inject step sees the
         * object.
         */
        public final GetBidsCountsUseCase getBidsCountsUseCase() {
            // get() is called on the seller repository provider during this call, so the
            // repository comes from the singleton side at the moment the use case is requested.
            return injectGetBidsCountsUseCase(GetBidsCountsUseCase_Factory.newInstance(SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Backed by the network source. The same provider also feeds the password change, product
         * price notification, post price notification, raffles and payouts getters.
         */
        public final GetPriceNotificationSettingsUseCase getPriceNotificationSettingsUseCase() {
            return injectGetPriceNotificationSettingsUseCase(GetPriceNotificationSettingsUseCaseFactory.newInstance(SingletonCImpl.getNetworkSourceProvider(singletonCImpl).get()));
        }

        /**
         * Returns a password change use case over the network source. Its inject step is
         * injectMePasswordChangeUseCase, whose name differs from the return type, so search for
         * that exact name when changing it.
         */
        public final PostMePasswordChangeUseCase getPostMePasswordChangeUseCase() {
            return injectMePasswordChangeUseCase(PostMePasswordChangeUseCaseFactory.newInstance(SingletonCImpl.getNetworkSourceProvider(singletonCImpl).get()));
        }

        /**
         * This getter also uses the seller repository, which it shares with the bids-count, return
         * request, return shipment and review bid coupons getters.
         */
        public final GetBidsUseCase getAsksCountsUseCase2() {
            // Built from the seller repository through MarketBaseUseCaseFactory and returned as
            // GetBidsUseCase. Callers get that type whatever the method name suggests.
            return injectMarketUseCase(MarketBaseUseCaseFactory.newInstance(SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Product coupons use case built on the third product data source provider and finished by
         * injectProductUseCase.
         */
        public final ProductCouponsUseCase getProductCouponsUseCase() {
            return injectProductUseCase(ProductCouponsUseCaseFactory.newInstance(SingletonCImpl.getProductDataSourceProviderThree(singletonCImpl).get()));
        }

        /**
         * Returns ProductAsksUseCase, but it is built by CategoryListUseCaseFactory and finished
         * by injectProductHeaderUseCase. When changing it, follow these exact names rather than
         * the return type.
         */
        public final ProductAsksUseCase getProductAsksUseCase() {
            // Uses the same product data source as the coupon, brand filter, brand store filter,
            // product recommend and product suggest getters. A change to that provider reaches all
            // six.
            return injectProductHeaderUseCase(CategoryListUseCaseFactory.newInstance(SingletonCImpl.getProductDataSourceProviderThree(singletonCImpl).get()));
        }

        /**
         * Product-level price notification settings use case over the network source. The
         * parameter list is empty, so nothing from the caller affects how it is built.
         */
        public final GetProductPriceNotificationSettingsUseCase getProductPriceNotificationSettingsUseCase(
                ) {
            // Finished by injectProductPriceNotificationUseCase. The result of that call is
            // returned as is.
            return injectProductPriceNotificationUseCase(GetProductPriceNotificationSettingsUseCaseFactory.newInstance(SingletonCImpl.getNetworkSourceProvider(singletonCImpl).get()));
        }

        /**
         * Single-raffle use case over the product raffle repository, built by
         * ProductRaffleUseCaseFactory and finished by injectEventUseCase.
         */
        public final GetUserProductRaffleUseCase getUserProductRaffleUseCase() {
            return injectEventUseCase(ProductRaffleUseCaseFactory.newInstance(SingletonCImpl.getProductRaffleRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Billing key start use case over the second product service provider, which it shares
         * with the quick pay register getter.
         */
        public final GetBillingKeyStartUseCase getBillingKeyStartUseCase() {
            return injectGetBillingKeyStartUseCase(GetBillingKeyStartUseCaseFactory.newInstance(SingletonCImpl.getProductServiceProviderTwo(singletonCImpl).get()));
        }

        /**
         * Paginated raffles use case over the same product raffle repository as the single-raffle
         * getter. This one goes through ProductRaffleDetailUseCaseFactory and
         * injectEventRaffleUseCase.
         */
        public final GetPaginatedUserProductRafflesUseCase getPaginatedUserProductRafflesUseCase() {
            return injectEventRaffleUseCase(ProductRaffleDetailUseCaseFactory.newInstance(SingletonCImpl.getProductRaffleRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Social users use case over the social data source. It is the only getter here that reads
         * that provider.
         */
        public final GetSocialUsersUseCase getSocialUsersUseCase() {
            return injectSocialUseCase(GetSocialUsersUseCaseFactory.newInstance(SingletonCImpl.getSocialDataSourceProvider(singletonCImpl).get()));
        }

        /**
         * Posting counterpart of the price notification settings getter. It also uses the network
         * source and has its own inject method.
         */
        public final PostPriceNotificationSettingsUseCase getPostPriceNotificationSettingsUseCase() {
            return injectPostPriceNotificationSettingsUseCase(PostPriceNotificationSettingsUseCaseFactory.newInstance(SingletonCImpl.getNetworkSourceProvider(singletonCImpl).get()));
        }

        /**
         * Brand filters use case over the third product data source provider.
         */
        public final GetBrandFiltersUseCase getBrandFiltersUseCase() {
            return injectGetBrandFiltersUseCase(GetBrandFiltersUseCaseFactory.newInstance(SingletonCImpl.getProductDataSourceProviderThree(singletonCImpl).get()));
        }

        /**
         * Recommendation feedback use case over the home repository, which no other getter here
         * uses.
         */
        public final PostRecommendationCollectionUserFeedbackUseCase getPostRecommendationCollectionUserFeedbackUseCase(
                ) {
            return injectPostRecommendationFeedbackUseCase(PostRecommendationCollectionUserFeedbackUseCaseFactory.newInstance(SingletonCImpl.getHomeRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Brand store filters use case. It has the same data source as brand filters but a
         * separate factory and inject method.
         */
        public final GetBrandStoreFiltersUseCase getBrandStoreFiltersUseCase() {
            return injectGetBrandStoreFiltersUseCase(GetBrandStoreFiltersUseCaseFactory.newInstance(SingletonCImpl.getProductDataSourceProviderThree(singletonCImpl).get()));
        }

        /**
         * Returns GetProductRecommendUseCase built by GetProductRecommendUseCaseFactory, but
         * finished by injectProductFilterUseCase, whose name does not match.
         */
        public final GetProductRecommendUseCase getProductRecommendUseCase() {
            return injectProductFilterUseCase(GetProductRecommendUseCaseFactory.newInstance(SingletonCImpl.getProductDataSourceProviderThree(singletonCImpl).get()));
        }

        /**
         * Registration use case built from the settings provider, which it shares only with the
         * reset password getter.
         */
        public final PostRegistrationUseCase getPostRegistrationUseCase() {
            return injectPostRegistrationUseCase(PostRegistrationUseCaseFactory.newInstance(SingletonCImpl.getSettingsProvider(singletonCImpl).get()));
        }

        /**
         * Brand store tab use case over the second product repository provider. That provider also
         * feeds the paginated products, brand store tabs, brand tab and brand tabs getters.
         */
        public final BrandStoreTabUseCase getBrandStoreTabUseCase() {
            return injectProductBrowseUseCase(BrandStoreTabUseCaseFactory.newInstance(SingletonCImpl.getProductRepositoryProvider2(singletonCImpl).get()));
        }

        /**
         * Returns GetProductSuggestUseCase built by ProductApiUseCaseFactory and finished by
         * injectProductSortUseCase. Neither name matches the return type.
         */
        public final GetProductSuggestUseCase getProductSuggestUseCase() {
            return injectProductSortUseCase(ProductApiUseCaseFactory.newInstance(SingletonCImpl.getProductDataSourceProviderThree(singletonCImpl).get()));
        }

        /**
         * Reset password use case over the settings provider, built the same way as registration.
         */
        public final PostResetPasswordUseCase getPostResetPasswordUseCase() {
            return injectPostResetPasswordUseCase(PostResetPasswordUseCaseFactory.newInstance(SingletonCImpl.getSettingsProvider(singletonCImpl).get()));
        }

        /**
         * Paginated products use case built by ProductListUseCaseFactory and finished by
         * injectProductRecentUseCase.
         */
        public final GetPaginatedProductsUseCase getPaginatedProductsUseCase() {
            return injectProductRecentUseCase(ProductListUseCaseFactory.newInstance(SingletonCImpl.getProductRepositoryProvider2(singletonCImpl).get()));
        }

        /**
         * Brand store tabs use case over the second product repository provider.
         */
        public final GetBrandStoreTabsUseCase getBrandStoreTabsUseCase() {
            return injectGetBrandStoreTabsUseCase(GetBrandStoreTabsUseCaseFactory.newInstance(SingletonCImpl.getProductRepositoryProvider2(singletonCImpl).get()));
        }

        /**
         * Return request use case over the seller repository. It is built with
         * PostReturnRequestUseCase_Factory, one of the underscore-named factories used here.
         */
        public final PostReturnRequestUseCase getPostReturnRequestUseCase() {
            return injectPostReturnRequestUseCase(PostReturnRequestUseCase_Factory.newInstance(SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Returns PostCommentUseCase over the social repository. It is built by
         * SocialRepositoryDetailUseCaseFactory and finished by injectSocialQueryUseCase.
         */
        public final PostCommentUseCase getPostCommentUseCase() {
            return injectSocialQueryUseCase(SocialRepositoryDetailUseCaseFactory.newInstance(SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Confirmation use case built from the tracking provider. It is the only getter that reads
         * that provider.
         */
        public final PostMyConfirmUseCase getPostMyConfirmUseCase() {
            return injectPostMyConfirmUseCase(PostMyConfirmUseCaseFactory.newInstance(SingletonCImpl.getTrackingProvider(singletonCImpl).get()));
        }

        /**
         * Quick pay register start use case over the second product service provider.
         */
        public final GetQuickPayRegisterStartUseCase getQuickPayRegisterStartUseCase() {
            return injectGetQuickPayRegisterStartUseCase(GetQuickPayRegisterStartUseCaseFactory.newInstance(SingletonCImpl.getProductServiceProviderTwo(singletonCImpl).get()));
        }

        /**
         * Brand tab use case, finished by injectProductCategoryUseCase.
         */
        public final GetBrandTabUseCase getBrandTabUseCase() {
            return injectProductCategoryUseCase(GetBrandTabUseCaseFactory.newInstance(SingletonCImpl.getProductRepositoryProvider2(singletonCImpl).get()));
        }

        /**
         * Returns GetRafflesUseCase built by DefaultUseCaseFactory over the network source and
         * finished by injectUserSettingsUseCase.
         */
        public final GetRafflesUseCase getRafflesUseCase() {
            return injectUserSettingsUseCase(DefaultUseCaseFactory.newInstance(SingletonCImpl.getNetworkSourceProvider(singletonCImpl).get()));
        }

        /**
         * Brand tabs use case. It is the plural partner of the brand tab getter, with its own
         * factory and inject method.
         */
        public final GetBrandTabsUseCase getBrandTabsUseCase() {
            return injectGetBrandTabsUseCase(GetBrandTabsUseCaseFactory.newInstance(SingletonCImpl.getProductRepositoryProvider2(singletonCImpl).get()));
        }

        /**
         * Payouts use case over the network source.
         */
        public final PostPayoutsUseCase getPostPayoutsUseCase() {
            return injectPostPayoutsUseCase(PostPayoutsUseCaseFactory.newInstance(SingletonCImpl.getNetworkSourceProvider(singletonCImpl).get()));
        }

        /**
         * Return shipment use case over the seller repository, built with
         * PostReturnShipmentUseCase_Factory.
         */
        public final PostReturnShipmentUseCase getPostReturnShipmentUseCase() {
            return injectPostReturnShipmentUseCase(PostReturnShipmentUseCase_Factory.newInstance(SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Review bid coupons use case over the seller repository. It is the last getter; the
         * inject methods follow.
         */
        public final PostReviewBidCouponsUseCase getPostReviewBidCouponsUseCase() {
            return injectPostReviewBidCouponsUseCase(PostReviewBidCouponsUseCase_Factory.newInstance(SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Error Prone's CanIgnoreReturnValue marks the return as optional. The argument is changed
         * in place and the same reference comes back, so a caller may use either one.
         */
        @CanIgnoreReturnValue
        public final DeleteUserRaffleJoinUseCase injectDeleteUserRaffleJoinUseCase(
                DeleteUserRaffleJoinUseCase instance) {
            // The application provider itself is passed, not the value from get(), so the
            // receiving injector decides when to resolve it. The raffle join deletion use case
            // goes through the Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            // Returning the argument lets a call such as inject(newInstance(...)) build and finish
            // an object in one expression.
            return instance;
        }

        /**
         * Uses UseCase_MembersInjector, not the Flow variant. The injector class is fixed per use
         * case type in this component, so switching one means editing this line.
         */
        @CanIgnoreReturnValue
        public final Inventory95UseCase injectInventory95UseCase(Inventory95UseCase instance) {
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final LoadBucketsUseCase injectLoadBucketsUseCase(LoadBucketsUseCase instance) {
            // Bucket loading use case finished through the Flow injector with the singleton's
            // application provider.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostSocialLoginUseCase injectPostSocialLoginUseCase(PostSocialLoginUseCase instance) {
            // Social login use case. It gets the same single injection as the others and no other
            // setup.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetAddressesUseCase injectGetAddressesUseCase(GetAddressesUseCase instance) {
            // Address list use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final ProductSuggestUseCase injectProductSuggestUseCase(ProductSuggestUseCase instance) {
            // Product suggest use case from the seller package. It takes the plain UseCase
            // injector, unlike GetProductSuggestUseCase, which a getter above finishes in another
            // way.
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final LoadMediaByBucketUseCase injectLoadMediaByBucketUseCase(
                LoadMediaByBucketUseCase instance) {
            // Media-by-bucket loading, the companion of the bucket use case. It also goes through
            // the Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostStartIdentificationUseCase injectPostStartIdentificationUseCase(
                PostStartIdentificationUseCase instance) {
            // Identification start use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetAskFiltersUseCase injectGetAskFiltersUseCase(GetAskFiltersUseCase instance) {
            // Ask filters use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final InventoryAskUseCase injectInventoryAskUseCase(InventoryAskUseCase instance) {
            // Inventory ask use case, plain UseCase injector.
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PatchMeUseCase injectPatchMeUseCase(PatchMeUseCase instance) {
            // Profile patch use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostUserRaffleJoinUseCase injectPostUserRaffleJoinUseCase(
                PostUserRaffleJoinUseCase instance) {
            // Raffle join posting use case. It pairs with the deletion method above and uses the
            // same injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetMyCouponsUseCase injectGetMyCouponsUseCase(GetMyCouponsUseCase instance) {
            // Coupon list use case, plain UseCase injector.
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostAskUseCase injectPostAskUseCase(PostAskUseCase instance) {
            // Ask posting use case. The ask group that follows (preview, get, cancel, review,
            // counts) uses the Flow injector, while GetAsksUseCase does not.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PreviewAskUseCase injectPreviewAskUseCase(PreviewAskUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetAskUseCase injectGetAskUseCase(GetAskUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetSocialUsersPageUseCase injectGetSocialUsersPageUseCase(
                GetSocialUsersPageUseCase instance) {
            // Social users page use case, plain UseCase injector.
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostAddressUseCase injectPostAddressUseCase(PostAddressUseCase instance) {
            // Address posting use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostWatchHistoriesUseCase injectPostWatchHistoriesUseCase(
                PostWatchHistoriesUseCase instance) {
            // Watch history posting use case, plain UseCase injector.
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostBidUseCase injectPostBidUseCase(PostBidUseCase instance) {
            // Bid posting use case. The bid methods that follow (confirm, action, filters,
            // preview, review) also take the Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetBidConfirmUseCase injectGetBidConfirmUseCase(GetBidConfirmUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostCancelAskUseCase injectPostCancelAskUseCase(PostCancelAskUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final ReviewAskUseCase injectReviewAskUseCase(ReviewAskUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostCheckEmailUsableUseCase injectPostCheckEmailUsableUseCase(
                PostCheckEmailUsableUseCase instance) {
            // Email usability check, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetAsksCountsUseCase injectGetAsksCountsUseCase(GetAsksCountsUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetAsksUseCase injectGetAsksUseCase(GetAsksUseCase instance) {
            // GetAsksUseCase takes the plain injector, unlike the surrounding ask methods.
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetBanksUseCase injectGetBanksUseCase(GetBanksUseCase instance) {
            // Bank list use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetPaymentsUseCase injectGetPaymentsUseCase(GetPaymentsUseCase instance) {
            // Payment methods use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostBidsPgStartUseCase injectPostBidsPgStartUseCase(PostBidsPgStartUseCase instance) {
            // PG start use case for bids, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetBidActionUseCase injectGetBidActionUseCase(GetBidActionUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetBidFiltersUseCase injectGetBidFiltersUseCase(GetBidFiltersUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PostBidActionUseCase injectPostBidActionUseCase(PostBidActionUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final UpdateKeepOnDeferredUseCase injectUpdateKeepOnDeferredUseCase(
                UpdateKeepOnDeferredUseCase instance) {
            // Keep-on-deferred update use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PreviewBidUseCase injectPreviewBidUseCase(PreviewBidUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PutShippingMemoUseCase injectPutShippingMemoUseCase(PutShippingMemoUseCase instance) {
            // Shipping memo update use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final ReviewBidUseCase injectReviewBidUseCase(ReviewBidUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetMySummaryUseCase injectGetMySummaryUseCase(GetMySummaryUseCase instance) {
            // Summary use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final PutInventoryReturnShippingMemos injectPutInventoryReturnShippingMemos(
                PutInventoryReturnShippingMemos instance) {
            // Inventory return shipping memos use case, Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final ProductBidsUseCase injectProductBidsUseCase(ProductBidsUseCase instance) {
            // Product bids use case, plain UseCase injector.
            UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetSocialPostUseCase injectGetSocialPostUseCase(GetSocialPostUseCase instance) {
            // Social post use case. The social methods from here to the end of this list use the
            // Flow injector.
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetNestedCommentsUseCase injectGetNestedCommentsUseCase(
                GetNestedCommentsUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final SocialUserUpdateUseCase injectSocialUserUpdateUseCase(
                SocialUserUpdateUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetPostRecommendUseCase injectGetPostRecommendUseCase(
                GetPostRecommendUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            return instance;
        }

        @CanIgnoreReturnValue
        public final GetPostTagsUseCase injectGetPostTagsUseCase(GetPostTagsUseCase instance) {
            FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplicationProvider(singletonCImpl));
            // Post tags use case. This is the last inject method, and it is built the same way as
            // the others.
            return instance;
        }

        /**
         * Part of the HiltComponents.ViewModelC contract, given here as a fixed answer that does
         * not depend on the provider fields.
         */
        @Override
        public Map<String, Object> getViewModelMap() {
            // ImmutableMap.of() is Guava's empty map, so any key lookup returns null and any put
            // throws UnsupportedOperationException. None of the providers above can be reached
            // through it.
            return ImmutableMap.of();
        }
    }
}

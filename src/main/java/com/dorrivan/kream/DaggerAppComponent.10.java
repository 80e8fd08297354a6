/*
 * Builds view-model-scoped use-case objects and puts the application into them. Most get-style
 * methods follow the same steps. They call a static accessor on SingletonCImpl, passing the shared
 * singletonCImpl, to get a provider. They take that provider's value with get() and cast it to the
 * API or repository type that a factory's newInstance expects. They then hand the new object to a
 * matching inject method. Each inject method writes the application from singletonCImpl into the
 * instance through one of two members injectors and returns that same object, so construction
 * comes first and injection second.
 */
package com.dorrivan.kream;

import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import api.AppApi;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.auth.network.AuthApi;
import com.dorrivan.kream.data.mysummary.MySummaryRepository;
import com.dorrivan.kream.data.seller.InventorySellingRepository;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.brand.feed.BrandViewModel;
import com.dorrivan.kream.ui.brand.store.BrandStoreViewModel;
import com.dorrivan.kream.ui.kicks.KicksMainViewModel;
import com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.displayname.ChangeDisplayNameViewModel;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.social.follow.FollowListViewModel;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel;
import com.dorrivan.kream.ui.transaction.buy.BuyingPagerBiddingViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel;
import com.dorrivan.kream.usecase.app.GetBanksUseCase;
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck;
import com.dorrivan.kream.usecase.auth.PostLoginUseCase;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;
import com.dorrivan.kream.usecase.auth.PostRegistrationUseCase;
import com.dorrivan.kream.usecase.auth.PostResetPasswordUseCase;
import com.dorrivan.kream.usecase.home.GetHomeTabsUseCase;
import com.dorrivan.kream.usecase.home.PostRecommendationCollectionUserFeedbackUseCase;
import com.dorrivan.kream.usecase.market.DeleteAsksUseCase;
import com.dorrivan.kream.usecase.market.DeleteBidsUseCase;
import com.dorrivan.kream.usecase.market.GetAskFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetAskUseCase;
import com.dorrivan.kream.usecase.market.GetAsksCountsUseCase;
import com.dorrivan.kream.usecase.market.GetBidActionUseCase;
import com.dorrivan.kream.usecase.market.GetBidConfirmUseCase;
import com.dorrivan.kream.usecase.market.GetBidFiltersUseCase;
import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase;
import com.dorrivan.kream.usecase.market.PostReturnShipmentUseCase;
import com.dorrivan.kream.usecase.market.PostReviewBidCouponsUseCase;
import com.dorrivan.kream.usecase.market.PostShipmentUseCase;
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCase;
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase;
import com.dorrivan.kream.usecase.product.GetVideosUseCase;
import com.dorrivan.kream.usecase.product.InventoryFlowUseCase;
import com.dorrivan.kream.usecase.product.IssueProductAllCouponsUseCase;
import com.dorrivan.kream.usecase.product.IssueProductCouponUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryShipmentUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestConfirm;
import com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview;
import com.dorrivan.kream.usecase.social.GetFollowersUseCase;
import com.dorrivan.kream.usecase.social.GetNestedCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetPostRecommendUseCase;
import com.dorrivan.kream.usecase.social.GetPostTagsUseCase;
import com.dorrivan.kream.usecase.social.GetSocialUserSummaryUseCase;
import com.dorrivan.kream.usecase.social.GetTaggedProductsUseCase;
import com.dorrivan.kream.usecase.social.ToggleCommentLikeUseCase;
import com.dorrivan.kream.usecase.social.ToggleCommentLikeUseCase_Factory;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase;
import com.dorrivan.kream.usecase.social.ToggleSocialPostLikeUseCase_Factory;
import com.dorrivan.kream.usecase.user.DeleteAddressUseCase;
import com.dorrivan.kream.usecase.user.DeleteDefaultReceiptConfig;
import com.dorrivan.kream.usecase.user.DeletePriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.DeleteProductPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetAddressesUseCase;
import com.dorrivan.kream.usecase.user.GetHaveFlowUseCase;
import com.dorrivan.kream.usecase.user.GetPaymentsUseCase;
import com.dorrivan.kream.usecase.user.GetUserShippingMemosUseCase;
import com.dorrivan.kream.usecase.user.PostPayoutsUseCase;
import com.dorrivan.kream.usecase.user.PostPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import app.market.api.MarketApi;
import app.my.api.MyApi;
import app.product.ProductApi;
import api.SellerApi;
import api.SocialApi;
import app.params.UserApi;

/**
 * Holds ViewModelCImpl as its only nested type. ViewModelCImpl reaches singleton-scope sources
 * through static accessors on SingletonCImpl instead of through fields of this outer class.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    // View-model scoped component: builds use cases from singleton-scoped sources and injects their shared dependency.
    public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
        /**
         * The view-model providers here are non-final, unlike singletonCImpl and savedStateHandle
         * below, so they can be assigned after the object exists. Each field holds one provider
         * for one view-model type.
         */
        public Provider<BuyingPagerBiddingViewModel> buyingPagerBiddingViewModel;
        public Provider<CashReceiptViewModel> cashReceiptViewModelProvider;
        /**
         * MainViewModel has no import, so it resolves from this file's own package,
         * com.dorrivan.kream.
         */
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<ChangeDisplayNameViewModel> changeDisplayNameViewModel;
        public Provider<FeedDetailViewModel> feedDetailViewModelProvider;
        public Provider<FollowListViewModel> followListViewModelProvider;
        public Provider<AddPortfolioViewModel> addPortfolioViewModelProvider;
        public Provider<HashTagFeedListViewModel> hashTagFeedListViewModelProvider;
        public Provider<ReturnRequestViewModel> returnRequestViewModelProvider;
        public Provider<BrandStoreViewModel> brandStoreViewModelProvider;
        public Provider<BrandViewModel> brandViewModelProvider;
        public Provider<Inventory95DetailViewModel> inventory95DetailViewModelProvider;
        public Provider<Inventory95ListViewModel> inventory95ListViewModelProvider;
        public Provider<KicksMainViewModel> kicksMainViewModelProvider;
        /**
         * Every getter and inject method passes this to a static SingletonCImpl accessor. All
         * sources and the application value used here therefore come from this one singleton-scope
         * instance. Because the field is final, it cannot be swapped after construction.
         */
        public final SingletonCImpl singletonCImpl;
        /**
         * Saved state for the view model this component serves. It is final, so it is fixed once
         * the component is built.
         */
        public final SavedStateHandle savedStateHandle;

        /**
         * Builds a new object on every call; nothing is cached in a field. The seller API comes
         * from getSellerApiProvider(...).get(), and the cast narrows it to SellerApi; a value of
         * another type would throw ClassCastException here. The fresh instance then passes through
         * injectPostInventoryRetrieveUseCase before it is returned.
         */
        public final PostInventoryRetrieveUseCase getPostInventoryRetrieveUseCase() {
            return injectPostInventoryRetrieveUseCase(com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase_Factory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        public final GetAddressesUseCase getAddressesUseCase() {
            // Takes the UserApi from getNetworkSourceProvider. getPaymentsUseCase reads the same
            // accessor, so a change to what that provider yields affects both getters.
            return injectGetAddressesUseCase(com.dorrivan.kream.usecase.user.GetAddressesUseCaseFactory.newInstance((UserApi) SingletonCImpl.getNetworkSourceProvider(singletonCImpl).get()));
        }

        /**
         * The result is an InventoryRequestUseCase built over SellerApi and passed through
         * injectInventoryRequestUseCase, whatever the method name suggests.
         */
        public final com.dorrivan.kream.usecase.seller.InventoryRequestUseCase getInventoryStockUseCase() {
            return injectInventoryRequestUseCase(com.dorrivan.kream.usecase.seller.InventoryRequestUseCase_Factory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        @CanIgnoreReturnValue
        public final ClearSearchCardCacheUseCase injectClearSearchCardCacheUseCase(ClearSearchCardCacheUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Uses FlowUseCase_MembersInjector instead of UseCase_MembersInjector. The application
         * value is the same; the injector class follows the type whose member receives it, so
         * moving a use case between the two bases means switching the call here.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.event.GetExhibitionsUseCase injectGetExhibitionsUseCase(com.dorrivan.kream.usecase.event.GetExhibitionsUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Same steps as injectClearSearchCardCacheUseCase: the application goes in through
         * UseCase_MembersInjector, and the argument comes back unchanged otherwise.
         */
        @CanIgnoreReturnValue
        public final GetSocialUserSummaryUseCase injectGetSocialUserSummaryUseCase(GetSocialUserSummaryUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Injects the application through UseCase_MembersInjector and returns the given
         * PostPayoutsUseCase.
         */
        @CanIgnoreReturnValue
        public final PostPayoutsUseCase injectPostPayoutsUseCase(PostPayoutsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Reads getSellerApiProvider afresh on each call, like the other seller getters. Two calls
         * return two distinct PostInventoryReturnAddress objects.
         */
        public final PostInventoryReturnAddress getPostInventoryReturnAddress() {
            return injectPostInventoryReturnAddress(com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress_Factory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        /**
         * The MarketApi value comes from getSellerRepositoryProvider and is cast to MarketApi.
         * Eight ask and bid getters in this class read that same accessor, so changing what it
         * provides changes all of them.
         */
        public final GetAskFiltersUseCase getAskFiltersUseCase() {
            return injectGetAskFiltersUseCase(com.dorrivan.kream.usecase.market.GetAskFiltersUseCaseFactory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Returns an InventorySellingUseCase over an InventorySellingRepository. This is the only
         * getter that reads getInventorySellingRepositoryProvider.
         */
        public final com.dorrivan.kream.usecase.seller.InventorySellingUseCase getInventoryMarketUseCase() {
            return injectInventorySellingUseCase(com.dorrivan.kream.usecase.seller.InventorySellingUseCase_Factory.newInstance((InventorySellingRepository) SingletonCImpl.getInventorySellingRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Puts the application into a DeleteAddressUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final DeleteAddressUseCase injectDeleteAddressUseCase(DeleteAddressUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * GetSocialFeedUseCase takes the application through FlowUseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.social.GetSocialFeedUseCase injectGetSocialFeedUseCase(com.dorrivan.kream.usecase.social.GetSocialFeedUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostPriceNotificationSettingsUseCase through
         * UseCase_MembersInjector and returns it.
         */
        @CanIgnoreReturnValue
        public final PostPriceNotificationSettingsUseCase injectPostPriceNotificationSettingsUseCase(PostPriceNotificationSettingsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Another SellerApi getter: factory first, then injectPostInventoryReviewLiveUseCase on
         * the new object.
         */
        public final PostInventoryReviewLiveUseCase getPostInventoryReviewLiveUseCase() {
            return injectPostInventoryReviewLiveUseCase(com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase_Factory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetAskUseCase over the MarketApi that getSellerRepositoryProvider yields, then
         * injects it.
         */
        public final GetAskUseCase getAskUseCase() {
            return injectGetAskUseCase(com.dorrivan.kream.usecase.market.GetAskUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        public final com.dorrivan.kream.usecase.home.ScreenSizeHelper getHomeUseCase() {
            // This is the only getter that calls a constructor directly and skips any inject step,
            // so the ScreenSizeHelper it returns gets no application injected. Its context comes
            // from ApplicationContextModule_ProvideContextFactory.create over the application context module, again on every call.
            return new com.dorrivan.kream.usecase.home.ScreenSizeHelper(ApplicationContextModule_ProvideContextFactory.create(SingletonCImpl.getApplicationContextModule(singletonCImpl)));
        }

        /**
         * Puts the application into a DeleteAsksUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final DeleteAsksUseCase injectDeleteAsksUseCase(DeleteAsksUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * SearchUseCase is written fully qualified, with no import. It receives the application
         * through FlowUseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.search.SearchUseCase injectSearchUseCase(com.dorrivan.kream.usecase.search.SearchUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostRecommendationCollectionUserFeedbackUseCase through
         * UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final PostRecommendationCollectionUserFeedbackUseCase injectPostRecommendationCollectionUserFeedbackUseCase(PostRecommendationCollectionUserFeedbackUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * SellerApi getter for PostInventoryReviewRetrieveUseCase; each call gives a new instance.
         */
        public final PostInventoryReviewRetrieveUseCase getPostInventoryReviewRetrieveUseCase() {
            return injectPostInventoryReviewRetrieveUseCase(com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase_Factory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetAsksCountsUseCase from the shared MarketApi accessor, then injects it.
         */
        public final GetAsksCountsUseCase getAsksCountsUseCase() {
            return injectGetAsksCountsUseCase(com.dorrivan.kream.usecase.market.GetAsksCountsUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Returns a GetSocialUsersPageUseCase over SocialRepository. getToggleCommentLikeUseCase,
         * getToggleSocialPostLikeUseCase and getSocialPostUseCase read the same
         * getSocialRepositoryProvider accessor.
         */
        public final com.dorrivan.kream.usecase.social.GetSocialUsersPageUseCase getSocialUseCase() {
            return injectGetSocialUsersPageUseCase(com.dorrivan.kream.usecase.social.GetSocialUsersPageUseCase_Factory.newInstance((SocialRepository) SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Puts the application into a DeleteBidsUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final DeleteBidsUseCase injectDeleteBidsUseCase(DeleteBidsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * GetFiltersUseCase uses UseCase_MembersInjector, not the flow injector.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.product.GetFiltersUseCase injectGetFiltersUseCase(com.dorrivan.kream.usecase.product.GetFiltersUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * GetTaggedProductsUseCase receives the application through FlowUseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final GetTaggedProductsUseCase injectGetTaggedProductsUseCase(GetTaggedProductsUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostRegistrationUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final PostRegistrationUseCase injectPostRegistrationUseCase(PostRegistrationUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * SellerApi getter for PostInventorySetLiveUseCase, built and injected per call.
         */
        public final PostInventorySetLiveUseCase getPostInventorySetLiveUseCase() {
            return injectPostInventorySetLiveUseCase(com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase_Factory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        /**
         * This is the only getter that reads getProductApiProvider. Its result is a
         * ProductBidsUseCase.
         */
        public final com.dorrivan.kream.usecase.product.ProductBidsUseCase getProductUseCase() {
            return injectProductBidsUseCase(com.dorrivan.kream.usecase.product.ProductBidsUseCase_Factory.newInstance((ProductApi) SingletonCImpl.getProductApiProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetMyCouponsUseCase over the value from getTrackingProvider, cast to MyApi. If
         * that provider yields another type, the cast throws ClassCastException when this getter
         * runs.
         */
        public final com.dorrivan.kream.usecase.my.GetMyCouponsUseCase getMyUseCase() {
            return injectGetMyCouponsUseCase(com.dorrivan.kream.usecase.my.GetMyCouponsUseCaseFactory.newInstance((MyApi) SingletonCImpl.getTrackingProvider(singletonCImpl).get()));
        }

        /**
         * DeleteCommentUseCase is written fully qualified and injected through
         * UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.social.DeleteCommentUseCase injectDeleteCommentUseCase(com.dorrivan.kream.usecase.social.DeleteCommentUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * GetFollowersUseCase receives the application through FlowUseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final GetFollowersUseCase injectGetFollowersUseCase(GetFollowersUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * db.GetTradingChartUseCase is written fully qualified because it has no import. It
         * receives the application through FlowUseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final db.GetTradingChartUseCase injectGetTradingChartUseCase(db.GetTradingChartUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostResetPasswordUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final PostResetPasswordUseCase injectPostResetPasswordUseCase(PostResetPasswordUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * SellerApi getter for PostInventoryShipmentUseCase.
         */
        public final PostInventoryShipmentUseCase getPostInventoryShipmentUseCase() {
            return injectPostInventoryShipmentUseCase(com.dorrivan.kream.usecase.seller.PostInventoryShipmentUseCase_Factory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        /**
         * GetAsksUseCase is distinct from GetAskUseCase above, but both draw MarketApi from
         * getSellerRepositoryProvider.
         */
        public final com.dorrivan.kream.usecase.market.GetAsksUseCase getAsksUseCase() {
            return injectGetAsksUseCase(com.dorrivan.kream.usecase.market.GetAsksUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * This is the only getter that reads getMySummaryRepositoryProvider. It casts the value to
         * MySummaryRepository.
         */
        public final com.dorrivan.kream.usecase.my.GetMySummaryUseCase getMySummaryUseCase() {
            return injectGetMySummaryUseCase(com.dorrivan.kream.usecase.my.GetMySummaryUseCaseFactory.newInstance((MySummaryRepository) SingletonCImpl.getMySummaryRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * DeletePostUseCase receives the application through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.social.DeletePostUseCase injectDeletePostUseCase(com.dorrivan.kream.usecase.social.DeletePostUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * GetFollowingUseCase receives the application through FlowUseCase_MembersInjector, like
         * GetFollowersUseCase.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.social.GetFollowingUseCase injectGetFollowingUseCase(com.dorrivan.kream.usecase.social.GetFollowingUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * db.GetTradingGuideUseCase is written fully qualified and takes the flow injector.
         */
        @CanIgnoreReturnValue
        public final db.GetTradingGuideUseCase injectGetTradingGuideUseCase(db.GetTradingGuideUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostReturnRequestUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final PostReturnRequestUseCase injectPostReturnRequestUseCase(PostReturnRequestUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * PostInventoryStockRequestConfirmFactory, which has no underscore before Factory, builds
         * this one. The dependency is the same SellerApi.
         */
        public final PostInventoryStockRequestConfirm getPostInventoryStockRequestConfirm() {
            return injectPostInventoryStockRequestConfirm(com.dorrivan.kream.usecase.seller.PostInventoryStockRequestConfirmFactory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        /**
         * This is the only getter that reads getConfigServiceProvider. It casts the value to
         * AppApi.
         */
        public final GetBanksUseCase getBanksUseCase() {
            return injectGetBanksUseCase(com.dorrivan.kream.usecase.app.GetBanksUseCase_Factory.newInstance((AppApi) SingletonCImpl.getConfigServiceProvider(singletonCImpl).get()));
        }

        /**
         * This getter, getPostRecommendUseCase and getPostTagsUseCase share getSocialApiProvider,
         * which is separate from the SocialRepository accessor.
         */
        public final GetNestedCommentsUseCase getNestedCommentsUseCase() {
            return injectGetNestedCommentsUseCase(com.dorrivan.kream.usecase.social.GetNestedCommentsUseCaseFactory.newInstance((SocialApi) SingletonCImpl.getSocialApiProvider(singletonCImpl).get()));
        }

        /**
         * Puts the application into a DeleteDefaultReceiptConfig through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final DeleteDefaultReceiptConfig injectDeleteDefaultReceiptConfig(DeleteDefaultReceiptConfig instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Goes through UseCase_MembersInjector, as does injectInventoryFlowUseCase, even though
         * both type names contain Flow.
         */
        @CanIgnoreReturnValue
        public final GetHaveFlowUseCase injectGetHaveFlowUseCase(GetHaveFlowUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * GetUserProductsRecommendUseCase receives the application through
         * FlowUseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase injectGetUserProductsRecommendUseCase(com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostReturnShipmentUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final PostReturnShipmentUseCase injectPostReturnShipmentUseCase(PostReturnShipmentUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * SellerApi getter for PostInventoryStockRequestReview, built through
         * PostInventoryStockRequestReview_Factory.
         */
        public final PostInventoryStockRequestReview getPostInventoryStockRequestReview() {
            return injectPostInventoryStockRequestReview(com.dorrivan.kream.usecase.seller.PostInventoryStockRequestReview_Factory.newInstance((SellerApi) SingletonCImpl.getSellerApiProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetBidActionUseCase from the MarketApi accessor, then injects it.
         */
        public final GetBidActionUseCase getBidActionUseCase() {
            return injectGetBidActionUseCase(com.dorrivan.kream.usecase.market.GetBidActionUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Uses the UserApi from getNetworkSourceProvider, like getAddressesUseCase.
         */
        public final GetPaymentsUseCase getPaymentsUseCase() {
            return injectGetPaymentsUseCase(com.dorrivan.kream.usecase.user.GetPaymentsUseCaseFactory.newInstance((UserApi) SingletonCImpl.getNetworkSourceProvider(singletonCImpl).get()));
        }

        /**
         * Injects a GetHomeUseCase through FlowUseCase_MembersInjector. getHomeUseCase does not
         * call this method; it returns a ScreenSizeHelper instead.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.home.GetHomeUseCase injectGetHomeUseCase(com.dorrivan.kream.usecase.home.GetHomeUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a GetUserShippingMemosUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final GetUserShippingMemosUseCase injectGetUserShippingMemosUseCase(GetUserShippingMemosUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostReviewBidCouponsUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final PostReviewBidCouponsUseCase injectPostReviewBidCouponsUseCase(PostReviewBidCouponsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Uses the imported ToggleCommentLikeUseCase_Factory over SocialRepository, then injects
         * the result.
         */
        public final ToggleCommentLikeUseCase getToggleCommentLikeUseCase() {
            return injectToggleCommentLikeUseCase(ToggleCommentLikeUseCase_Factory.newInstance((SocialRepository) SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetBidConfirmUseCase from the MarketApi accessor.
         */
        public final GetBidConfirmUseCase getBidConfirmUseCase() {
            return injectGetBidConfirmUseCase(com.dorrivan.kream.usecase.market.GetBidConfirmUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetPostRecommendUseCase over the SocialApi from getSocialApiProvider.
         */
        public final GetPostRecommendUseCase getPostRecommendUseCase() {
            return injectGetPostRecommendUseCase(com.dorrivan.kream.usecase.social.GetPostRecommendUseCaseFactory.newInstance((SocialApi) SingletonCImpl.getSocialApiProvider(singletonCImpl).get()));
        }

        /**
         * Puts the application into a DeletePriceNotificationSettingsUseCase through
         * UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final DeletePriceNotificationSettingsUseCase injectDeletePriceNotificationSettingsUseCase(DeletePriceNotificationSettingsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * GetHomeTabsUseCase uses UseCase_MembersInjector, while GetHomeUseCase uses the flow
         * injector.
         */
        @CanIgnoreReturnValue
        public final GetHomeTabsUseCase injectGetHomeTabsUseCase(GetHomeTabsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a GetVideosUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final GetVideosUseCase injectGetVideosUseCase(GetVideosUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Injects a SocialPostLikeUseCase. getToggleSocialPostLikeUseCase below builds a different
         * type, ToggleSocialPostLikeUseCase.
         */
        @CanIgnoreReturnValue
        public final SocialPostLikeUseCase injectSocialPostLikeUseCase(SocialPostLikeUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Uses the imported ToggleSocialPostLikeUseCase_Factory over SocialRepository.
         */
        public final ToggleSocialPostLikeUseCase getToggleSocialPostLikeUseCase() {
            return injectToggleSocialPostLikeUseCase(ToggleSocialPostLikeUseCase_Factory.newInstance((SocialRepository) SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetBidFiltersUseCase from the MarketApi accessor.
         */
        public final GetBidFiltersUseCase getBidFiltersUseCase() {
            return injectGetBidFiltersUseCase(com.dorrivan.kream.usecase.market.GetBidFiltersUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetPostTagsUseCase over SocialApi.
         */
        public final GetPostTagsUseCase getPostTagsUseCase() {
            return injectGetPostTagsUseCase(com.dorrivan.kream.usecase.social.GetPostTagsUseCaseFactory.newInstance((SocialApi) SingletonCImpl.getSocialApiProvider(singletonCImpl).get()));
        }

        /**
         * Puts the application into a DeleteProductPriceNotificationSettingsUseCase through
         * UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final DeleteProductPriceNotificationSettingsUseCase injectDeleteProductPriceNotificationSettingsUseCase(DeleteProductPriceNotificationSettingsUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a GetIdentificationCheck through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final GetIdentificationCheck injectGetIdentificationCheck(GetIdentificationCheck instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * IssueProductAllCouponsUseCase and IssueProductCouponUseCase both receive the application
         * through FlowUseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final IssueProductAllCouponsUseCase injectIssueProductAllCouponsUseCase(IssueProductAllCouponsUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostShipmentUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final PostShipmentUseCase injectPostShipmentUseCase(PostShipmentUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Takes the value from getSettingsProvider and casts it to AuthApi. getPostLogoutUseCase
         * reads the same accessor.
         */
        public final PostLoginUseCase getPostLoginUseCase() {
            return injectPostLoginUseCase(com.dorrivan.kream.usecase.auth.PostLoginUseCaseFactory.newInstance((AuthApi) SingletonCImpl.getSettingsProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetBidUseCase from the MarketApi accessor; this is the last of the eight
         * getters that share it.
         */
        public final GetBidUseCase getBidUseCase() {
            return injectGetBidUseCase(com.dorrivan.kream.usecase.market.GetBidUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * Builds a GetSocialPostUseCase over SocialRepository.
         */
        public final com.dorrivan.kream.usecase.social.GetSocialPostUseCase getSocialPostUseCase() {
            return injectGetSocialPostUseCase(com.dorrivan.kream.usecase.social.GetSocialPostUseCase_Factory.newInstance((SocialRepository) SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get()));
        }

        /**
         * SubscribeProductRaffleUseCase receives the application through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase injectSubscribeProductRaffleUseCase(com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * InventoryFlowUseCase uses UseCase_MembersInjector, not the flow injector.
         */
        @CanIgnoreReturnValue
        public final InventoryFlowUseCase injectInventoryFlowUseCase(InventoryFlowUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * IssueProductCouponUseCase receives the application through FlowUseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final IssueProductCouponUseCase injectIssueProductCouponUseCase(IssueProductCouponUseCase instance) {
            com.dorrivan.kream.usecase.FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * Puts the application into a PostShippingAddressUseCase through UseCase_MembersInjector.
         */
        @CanIgnoreReturnValue
        public final PostShippingAddressUseCase injectPostShippingAddressUseCase(PostShippingAddressUseCase instance) {
            com.dorrivan.kream.usecase.UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
            return instance;
        }

        /**
         * This is the only getter with two dependencies. Java evaluates arguments left to right,
         * so the AuthApi from getSettingsProvider is fetched before the AuthPreference from
         * getAuthPreferenceProvider. Both must stay in the order
         * PostLogoutUseCaseFactory.newInstance declares them.
         */
        public final PostLogoutUseCase getPostLogoutUseCase() {
            return injectPostLogoutUseCase(com.dorrivan.kream.usecase.auth.PostLogoutUseCaseFactory.newInstance((AuthApi) SingletonCImpl.getSettingsProvider(singletonCImpl).get(),
                    (AuthPreference) SingletonCImpl.getAuthPreferenceProvider(singletonCImpl).get()));
        }
    }
}

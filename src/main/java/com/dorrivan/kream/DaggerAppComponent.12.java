/*
 * Builds use cases for the view-model layer from dependencies held by the shared singleton
 * component. Each no-argument builder method reads one dependency through a static SingletonCImpl
 * accessor, casts it, passes it to a factory's newInstance, and then routes the new object through
 * the matching inject method before returning it. Each inject method takes an already constructed
 * use case and writes the application into it through FlowUseCase_MembersInjector or
 * UseCase_MembersInjector. It then returns the same reference, so construction always happens
 * before member injection within one call. The only state is the final singleton reference, the
 * saved-state handle and the view-model Provider fields. Nothing here keeps a built use case, so
 * every builder call goes back to its factory.
 */
package com.dorrivan.kream;

import androidx.lifecycle.SavedStateHandle;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import app.auth.network.AuthApi;
import api.CsApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import api.EventApi;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import api.HomeApi;
import app.market.api.MarketApi;
import payment.PaymentApi;
import app.product.ProductApi;
import search.SearchApi;
import api.SellerApi;
import api.SocialApi;
import app.params.UserApi;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.data.search.SearchRepository;
import com.dorrivan.kream.data.user.UserBrandRepository;
import com.dorrivan.kream.data.user.UserStyleRepository;
import com.dorrivan.kream.ui.cs.CsIssueListViewModel;
import com.dorrivan.kream.ui.kicks.KicksMainViewModel;
import com.dorrivan.kream.ui.my.shop.MyShopViewModel;
import com.dorrivan.kream.ui.portfolio.AddPortfolioViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel;
import com.dorrivan.kream.ui.product.inventory95.Inventory95ListViewModel;
import com.dorrivan.kream.ui.products.foryou.ForYouFeedViewModel;
import com.dorrivan.kream.ui.setting.payment.NewPaymentViewModel;
import com.dorrivan.kream.ui.setting.profileinfo.EditProfileInfoViewModel;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel;
import com.dorrivan.kream.ui.setting.web.InAppWebViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.social.hashtag.list.HashTagFeedListViewModel;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel;
import com.dorrivan.kream.ui.transaction.deferred.DeferredBidListViewModel;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCase;
import com.dorrivan.kream.usecase.auth.PostFindEmailUseCase;
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCase;
import com.dorrivan.kream.usecase.auth.PostSocialLoginUseCaseFactory;
import com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCase;
import com.dorrivan.kream.usecase.auth.PostStartIdentificationUseCaseFactory;
import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCaseFactory;
import com.dorrivan.kream.usecase.cs.PostCsIssuesUseCase;
import com.dorrivan.kream.usecase.event.GetPaginatedUserProductRafflesUseCase;
import com.dorrivan.kream.usecase.event.GetUserProductRaffleUseCase;
import com.dorrivan.kream.usecase.event.PostUserRaffleJoinUseCase;
import com.dorrivan.kream.usecase.event.PostUserRaffleJoinUseCaseFactory;
import com.dorrivan.kream.usecase.home.GetRecommendationCollectionUseCase;
import com.dorrivan.kream.usecase.home.GetRecommendationCollectionUseCaseFactory;
import com.dorrivan.kream.usecase.home.RecommendationBaseUseCaseFactory;
import com.dorrivan.kream.usecase.home.RecommendationCollectionUseCase;
import com.dorrivan.kream.usecase.market.GetBidDetailUseCase;
import com.dorrivan.kream.usecase.market.GetBidUseCase;
import com.dorrivan.kream.usecase.market.GetBidsCountsUseCase;
import com.dorrivan.kream.usecase.market.GetReturnInfoUseCase;
import com.dorrivan.kream.usecase.market.GetReturnInfoUseCaseFactory;
import com.dorrivan.kream.usecase.market.GetReturnReviewUseCase;
import com.dorrivan.kream.usecase.market.GetReturnReviewUseCase_Factory;
import com.dorrivan.kream.usecase.market.PostAskUseCase;
import com.dorrivan.kream.usecase.market.PostAskUseCase_Factory;
import com.dorrivan.kream.usecase.market.PostBidActionUseCase;
import com.dorrivan.kream.usecase.market.PostBidActionUseCase_Factory;
import com.dorrivan.kream.usecase.market.PostBidUseCase;
import com.dorrivan.kream.usecase.market.PostBidUseCase_Factory;
import com.dorrivan.kream.usecase.market.PostShipmentUseCase;
import com.dorrivan.kream.usecase.market.PostShipmentUseCase_Factory;
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCase;
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCaseFactory;
import com.dorrivan.kream.usecase.market.PreviewAskUseCase;
import com.dorrivan.kream.usecase.market.PreviewAskUseCaseFactory;
import com.dorrivan.kream.usecase.market.PreviewBidUseCase;
import com.dorrivan.kream.usecase.market.PreviewBidUseCaseFactory;
import com.dorrivan.kream.usecase.my.PostCouponRedeemUseCase;
import com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckOrderStatusUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckOrderStatusUseCaseFactory;
import com.dorrivan.kream.usecase.payment.GetCheckStatusUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckStatusUseCaseFactory;
import com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCase;
import com.dorrivan.kream.usecase.payment.PostBidsPgStartUseCase;
import com.dorrivan.kream.usecase.payment.PostBidsPgStartUseCaseFactory;
import com.dorrivan.kream.usecase.product.BrandStoreTabUseCase;
import com.dorrivan.kream.usecase.product.GetBrandFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase;
import com.dorrivan.kream.usecase.product.GetBrandTabUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetCategoriesTabsUseCase;
import com.dorrivan.kream.usecase.product.GetCategoriesTabsUseCaseFactory;
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase;
import com.dorrivan.kream.usecase.product.GetProductDetailUseCase;
import com.dorrivan.kream.usecase.product.GetProductRecommendUseCase;
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase;
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase_Factory;
import com.dorrivan.kream.usecase.product.GetSearchHeaderUseCase;
import com.dorrivan.kream.usecase.product.GetSearchHeaderUseCaseFactory;
import com.dorrivan.kream.usecase.product.IssueProductAllCouponsUseCase;
import com.dorrivan.kream.usecase.product.IssueProductAllCouponsUseCaseFactory;
import com.dorrivan.kream.usecase.product.IssueProductCouponUseCase;
import com.dorrivan.kream.usecase.product.ProductAsksUseCase;
import com.dorrivan.kream.usecase.product.ProductCouponsUseCase;
import com.dorrivan.kream.usecase.product.ProductCouponsUseCaseFactory;
import com.dorrivan.kream.usecase.product.ProductRepositoryUseCaseFactory;
import com.dorrivan.kream.usecase.product.SalesUseCase;
import com.dorrivan.kream.usecase.product.SearchCardsUseCase;
import com.dorrivan.kream.usecase.product.SearchCardsUseCase_Factory;
import com.dorrivan.kream.usecase.profile.PatchMeUseCase;
import com.dorrivan.kream.usecase.profile.PatchMeUseCaseFactory;
import com.dorrivan.kream.usecase.search.ProductCarouselUseCase;
import com.dorrivan.kream.usecase.search.RelatedRecommendUseCase;
import com.dorrivan.kream.usecase.search.SearchApiUseCaseFactory;
import com.dorrivan.kream.usecase.search.SearchUseCaseFactory;
import com.dorrivan.kream.usecase.seller.GetCountsUseCase;
import com.dorrivan.kream.usecase.seller.GetCountsUseCase_Factory;
import com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos;
import com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos_Factory;
import com.dorrivan.kream.usecase.social.GetCommentUseCase;
import com.dorrivan.kream.usecase.social.GetCommentsUseCase;
import com.dorrivan.kream.usecase.social.GetCommentsUseCaseFactory;
import com.dorrivan.kream.usecase.social.GetProductUsersUseCase;
import com.dorrivan.kream.usecase.social.GetProductUsersUseCase_Factory;
import com.dorrivan.kream.usecase.social.GetSocialUsersUseCase;
import com.dorrivan.kream.usecase.social.LoadBucketsUseCase;
import com.dorrivan.kream.usecase.social.LoadBucketsUseCaseFactory;
import com.dorrivan.kream.usecase.social.LoadMediaByBucketUseCase;
import com.dorrivan.kream.usecase.social.LoadMediaByBucketUseCaseFactory;
import com.dorrivan.kream.usecase.social.PostWatchHistoriesUseCase;
import com.dorrivan.kream.usecase.social.PostWatchHistoriesUseCaseFactory;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.user.GetCreditHistoryUseCase;
import com.dorrivan.kream.usecase.user.GetPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetProductPriceNotificationSettingsUseCase;
import com.dorrivan.kream.usecase.user.GetSavedBrandFeedUseCase;
import com.dorrivan.kream.usecase.user.GetUserSettingsUseCase;
import com.dorrivan.kream.usecase.user.PasswordExpiryUseCaseFactory;
import com.dorrivan.kream.usecase.user.PostAddressUseCase;
import com.dorrivan.kream.usecase.user.PostAddressUseCaseFactory;
import com.dorrivan.kream.usecase.user.PostDefaultAddressesUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultPaymentsUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultReceiptConfig;
import com.dorrivan.kream.usecase.user.PostDeregisterReviewUseCase;
import com.dorrivan.kream.usecase.user.ReviewUseCaseFactory;
import com.dorrivan.kream.usecase.user.SocialPostLikeUseCase;
import com.dorrivan.kream.usecase.user.StyleUseCaseFactory;
import com.dorrivan.kream.usecase.user.UpdateWishesUseCase;
import com.dorrivan.kream.usecase.user.UserBrandUseCaseFactory;
import com.dorrivan.kream.usecase.user.UserStyleUseCase;

/**
 * The nested component is static, so it can be created and used without an instance of this outer
 * class.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  // View-model-scoped component: builds use cases from singleton-scoped dependencies.
  public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
    /**
     * MainActivityViewModel needs no import because it sits in this same package. These Provider
     * fields are public and not final, so they can be assigned after the component object exists.
     */
    public Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * Calling get on one of these fields is how a caller obtains that view model. Whether repeated
     * calls share one object depends on the Provider stored in the field, not on this class.
     */
    public Provider<CashReceiptViewModel> cashReceiptViewModelProvider;

    public Provider<MyShopViewModel> myShopViewModelProvider;

    public Provider<NewPaymentViewModel> newPaymentViewModelProvider;

    public Provider<CsIssueListViewModel> csIssueListViewModelProvider;

    public Provider<DeferredBidListViewModel> deferredBidListViewModelProvider;

    public Provider<EditProfileInfoViewModel> editProfileInfoViewModelProvider;

    public Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    public Provider<AddPortfolioViewModel> addPortfolioViewModelProvider;

    public Provider<ForYouFeedViewModel> forYouFeedViewModelProvider;

    public Provider<HashTagFeedListViewModel> hashTagFeedListViewModelProvider;

    public Provider<ReturnRequestViewModel> returnRequestViewModelProvider;

    public Provider<InAppWebViewModel> inAppWebViewModelProvider;

    public Provider<Inventory95DetailViewModel> inventory95DetailViewModelProvider;

    public Provider<Inventory95ListViewModel> inventory95ListViewModelProvider;

    public Provider<KicksMainViewModel> kicksMainViewModelProvider;


    /**
     * Every builder and inject method below hands this reference to a static SingletonCImpl
     * accessor. Being final, it is fixed once the component is constructed and is shared by all
     * use cases this component builds.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Final like the singleton reference, so one SavedStateHandle stays tied to this component for
     * its whole life.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Yields a GetCreditHistoryUseCase built by PasswordExpiryUseCaseFactory from the UserApi
     * singleton. The factory's newInstance signature decides the constructor argument, so changing
     * that factory changes this line.
     */
    public final GetCreditHistoryUseCase getCreditHistoryUseCase() {
      // The cast is checked at run time. If userApiProvider yields something that is not a
      // UserApi, this throws ClassCastException here rather than failing to compile.
      return injectGetCreditHistoryUseCase(PasswordExpiryUseCaseFactory.newInstance((UserApi) SingletonCImpl.userApiProvider(singletonCImpl).get()));
    }

    /**
     * Member injection changes the object in place and gives back the same reference. That is why
     * CanIgnoreReturnValue lets a caller drop the result.
     */
    @CanIgnoreReturnValue
    public final GetBidUseCase injectGetBidUseCase(GetBidUseCase instance) {
      // The application is read from the singleton on each call. The instance must already be
      // constructed, because this step only sets a member and builds nothing.
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      // Returning the argument lets a builder write inject(factory(...)) as one expression, which
      // is the shape every builder method below uses.
      return instance;
    }

    /**
     * Same in-place pattern as above. A null instance is passed straight to the injector, since
     * nothing here checks it.
     */
    @CanIgnoreReturnValue
    public final GetPriceNotificationSettingsUseCase injectGetPriceNotificationSettingsUseCase(
        GetPriceNotificationSettingsUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final PostCheckReferralCodeUsableUseCase injectPostCheckReferralCodeUsableUseCase(
        PostCheckReferralCodeUsableUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final UpdateWishesUseCase injectUpdateWishesUseCase(UpdateWishesUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * Takes a UserStyleRepository rather than an API and goes through StyleUseCaseFactory. Because
     * get is called on every call, the scope of that provider decides whether two UserStyleUseCase
     * objects share one repository.
     */
    public final UserStyleUseCase userStyleUseCase() {
      return injectUserStyleUseCase(StyleUseCaseFactory.newInstance((UserStyleRepository) SingletonCImpl.userStyleRepositoryProvider(singletonCImpl).get()));
    }

    /**
     * Although this use case is imported from the social package, it is built from ProductApi, not
     * SocialApi. The factory's parameter type, not the package, decides which API goes in.
     */
    public final GetProductUsersUseCase getProductUsersUseCase() {
      return injectGetProductUsersUseCase(GetProductUsersUseCase_Factory.newInstance((ProductApi) SingletonCImpl.productApiProvider(singletonCImpl).get()));
    }

    /**
     * Built by RecommendationBaseUseCaseFactory from HomeApi. getRecommendationCollectionUseCase
     * below builds a different type from the same HomeApi through its own factory.
     */
    public final RecommendationCollectionUseCase recommendationCollectionUseCase() {
      return injectRecommendationCollectionUseCase(RecommendationBaseUseCaseFactory.newInstance((HomeApi) SingletonCImpl.homeApiProvider(singletonCImpl).get()));
    }

    @CanIgnoreReturnValue
    public final GetBidsCountsUseCase injectGetBidsCountsUseCase(GetBidsCountsUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * First use of UseCase_MembersInjector instead of the flow injector. The same application
     * value is written, but the instance must be a type that this injector's parameter accepts.
     * Moving a use case between the two injector groups must still type-check.
     */
    @CanIgnoreReturnValue
    public final ProductAsksUseCase injectProductAsksUseCase(ProductAsksUseCase instance) {
      // Passing a ProductAsksUseCase here compiles only if that type fits
      // UseCase_MembersInjector.injectApplication's parameter.
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final SocialUserFollowUseCase injectSocialUserFollowUseCase(SocialUserFollowUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * SearchCardsUseCase_Factory takes the ProductApi as its single newInstance argument, like the
     * other underscore-named factories in this class.
     */
    public final SearchCardsUseCase searchCardsUseCase() {
      return injectSearchCardsUseCase(SearchCardsUseCase_Factory.newInstance((ProductApi) SingletonCImpl.productApiProvider(singletonCImpl).get()));
    }

    /**
     * PostShipmentUseCase is one of seven builders here that read marketApiProvider. The others
     * are postShippingAddress, getReturnInfo, getReturnReview, postAsk, previewAsk, postBidAction,
     * previewBid and postBid.
     */
    public final PostShipmentUseCase postShipmentUseCase() {
      return injectPostShipmentUseCase(PostShipmentUseCase_Factory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    /**
     * The only builder here fed ProductRepository rather than an API. It goes through
     * ProductRepositoryUseCaseFactory, so swapping in ProductApi would not match that factory's
     * argument type.
     */
    public final GetProductDetailUseCase getProductDetailUseCase() {
      return injectGetProductDetailUseCase(ProductRepositoryUseCaseFactory.newInstance((ProductRepository) SingletonCImpl.productRepositoryProvider(singletonCImpl).get()));
    }

    /**
     * Same HomeApi provider as recommendationCollectionUseCase, but a separate factory and result
     * type. The two calls do not share a use case object.
     */
    public final GetRecommendationCollectionUseCase getRecommendationCollectionUseCase() {
      return injectGetRecommendationCollectionUseCase(GetRecommendationCollectionUseCaseFactory.newInstance((HomeApi) SingletonCImpl.homeApiProvider(singletonCImpl).get()));
    }

    /**
     * GetBidDetailUseCase uses UseCase_MembersInjector, while GetBidUseCase above uses the flow
     * injector. Each inject method must keep the injector its type fits.
     */
    @CanIgnoreReturnValue
    public final GetBidDetailUseCase injectGetBidDetailUseCase(GetBidDetailUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final GetProductPriceNotificationSettingsUseCase injectGetProductPriceNotificationSettingsUseCase(
        GetProductPriceNotificationSettingsUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * Handles the PostCouponRedeemUseCase imported from the usecase.my package. The My in the
     * method name keeps it apart from the coupon-package class of the same simple name further
     * down.
     */
    @CanIgnoreReturnValue
    public final PostCouponRedeemUseCase injectMyPostCouponRedeemUseCase(PostCouponRedeemUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * ProductCouponsUseCase is built from ProductApi through ProductCouponsUseCaseFactory and then
     * passed through its inject method.
     */
    public final ProductCouponsUseCase productCouponsUseCase() {
      return injectProductCouponsUseCase(ProductCouponsUseCaseFactory.newInstance((ProductApi) SingletonCImpl.productApiProvider(singletonCImpl).get()));
    }

    /**
     * Shipping-address posting reads the same marketApiProvider as the other market builders; only
     * the factory differs.
     */
    public final PostShippingAddressUseCase postShippingAddressUseCase() {
      return injectPostShippingAddressUseCase(PostShippingAddressUseCaseFactory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    /**
     * Builds the singular GetCategoriesTabUseCase. The plural GetCategoriesTabsUseCase has its own
     * builder and factory, and both are fed ProductApi.
     */
    public final GetCategoriesTabUseCase getCategoriesTabUseCase() {
      return injectGetCategoriesTabUseCase(GetCategoriesTabUseCaseFactory.newInstance((ProductApi) SingletonCImpl.productApiProvider(singletonCImpl).get()));
    }

    /**
     * ProductCarouselUseCase is created by SearchUseCaseFactory, yet its argument is ProductApi,
     * not SearchApi.
     */
    public final ProductCarouselUseCase productCarouselUseCase() {
      return injectProductCarouselUseCase(SearchUseCaseFactory.newInstance((ProductApi) SingletonCImpl.productApiProvider(singletonCImpl).get()));
    }

    /**
     * Brand tab injection goes through UseCase_MembersInjector, unlike GetBrandFiltersUseCase and
     * GetBrandStoreTabsUseCase, which use the flow injector.
     */
    @CanIgnoreReturnValue
    public final GetBrandTabUseCase injectGetBrandTabUseCase(GetBrandTabUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final GetUserProductRaffleUseCase injectGetUserProductRaffleUseCase(GetUserProductRaffleUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * Fully qualified because the simple name PostCouponRedeemUseCase already refers to the
     * usecase.my import. Without the package prefix, this parameter would bind to that other
     * class.
     */
    @CanIgnoreReturnValue
    public final com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase injectCouponPostCouponRedeemUseCase(
        com.dorrivan.kream.usecase.coupon.PostCouponRedeemUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * Uses no provider. The Context comes from
     * ApplicationContextModule_ProvideContextFactory.provideContext applied to the singleton's
     * ApplicationContextModule, so the use case receives the application context, not an
     * Activity's.
     */
    public final LoadBucketsUseCase loadBucketsUseCase() {
      return injectLoadBucketsUseCase(LoadBucketsUseCaseFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl))));
    }

    /**
     * PostSocialLoginUseCase and PostStartIdentificationUseCase are the two builders here that
     * read authApiProvider.
     */
    public final PostSocialLoginUseCase postSocialLoginUseCase() {
      return injectPostSocialLoginUseCase(PostSocialLoginUseCaseFactory.newInstance((AuthApi) SingletonCImpl.authApiProvider(singletonCImpl).get()));
    }

    /**
     * Plural tabs variant, built by GetCategoriesTabsUseCaseFactory from the same ProductApi as
     * the singular one.
     */
    public final GetCategoriesTabsUseCase getCategoriesTabsUseCase() {
      return injectGetCategoriesTabsUseCase(GetCategoriesTabsUseCaseFactory.newInstance((ProductApi) SingletonCImpl.productApiProvider(singletonCImpl).get()));
    }

    /**
     * Built by SearchApiUseCaseFactory, but the argument is ProductApi. Whatever that factory's
     * newInstance accepts must stay a ProductApi for this line to compile.
     */
    public final RelatedRecommendUseCase relatedRecommendUseCase() {
      return injectRelatedRecommendUseCase(SearchApiUseCaseFactory.newInstance((ProductApi) SingletonCImpl.productApiProvider(singletonCImpl).get()));
    }

    @CanIgnoreReturnValue
    public final GetBillingKeyStartUseCase injectGetBillingKeyStartUseCase(GetBillingKeyStartUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * Paginated raffles use UseCase_MembersInjector, whereas the single raffle use case above uses
     * the flow injector.
     */
    @CanIgnoreReturnValue
    public final GetPaginatedUserProductRafflesUseCase injectGetPaginatedUserProductRafflesUseCase(
        GetPaginatedUserProductRafflesUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final PostCsIssuesUseCase injectPostCsIssuesUseCase(PostCsIssuesUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * Same Context source as loadBucketsUseCase. Loading media by bucket is built from the
     * application Context only, with no API dependency.
     */
    public final LoadMediaByBucketUseCase loadMediaByBucketUseCase() {
      return injectLoadMediaByBucketUseCase(LoadMediaByBucketUseCaseFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl))));
    }

    /**
     * Reads the same authApiProvider as postSocialLoginUseCase. Each call fetches the API with get
     * before the factory runs.
     */
    public final PostStartIdentificationUseCase postStartIdentificationUseCase() {
      return injectPostStartIdentificationUseCase(PostStartIdentificationUseCaseFactory.newInstance((AuthApi) SingletonCImpl.authApiProvider(singletonCImpl).get()));
    }

    /**
     * One of three PaymentApi builders here, together with getCheckStatusUseCase and
     * postBidsPgStartUseCase.
     */
    public final GetCheckOrderStatusUseCase getCheckOrderStatusUseCase() {
      return injectGetCheckOrderStatusUseCase(GetCheckOrderStatusUseCaseFactory.newInstance((PaymentApi) SingletonCImpl.paymentApiProvider(singletonCImpl).get()));
    }

    /**
     * GetReturnInfoUseCase comes from MarketApi through GetReturnInfoUseCaseFactory and then
     * through its inject method.
     */
    public final GetReturnInfoUseCase getReturnInfoUseCase() {
      return injectGetReturnInfoUseCase(GetReturnInfoUseCaseFactory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    @CanIgnoreReturnValue
    public final GetCommentUseCase injectGetCommentUseCase(GetCommentUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final PostDefaultAddressesUseCase injectPostDefaultAddressesUseCase(PostDefaultAddressesUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * PatchMeUseCase shares the UserApi provider with the credit-history, address and
     * user-settings builders.
     */
    public final PatchMeUseCase patchMeUseCase() {
      return injectPatchMeUseCase(PatchMeUseCaseFactory.newInstance((UserApi) SingletonCImpl.userApiProvider(singletonCImpl).get()));
    }

    /**
     * The only builder in this class that reads eventApiProvider.
     */
    public final PostUserRaffleJoinUseCase postUserRaffleJoinUseCase() {
      return injectPostUserRaffleJoinUseCase(PostUserRaffleJoinUseCaseFactory.newInstance((EventApi) SingletonCImpl.eventApiProvider(singletonCImpl).get()));
    }

    /**
     * GetCheckStatusUseCase and GetCheckOrderStatusUseCase use the same PaymentApi provider but
     * separate factories, so each call produces its own use case object.
     */
    public final GetCheckStatusUseCase getCheckStatusUseCase() {
      return injectGetCheckStatusUseCase(GetCheckStatusUseCaseFactory.newInstance((PaymentApi) SingletonCImpl.paymentApiProvider(singletonCImpl).get()));
    }

    /**
     * Uses the underscore-named GetReturnReviewUseCase_Factory with MarketApi, unlike
     * getReturnInfoUseCase's plain-named factory.
     */
    public final GetReturnReviewUseCase getReturnReviewUseCase() {
      return injectGetReturnReviewUseCase(GetReturnReviewUseCase_Factory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    @CanIgnoreReturnValue
    public final GetBrandFiltersUseCase injectGetBrandFiltersUseCase(GetBrandFiltersUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final GetProductRecommendUseCase injectGetProductRecommendUseCase(GetProductRecommendUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final PostDefaultPaymentsUseCase injectPostDefaultPaymentsUseCase(PostDefaultPaymentsUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * PostAddressUseCase is built from UserApi, while PostDefaultAddressesUseCase gets only member
     * injection here.
     */
    public final PostAddressUseCase postAddressUseCase() {
      return injectPostAddressUseCase(PostAddressUseCaseFactory.newInstance((UserApi) SingletonCImpl.userApiProvider(singletonCImpl).get()));
    }

    /**
     * PostWatchHistoriesUseCase and GetCommentsUseCase are the only two builders that read
     * socialApiProvider.
     */
    public final PostWatchHistoriesUseCase postWatchHistoriesUseCase() {
      return injectPostWatchHistoriesUseCase(PostWatchHistoriesUseCaseFactory.newInstance((SocialApi) SingletonCImpl.socialApiProvider(singletonCImpl).get()));
    }

    /**
     * Reads the same SocialApi provider as the watch-history builder, through
     * GetCommentsUseCaseFactory.
     */
    public final GetCommentsUseCase getCommentsUseCase() {
      return injectGetCommentsUseCase(GetCommentsUseCaseFactory.newInstance((SocialApi) SingletonCImpl.socialApiProvider(singletonCImpl).get()));
    }

    /**
     * Bulk coupon issuing is built from ProductApi. The single-coupon IssueProductCouponUseCase
     * gets only member injection here.
     */
    public final IssueProductAllCouponsUseCase issueProductAllCouponsUseCase() {
      return injectIssueProductAllCouponsUseCase(IssueProductAllCouponsUseCaseFactory.newInstance((ProductApi) SingletonCImpl.productApiProvider(singletonCImpl).get()));
    }

    @CanIgnoreReturnValue
    public final GetBrandStoreFiltersUseCase injectGetBrandStoreFiltersUseCase(GetBrandStoreFiltersUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * SalesUseCase uses UseCase_MembersInjector, so its type must fit that injector's parameter.
     */
    @CanIgnoreReturnValue
    public final SalesUseCase injectSalesUseCase(SalesUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * Despite lacking the UseCase suffix, PostDefaultReceiptConfig follows the same flow-injector
     * pattern as the other Post use cases.
     */
    @CanIgnoreReturnValue
    public final PostDefaultReceiptConfig injectPostDefaultReceiptConfig(PostDefaultReceiptConfig instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * PostAskUseCase and PreviewAskUseCase both draw MarketApi from one provider. Each builder
     * call runs its factory again rather than reusing an earlier object.
     */
    public final PostAskUseCase postAskUseCase() {
      return injectPostAskUseCase(PostAskUseCase_Factory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    public final PreviewAskUseCase previewAskUseCase() {
      return injectPreviewAskUseCase(PreviewAskUseCaseFactory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    /**
     * GetCountsUseCase and PutInventoryReturnShippingMemos are the two builders that read
     * sellerApiProvider.
     */
    public final GetCountsUseCase getCountsUseCase() {
      return injectGetCountsUseCase(GetCountsUseCase_Factory.newInstance((SellerApi) SingletonCImpl.sellerApiProvider(singletonCImpl).get()));
    }

    /**
     * Fed a UserBrandRepository through UserBrandUseCaseFactory, the counterpart of
     * userStyleUseCase's repository-based construction.
     */
    public final GetSavedBrandFeedUseCase getSavedBrandFeedUseCase() {
      return injectGetSavedBrandFeedUseCase(UserBrandUseCaseFactory.newInstance((UserBrandRepository) SingletonCImpl.userBrandRepositoryProvider(singletonCImpl).get()));
    }

    /**
     * Brand store tab injection uses UseCase_MembersInjector, while GetBrandStoreTabsUseCase and
     * GetBrandStoreFiltersUseCase use the flow injector.
     */
    @CanIgnoreReturnValue
    public final BrandStoreTabUseCase injectBrandStoreTabUseCase(BrandStoreTabUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final IssueProductCouponUseCase injectIssueProductCouponUseCase(IssueProductCouponUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final PostDeregisterReviewUseCase injectPostDeregisterReviewUseCase(
        PostDeregisterReviewUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * PostBidActionUseCase and PreviewBidUseCase both read marketApiProvider and go through their
     * own factories.
     */
    public final PostBidActionUseCase postBidActionUseCase() {
      return injectPostBidActionUseCase(PostBidActionUseCase_Factory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    public final PreviewBidUseCase previewBidUseCase() {
      return injectPreviewBidUseCase(PreviewBidUseCaseFactory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    /**
     * GetUserSettingsUseCase is produced by ReviewUseCaseFactory from UserApi. Changing that
     * factory's parameter would affect this builder, not only review-related code.
     */
    public final GetUserSettingsUseCase getUserSettingsUseCase() {
      return injectGetUserSettingsUseCase(ReviewUseCaseFactory.newInstance((UserApi) SingletonCImpl.userApiProvider(singletonCImpl).get()));
    }

    /**
     * The only builder fed SearchRepository. GetSearchHeaderUseCase below instead takes SearchApi
     * directly.
     */
    public final GetProductSuggestUseCase getProductSuggestUseCase() {
      return injectGetProductSuggestUseCase(GetProductSuggestUseCase_Factory.newInstance((SearchRepository) SingletonCImpl.searchRepositoryProvider(singletonCImpl).get()));
    }

    @CanIgnoreReturnValue
    public final GetBrandStoreTabsUseCase injectGetBrandStoreTabsUseCase(GetBrandStoreTabsUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final GetQuickPayRegisterStartUseCase injectGetQuickPayRegisterStartUseCase(
        GetQuickPayRegisterStartUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final PostFindEmailUseCase injectPostFindEmailUseCase(PostFindEmailUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * For example, postBidUseCase() calls marketApiProvider(singletonCImpl).get(), casts the
     * result to MarketApi, builds with PostBidUseCase_Factory.newInstance, passes that object to
     * injectPostBidUseCase, and returns whatever the inject method returns.
     */
    public final PostBidUseCase postBidUseCase() {
      return injectPostBidUseCase(PostBidUseCase_Factory.newInstance((MarketApi) SingletonCImpl.marketApiProvider(singletonCImpl).get()));
    }

    /**
     * The second SellerApi consumer. Despite the name lacking UseCase, it is built and injected
     * the same way.
     */
    public final PutInventoryReturnShippingMemos putInventoryReturnShippingMemos() {
      return injectPutInventoryReturnShippingMemos(PutInventoryReturnShippingMemos_Factory.newInstance((SellerApi) SingletonCImpl.sellerApiProvider(singletonCImpl).get()));
    }

    /**
     * The only builder that reads csApiProvider.
     */
    public final GetCsCategoriesUseCase getCsCategoriesUseCase() {
      return injectGetCsCategoriesUseCase(GetCsCategoriesUseCaseFactory.newInstance((CsApi) SingletonCImpl.csApiProvider(singletonCImpl).get()));
    }

    /**
     * The only builder that reads searchApiProvider, through GetSearchHeaderUseCaseFactory.
     */
    public final GetSearchHeaderUseCase getSearchHeaderUseCase() {
      return injectGetSearchHeaderUseCase(GetSearchHeaderUseCaseFactory.newInstance((SearchApi) SingletonCImpl.searchApiProvider(singletonCImpl).get()));
    }

    /**
     * Paginated products use UseCase_MembersInjector, so the application is set through the
     * non-flow path.
     */
    @CanIgnoreReturnValue
    public final GetPaginatedProductsUseCase injectGetPaginatedProductsUseCase(GetPaginatedProductsUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    @CanIgnoreReturnValue
    public final SocialPostLikeUseCase injectSocialPostLikeUseCase(SocialPostLikeUseCase instance) {
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * GetSocialUsersUseCase uses the flow injector, while SocialPostLikeUseCase just above uses
     * UseCase_MembersInjector.
     */
    @CanIgnoreReturnValue
    public final GetSocialUsersUseCase injectGetSocialUsersUseCase(GetSocialUsersUseCase instance) {
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.application(singletonCImpl));
      return instance;
    }

    /**
     * The third PaymentApi builder. Like the others, it fetches the API, casts it, builds through
     * PostBidsPgStartUseCaseFactory and then runs the inject step.
     */
    public final PostBidsPgStartUseCase postBidsPgStartUseCase() {
      return injectPostBidsPgStartUseCase(PostBidsPgStartUseCaseFactory.newInstance((PaymentApi) SingletonCImpl.paymentApiProvider(singletonCImpl).get()));
    }
  }
}

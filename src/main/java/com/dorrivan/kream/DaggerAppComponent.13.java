/*
 * Builds use case objects for a view-model-level Dagger component and fills in their application
 * field. Each new method takes a dependency from a provider on the singleton component, casts it
 * to the type the factory takes, builds the use case with the factory's newInstance and passes it
 * through an inject method before returning it. The inject methods shown set the application from
 * the singleton component through one of two member injectors and return the same instance.
 * SwitchingProvider keeps references to the three component levels plus an integer id.
 */
package com.dorrivan.kream;

import androidx.lifecycle.SavedStateHandle;
import app.auth.network.AuthApi;
import com.dorrivan.kream.data.product.ProductRepository;
import com.dorrivan.kream.data.social.SocialRepository;
import com.dorrivan.kream.data.user.UserWishRepository;
import com.dorrivan.kream.ui.cs.CsIssueListViewModel;
import com.dorrivan.kream.ui.notification.history.NotificationHistoryViewModel;
import com.dorrivan.kream.ui.setting.address.EditAddressViewModel;
import com.dorrivan.kream.ui.setting.receipt.CashReceiptViewModel;
import com.dorrivan.kream.ui.setting.web.InAppWebViewModel;
import com.dorrivan.kream.ui.social.feed.detail.FeedDetailViewModel;
import com.dorrivan.kream.ui.trade.buy.BuyProductViewModel;
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnRequestViewModel;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCase;
import com.dorrivan.kream.usecase.auth.PostCheckEmailUsableUseCaseFactory;
import com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCase;
import com.dorrivan.kream.usecase.auth.PostCheckReferralCodeUsableUseCaseFactory;
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase;
import com.dorrivan.kream.usecase.cs.CsInfoUseCaseFactory;
import com.dorrivan.kream.usecase.cs.CsListUseCaseFactory;
import com.dorrivan.kream.usecase.cs.GetAppCsIssueUseCase;
import com.dorrivan.kream.usecase.cs.GetCsInfoUseCase;
import com.dorrivan.kream.usecase.cs.GetCsInfoUseCaseFactory;
import com.dorrivan.kream.usecase.cs.GetCsIssueUseCase;
import com.dorrivan.kream.usecase.cs.GetCsIssueUseCaseFactory;
import com.dorrivan.kream.usecase.cs.GetCustomerIssueOrdersUseCase;
import com.dorrivan.kream.usecase.home.GetRecommendationCollectionUseCase;
import com.dorrivan.kream.usecase.home.RecommendationCollectionUseCase;
import com.dorrivan.kream.usecase.market.PostCancelAskUseCase;
import com.dorrivan.kream.usecase.market.PostCancelAskUseCase_Factory;
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase;
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase_Factory;
import com.dorrivan.kream.usecase.market.ReviewAskUseCase;
import com.dorrivan.kream.usecase.market.ReviewAskUseCase_Factory;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase;
import com.dorrivan.kream.usecase.market.ReviewBidUseCase_Factory;
import com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase;
import com.dorrivan.kream.usecase.market.UpdateKeepOnDeferredUseCase_Factory;
import com.dorrivan.kream.usecase.product.GetBrandTabsUseCase;
import com.dorrivan.kream.usecase.product.GetProductDetailUseCase;
import com.dorrivan.kream.usecase.search.GetSearchPostFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchPostFiltersUseCaseFactory;
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCaseFactory;
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductUseCaseFactory;
import com.dorrivan.kream.usecase.search.RelatedRecommendUseCase;
import com.dorrivan.kream.usecase.search.SearchPostUseCaseFactory;
import com.dorrivan.kream.usecase.search.UserSearchUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryCancelLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventoryCancelUseCase;
import com.dorrivan.kream.usecase.social.GetProductUsersUseCase;
import com.dorrivan.kream.usecase.social.SocialRepositoryItem3Factory;
import com.dorrivan.kream.usecase.social.SocialUserUpdateUseCase;
import com.dorrivan.kream.usecase.user.GetProductsUseCase;
import com.dorrivan.kream.usecase.user.GetUserHaveFlowUseCase;
import com.dorrivan.kream.usecase.user.UpdateWishesUseCase;
import com.dorrivan.kream.usecase.user.UserWishUseCaseFactory;
import api.CsApi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import app.market.api.MarketApi;
import search.SearchApi;

/**
 * Generated component. This file holds the view-model implementation's use case factories
 * and member injectors, and the provider that creates its view models.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Holds references to its parent components and the SavedStateHandle, and builds use cases on
   * demand; no use case is cached in a field, so each call to a new method goes through its
   * factory again.
   */
  public static final class ViewModelCImpl extends HiltComponents.ViewModelC {
    /**
     * Final and set once, so every use case and provider of this component sees the same handle.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Every provider and the Application read by the methods below come from this reference, so it
     * must be set before any of them is called.
     */
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Unlike the three references above, the view model provider fields are not final, so they can
     * be assigned after the component object exists.
     */
    public Provider<CashReceiptViewModel> cashReceiptViewModelProvider;

    public Provider<EditAddressViewModel> editAddressViewModelProvider;

    public Provider<InAppWebViewModel> inAppWebViewModelProvider;

    public Provider<ReturnRequestViewModel> returnRequestViewModelProvider;

    public Provider<FeedDetailViewModel> feedDetailViewModelProvider;

    public Provider<NotificationHistoryViewModel> notificationHistoryViewModel;

    public Provider<CsIssueListViewModel> csIssueListViewModel;


    public Provider<MainViewModel> mainViewModelProvider;

    /**
     * The seller repository provider's value is cast to MarketApi; if that provider ever yields
     * another type, the cast throws ClassCastException here rather than inside the factory.
     */
    public final PutShippingMemoUseCase newPutShippingMemoUseCase() {
      return injectPutShippingMemoUseCase(PutShippingMemoUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
    }

    /**
     * Reads the config repository provider and casts its value to CsApi, the one argument
     * GetCsInfoUseCaseFactory takes.
     */
    public final GetCsInfoUseCase newGetCsInfoUseCase() {
      return injectCsInfoUseCase(GetCsInfoUseCaseFactory.newInstance((CsApi) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get()));
    }

    /**
     * Uses the search API provider, the same source as the other search use cases in this class.
     */
    public final GetSearchPostFiltersUseCase newGetSearchPostFiltersUseCase() {
      return injectSearchPostFiltersUseCase(GetSearchPostFiltersUseCaseFactory.newInstance((SearchApi) SingletonCImpl.getSearchApiProvider(singletonCImpl).get()));
    }

    /**
     * Changes the given instance in place and returns that same reference, which is why callers
     * may drop the return value as the annotation allows.
     */
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetBrandTabsUseCase injectGetBrandTabsUseCase(GetBrandTabsUseCase instance) {
      // GetBrandTabsUseCase gets its application through FlowUseCase_MembersInjector, while
      // GetProductsUseCase below goes through UseCase_MembersInjector; keep each type paired with
      // the injector used for it here.
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetProductsUseCase injectUserUseCase(GetProductsUseCase instance) {
      // Same pattern as the method above, but with UseCase_MembersInjector.
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetUserHaveFlowUseCase injectUserSettingUseCase(GetUserHaveFlowUseCase instance) {
      // Uses the Flow injector, like injectGetBrandTabsUseCase.
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final RecommendationCollectionUseCase injectHomeUseCase(RecommendationCollectionUseCase instance) {
      // Sets the application on the RecommendationCollectionUseCase and returns the same object.
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final PostIdentificationConfirmUseCase injectPostIdentificationConfirmUseCase(
        PostIdentificationConfirmUseCase instance) {
      // The parameter sits on its own line only because of length; the body matches the other Flow
      // inject methods.
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetProductDetailUseCase injectProductUseCase(GetProductDetailUseCase instance) {
      // Uses UseCase_MembersInjector for GetProductDetailUseCase.
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    public final PostCancelAskUseCase newPostCancelAskUseCase() {
      // Same MarketApi cast on the seller repository provider as newPutShippingMemoUseCase; only
      // the factory and the inject method differ.
      return injectPostCancelAskUseCase(PostCancelAskUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
    }

    public final ReviewBidUseCase newReviewBidUseCase() {
      // Builds a ReviewBidUseCase from the MarketApi value and passes it to
      // injectReviewBidUseCase.
      return injectReviewBidUseCase(ReviewBidUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
    }

    public final GetAppCsIssueUseCase newCsUseCase() {
      // Returns a GetAppCsIssueUseCase built by CsInfoUseCaseFactory, again from the CsApi cast of
      // the config repository provider.
      return injectGetAppCsIssueUseCase(CsInfoUseCaseFactory.newInstance((CsApi) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get()));
    }

    public final GetSearchProductUseCase newGetSearchProductUseCase() {
      // Passes two arguments in order, SearchApi first and ProductRepository second; a different
      // order would not fit the factory's newInstance.
      return injectSearchProductUseCase(GetSearchProductUseCaseFactory.newInstance((SearchApi) SingletonCImpl.getSearchApiProvider(singletonCImpl).get(),
          (ProductRepository) SingletonCImpl.getProductRepositoryProvider2(singletonCImpl).get()));
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetProductUsersUseCase injectSocialUseCase(GetProductUsersUseCase instance) {
      // Uses UseCase_MembersInjector for GetProductUsersUseCase.
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final RelatedRecommendUseCase injectSearchUseCase(RelatedRecommendUseCase instance) {
      // Sets the application on RelatedRecommendUseCase and returns the same object.
      UseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final PostInventoryCancelUseCase injectPostInventoryCancelUseCase(
        PostInventoryCancelUseCase instance) {
      // Flow injector for the inventory cancel use case; the live variant below is set up the same
      // way.
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final PostInventoryCancelLiveUseCase injectPostInventoryCancelLiveUseCase(
        PostInventoryCancelLiveUseCase instance) {
      // Same as the method above for PostInventoryCancelLiveUseCase.
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final GetRecommendationCollectionUseCase injectGetRecommendationCollectionUseCase(
        GetRecommendationCollectionUseCase instance) {
      // GetRecommendationCollectionUseCase uses the Flow injector, while
      // RecommendationCollectionUseCase above uses the plain one.
      FlowUseCase_MembersInjector.injectApplication(instance, SingletonCImpl.getApplication(singletonCImpl));
      return instance;
    }

    public final SocialUserUpdateUseCase newSocialFollowUseCase() {
      // Builds a SocialUserUpdateUseCase through SocialRepositoryItem3Factory from the social
      // repository provider, cast to SocialRepository.
      return injectSocialUserUpdateUseCase(SocialRepositoryItem3Factory.newInstance((SocialRepository) SingletonCImpl.getSocialRepositoryProvider(singletonCImpl).get()));
    }

    public final ReviewAskUseCase newReviewAskUseCase() {
      // Fourth use of the MarketApi cast on the seller repository provider in this class.
      return injectReviewAskUseCase(ReviewAskUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
    }

    public final PostCheckEmailUsableUseCase newPostCheckEmailUsableUseCase() {
      // The settings provider's value is cast to AuthApi; a value of another type fails here with
      // ClassCastException.
      return injectPostCheckEmailUsableUseCase(PostCheckEmailUsableUseCaseFactory.newInstance((AuthApi) SingletonCImpl.getSettingsProvider(singletonCImpl).get()));
    }

    public final UpdateKeepOnDeferredUseCase newUpdateKeepOnDeferredUseCase() {
      // Builds an UpdateKeepOnDeferredUseCase from MarketApi and passes it through
      // injectUpdateKeepOnDeferredUseCase.
      return injectUpdateKeepOnDeferredUseCase(UpdateKeepOnDeferredUseCase_Factory.newInstance((MarketApi) SingletonCImpl.getSellerRepositoryProvider(singletonCImpl).get()));
    }

    public final GetCustomerIssueOrdersUseCase newCsIssueDetailUseCase() {
      // Returns a GetCustomerIssueOrdersUseCase built by CsListUseCaseFactory from the CsApi cast.
      return injectCustomerIssueOrdersUseCase(CsListUseCaseFactory.newInstance((CsApi) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get()));
    }

    public final UserSearchUseCase newSearchProductSortUseCase() {
      // Returns a UserSearchUseCase built by SearchPostUseCaseFactory from the search API
      // provider.
      return injectUserSearchUseCase(SearchPostUseCaseFactory.newInstance((SearchApi) SingletonCImpl.getSearchApiProvider(singletonCImpl).get()));
    }

    public final PostCheckReferralCodeUsableUseCase newPostCheckReferralCodeUsableUseCase() {
      // Same AuthApi cast on the settings provider as newPostCheckEmailUsableUseCase.
      return injectPostCheckReferralCodeUsableUseCase(PostCheckReferralCodeUsableUseCaseFactory.newInstance((AuthApi) SingletonCImpl.getSettingsProvider(singletonCImpl).get()));
    }

    public final GetSearchProductFiltersUseCase newGetSearchProductFiltersUseCase() {
      // Builds a GetSearchProductFiltersUseCase from the search API provider alone.
      return injectSearchProductFiltersUseCase(GetSearchProductFiltersUseCaseFactory.newInstance((SearchApi) SingletonCImpl.getSearchApiProvider(singletonCImpl).get()));
    }

    public final UpdateWishesUseCase newUserWishUseCase() {
      // The event service provider's value is cast to UserWishRepository before it reaches
      // UserWishUseCaseFactory; the result goes through injectUserAddressUseCase.
      return injectUserAddressUseCase(UserWishUseCaseFactory.newInstance((UserWishRepository) SingletonCImpl.getEventServiceProvider(singletonCImpl).get()));
    }

    public final GetCsIssueUseCase newCsIssueUseCase() {
      // Fourth use case here built from the CsApi cast of the config repository provider.
      return injectCsIssueUseCase(GetCsIssueUseCaseFactory.newInstance((CsApi) SingletonCImpl.getConfigRepositoryProvider(singletonCImpl).get()));
    }

    /** Provider that builds the view model selected by its id. */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept so a provider can reach singleton-level dependencies without going through
       * viewModelCImpl.
       */
      public final SingletonCImpl singletonCImpl;

      /**
       * Reference to the activity-retained component, set once in the constructor.
       */
      public final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Links the provider back to the component that owns the view model provider fields.
       */
      public final ViewModelCImpl viewModelCImpl;

      /**
       * Integer that selects which view model this provider builds; it is fixed at construction,
       * so each instance always builds the same one.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        // The constructor only stores its four arguments and does no checks, so any id or null
        // reference passed here is kept as given.
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}

/*
 * Builds ProductDetailViewModel instances from sixteen providers covering product data, identity
 * checks, logout, social posts, bid previews, recommendations, brand wishes, preferences, saved
 * state and event tracking. Dagger obtains the factory through create() or the constructor, then
 * each get() reads every provider once and hands the values to newInstance, which calls the view
 * model constructor. The sixteen values are positional, so the field order, the get() argument
 * list and the newInstance parameters must stay aligned.
 */
package com.dorrivan.kream.ui.product;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.prefs.DevelopmentPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.auth.GetIdentificationCheck;
import com.dorrivan.kream.usecase.auth.PostIdentificationConfirmUseCase;
import com.dorrivan.kream.usecase.auth.PostLogoutUseCase;
import com.dorrivan.kream.usecase.market.PreviewBidUseCase;
import com.dorrivan.kream.usecase.my.PostMyConfirmUseCase;
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase;
import com.dorrivan.kream.usecase.product.GetProductRecommendUseCase;
import com.dorrivan.kream.usecase.social.GetSocialPostUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.QualifierMetadata;

import analytics.EventTracker;

import javax.inject.Provider;

import com.dorrivan.kream.usecase.product.GetProductUseCase;

import com.dorrivan.kream.usecase.product.GetProductDetailUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  /**
   * First constructor argument, passed as productUseCase.
   */
  public final Provider<GetProductUseCase> productUseCaseProvider;

  /**
   * Second argument, productDetailUseCase.
   */
  public final Provider<GetProductDetailUseCase> productDetailUseCaseProvider;

  /**
   * Its value arrives as getIdentificationCheck.
   */
  public final Provider<GetIdentificationCheck> identificationCheckProvider;

  /**
   * Passed as postIdentificationConfirmUseCase.
   */
  public final Provider<PostIdentificationConfirmUseCase> identificationConfirmProvider;

  /**
   * Passed as postLogoutUseCase.
   */
  public final Provider<PostLogoutUseCase> logoutProvider;

  /**
   * Passed as socialUseCase, the sixth argument.
   */
  public final Provider<GetSocialPostUseCase> socialUseCaseProvider;

  /**
   * Seventh argument, previewBidUseCase.
   */
  public final Provider<PreviewBidUseCase> previewBidProvider;

  /**
   * Eighth argument, postMyConfirmUseCase.
   */
  public final Provider<PostMyConfirmUseCase> myConfirmProvider;

  /**
   * Supplies the GetProductRecommendUseCase that is passed as getProductRecommendUseCase.
   */
  public final Provider<GetProductRecommendUseCase> getProductRecommendUseCaseProvider;

  /**
   * Supplies the ClearSearchCardCacheUseCase that is passed as clearSearchCardCacheUseCase.
   */
  public final Provider<ClearSearchCardCacheUseCase> clearSearchCardCacheProvider;

  /**
   * Supplies the BrandWishUseCase that is passed as brandWishUseCase. Field names here do not always
   * follow the type, so pair them by type.
   */
  public final Provider<BrandWishUseCase> brandWishUseCaseProvider;

  /**
   * AuthPreference is passed as authPref, and the next provider's DevelopmentPreference is passed
   * as developmentPreference.
   */
  public final Provider<AuthPreference> authPrefProvider;

  /**
   * Sits directly after authPrefProvider in the constructor, get() and create() lists, matching
   * the thirteenth newInstance parameter.
   */
  public final Provider<DevelopmentPreference> developmentPreferenceProvider;

  /**
   * Fourteenth argument; its value is passed as the parameter named updater.
   */
  public final Provider<WishUpdater> wishUpdaterProvider;

  /**
   * Fifteenth argument; the SavedStateHandle comes from this provider rather than being built
   * here.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Last argument, eventTracker.
   */
  public final Provider<EventTracker> eventTrackerProvider;

  /**
   * Only stores the providers; no provider is called until get(), so building the factory creates
   * no dependency.
   */
  public ProductDetailViewModel_Factory(Provider<GetProductUseCase> productUseCaseProvider,
      Provider<GetProductDetailUseCase> productDetailUseCaseProvider,
      Provider<GetIdentificationCheck> identificationCheckProvider,
      Provider<PostIdentificationConfirmUseCase> identificationConfirmProvider,
      Provider<PostLogoutUseCase> logoutProvider,
      Provider<GetSocialPostUseCase> socialUseCaseProvider,
      Provider<PreviewBidUseCase> previewBidProvider,
      Provider<PostMyConfirmUseCase> myConfirmProvider,
      Provider<GetProductRecommendUseCase> getProductRecommendUseCaseProvider,
      Provider<ClearSearchCardCacheUseCase> clearSearchCardCacheProvider,
      Provider<BrandWishUseCase> brandWishUseCaseProvider,
      Provider<AuthPreference> authPrefProvider, Provider<DevelopmentPreference> developmentPreferenceProvider,
      Provider<WishUpdater> wishUpdaterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Each provider is kept as given; the assignments do no null checks.
    this.productUseCaseProvider = productUseCaseProvider;
    this.productDetailUseCaseProvider = productDetailUseCaseProvider;
    this.identificationCheckProvider = identificationCheckProvider;
    this.identificationConfirmProvider = identificationConfirmProvider;
    this.logoutProvider = logoutProvider;
    this.socialUseCaseProvider = socialUseCaseProvider;
    this.previewBidProvider = previewBidProvider;
    this.myConfirmProvider = myConfirmProvider;
    this.getProductRecommendUseCaseProvider = getProductRecommendUseCaseProvider;
    this.clearSearchCardCacheProvider = clearSearchCardCacheProvider;
    this.brandWishUseCaseProvider = brandWishUseCaseProvider;
    this.authPrefProvider = authPrefProvider;
    this.developmentPreferenceProvider = developmentPreferenceProvider;
    this.wishUpdaterProvider = wishUpdaterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Each call produces a new view model and calls all sixteen providers once, left to right in
   * field order; whether those dependencies are shared depends on how each provider was bound.
   * Since all sixteen types differ, swapping two arguments fails to compile rather than passing a
   * wrong value.
   */
  @Override
  public ProductDetailViewModel get() {
    // Argument positions one through sixteen line up with newInstance's parameters; for example
    // the ninth value, getProductRecommendUseCaseProvider.get(), becomes
    // getProductRecommendUseCase.
    return newInstance(productUseCaseProvider.get(), productDetailUseCaseProvider.get(), identificationCheckProvider.get(), identificationConfirmProvider.get(), logoutProvider.get(), socialUseCaseProvider.get(), previewBidProvider.get(), myConfirmProvider.get(), getProductRecommendUseCaseProvider.get(), clearSearchCardCacheProvider.get(), brandWishUseCaseProvider.get(), authPrefProvider.get(), developmentPreferenceProvider.get(), wishUpdaterProvider.get(), savedStateHandleProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same sixteen providers in the
   * same order.
   */
  public static ProductDetailViewModel_Factory create(
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<GetProductDetailUseCase> productDetailUseCaseProvider,
      Provider<GetIdentificationCheck> identificationCheckProvider,
      Provider<PostIdentificationConfirmUseCase> identificationConfirmProvider,
      Provider<PostLogoutUseCase> logoutProvider,
      Provider<GetSocialPostUseCase> socialUseCaseProvider,
      Provider<PreviewBidUseCase> previewBidProvider,
      Provider<PostMyConfirmUseCase> myConfirmProvider,
      Provider<GetProductRecommendUseCase> getProductRecommendUseCaseProvider,
      Provider<ClearSearchCardCacheUseCase> clearSearchCardCacheProvider,
      Provider<BrandWishUseCase> brandWishUseCaseProvider,
      Provider<AuthPreference> authPrefProvider, Provider<DevelopmentPreference> developmentPreferenceProvider,
      Provider<WishUpdater> wishUpdaterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    // Forwards the providers to the constructor unchanged, so the factory keeps references to
    // them, not values.
    return new ProductDetailViewModel_Factory(productUseCaseProvider, productDetailUseCaseProvider, identificationCheckProvider, identificationConfirmProvider, logoutProvider, socialUseCaseProvider, previewBidProvider, myConfirmProvider, getProductRecommendUseCaseProvider, clearSearchCardCacheProvider, brandWishUseCaseProvider, authPrefProvider, developmentPreferenceProvider, wishUpdaterProvider, savedStateHandleProvider, eventTrackerProvider);
  }

  /**
   * Builds the view model from already resolved values, so callers holding the dependencies can
   * bypass the providers; the parameter order follows the view model constructor.
   */
  public static ProductDetailViewModel newInstance(GetProductUseCase productUseCase,
      GetProductDetailUseCase productDetailUseCase, GetIdentificationCheck getIdentificationCheck,
      PostIdentificationConfirmUseCase postIdentificationConfirmUseCase, PostLogoutUseCase postLogoutUseCase,
      GetSocialPostUseCase socialUseCase, PreviewBidUseCase previewBidUseCase, PostMyConfirmUseCase postMyConfirmUseCase,
      GetProductRecommendUseCase getProductRecommendUseCase, ClearSearchCardCacheUseCase clearSearchCardCacheUseCase,
      BrandWishUseCase brandWishUseCase, AuthPreference authPref, DevelopmentPreference developmentPreference,
      WishUpdater updater, SavedStateHandle savedStateHandle, EventTracker eventTracker) {
    // Passes all sixteen values straight through in the order received, with no checks of its own;
    // a null returned by a provider reaches the constructor as is.
    return new ProductDetailViewModel(productUseCase, productDetailUseCase, getIdentificationCheck, postIdentificationConfirmUseCase, postLogoutUseCase, socialUseCase, previewBidUseCase, postMyConfirmUseCase, getProductRecommendUseCase, clearSearchCardCacheUseCase, brandWishUseCase, authPref, developmentPreference, updater, savedStateHandle, eventTracker);
  }
}

/*
 * Builds SearchProductViewModel instances for Dagger from eleven providers. The constructor and
 * create() only keep the providers. get() resolves each provider once per call, in declaration
 * order, and hands the values to newInstance, which calls the ViewModel constructor. Several field
 * names differ from the types they carry, so go by each Provider's type parameter when reading or
 * rewiring this class.
 */
package com.dorrivan.kream.ui.search.result;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.home.ScreenSizeHelper;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductFiltersUseCase;
import com.dorrivan.kream.usecase.search.GetSearchProductUseCase;
import com.dorrivan.kream.usecase.search.ProductCarouselUseCase;
import com.dorrivan.kream.usecase.user.GetUserProductsRecommendUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import analytics.EventTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchProductViewModelFactory implements Factory<SearchProductViewModel> {
  /**
   * Supplies the ProductCarouselUseCase, the first constructor argument.
   */
  public final Provider<ProductCarouselUseCase> searchRepositoryProvider;

  /**
   * Supplies the GetSearchProductUseCase, the second constructor argument.
   */
  public final Provider<GetSearchProductUseCase> searchProductUseCaseProvider;

  /**
   * Supplies the GetSearchProductFiltersUseCase, the third constructor argument.
   */
  public final Provider<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider;

  /**
   * Supplies the GetUserProductsRecommendUseCase, the fourth constructor argument.
   */
  public final Provider<GetUserProductsRecommendUseCase> userFilterUseCaseProvider;

  public final Provider<GetProductUseCase> productUseCaseProvider;

  /**
   * Supplies the GetWishesUseCase, the sixth constructor argument.
   */
  public final Provider<GetWishesUseCase> userSettingsUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  /**
   * Supplies the WishUpdater, the eighth constructor argument.
   */
  public final Provider<WishUpdater> wishUpdaterProvider;

  /**
   * Supplies the ScreenSizeHelper, the ninth constructor argument.
   */
  public final Provider<ScreenSizeHelper> homeUseCaseProvider;

  /**
   * Supplies the EventTracker, not a dispatcher.
   */
  public final Provider<EventTracker> coroutineDispatcherProvider;

  /**
   * The SavedStateHandle comes last, after the tracker, which differs from the other search
   * ViewModel factories shown.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchProductViewModelFactory(Provider<ProductCarouselUseCase> searchRepositoryProvider,
      Provider<GetSearchProductUseCase> searchProductUseCaseProvider,
      Provider<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider,
      Provider<GetUserProductsRecommendUseCase> userFilterUseCaseProvider,
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<GetWishesUseCase> userSettingsUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<WishUpdater> wishUpdaterProvider,
      Provider<ScreenSizeHelper> homeUseCaseProvider,
      Provider<EventTracker> coroutineDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchProductUseCaseProvider = searchProductUseCaseProvider;
    this.searchProductFiltersUseCaseProvider = searchProductFiltersUseCaseProvider;
    this.userFilterUseCaseProvider = userFilterUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.userSettingsUseCaseProvider = userSettingsUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.wishUpdaterProvider = wishUpdaterProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchProductViewModel get() {
    // Eleven provider calls run left to right. A new ViewModel comes back on every call, and each
    // dependency is fresh or shared as its provider decides.
    return newInstance(searchRepositoryProvider.get(), searchProductUseCaseProvider.get(), searchProductFiltersUseCaseProvider.get(), userFilterUseCaseProvider.get(), productUseCaseProvider.get(), userSettingsUseCaseProvider.get(), prefsProvider.get(), wishUpdaterProvider.get(), homeUseCaseProvider.get(), coroutineDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchProductViewModelFactory create(
      Provider<ProductCarouselUseCase> searchRepositoryProvider,
      Provider<GetSearchProductUseCase> searchProductUseCaseProvider,
      Provider<GetSearchProductFiltersUseCase> searchProductFiltersUseCaseProvider,
      Provider<GetUserProductsRecommendUseCase> userFilterUseCaseProvider,
      Provider<GetProductUseCase> productUseCaseProvider,
      Provider<GetWishesUseCase> userSettingsUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<WishUpdater> wishUpdaterProvider,
      Provider<ScreenSizeHelper> homeUseCaseProvider,
      Provider<EventTracker> coroutineDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // No provider is called here; resolution waits until get().
    return new SearchProductViewModelFactory(searchRepositoryProvider, searchProductUseCaseProvider, searchProductFiltersUseCaseProvider, userFilterUseCaseProvider, productUseCaseProvider, userSettingsUseCaseProvider, prefsProvider, wishUpdaterProvider, homeUseCaseProvider, coroutineDispatcherProvider, savedStateHandleProvider);
  }

  public static SearchProductViewModel newInstance(ProductCarouselUseCase searchRepository,
      GetSearchProductUseCase searchProductUseCase,
      GetSearchProductFiltersUseCase searchProductFiltersUseCase,
      GetUserProductsRecommendUseCase userFilterUseCase, GetProductUseCase productUseCase,
      GetWishesUseCase userSettingsUseCase, AuthPreference prefs, WishUpdater wishUpdater,
      ScreenSizeHelper homeUseCase, EventTracker coroutineDispatcher,
      SavedStateHandle savedStateHandle) {
    // Arguments follow the constructor's order: carousel, search product, filters, recommend,
    // product, wishes, auth, wish updater, screen size, tracker, saved state. Any change to that
    // constructor must be mirrored here and in get().
    return new SearchProductViewModel(searchRepository, searchProductUseCase, searchProductFiltersUseCase, userFilterUseCase, productUseCase, userSettingsUseCase, prefs, wishUpdater, homeUseCase, coroutineDispatcher, savedStateHandle);
  }
}

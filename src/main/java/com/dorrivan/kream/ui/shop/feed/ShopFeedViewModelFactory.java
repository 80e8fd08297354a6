/*
 * Dagger factory that builds a ShopFeedViewModel from nine providers: shop tab, product, filter
 * and wish use cases, the auth preference, the filter repository, the wish updater, the saved
 * state handle and the event tracker. create stores the providers without calling them. Each get
 * call pulls one value from every provider and passes them to newInstance, which invokes the
 * constructor. Nothing is cached here, so every get returns a new ViewModel, and whether its
 * dependencies are shared depends on how their providers are scoped.
 */
package com.dorrivan.kream.ui.shop.feed;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.data.product.FilterRepository;
import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.product.GetFiltersUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;
import com.dorrivan.kream.usecase.product.ShopTabUseCase;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty qualifier and scope metadata record that the ViewModel is bound with no qualifier and no
 * scope.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ShopFeedViewModelFactory implements Factory<ShopFeedViewModel> {
  /**
   * Holds the ShopTabUseCase provider, which supplies the first constructor argument.
   */
  public final Provider<ShopTabUseCase> productUseCase;

  /**
   * Holds the GetProductUseCase provider, which supplies the second constructor argument.
   */
  public final Provider<GetProductUseCase> productFilterUseCase;

  public final Provider<AuthPreference> preferences;

  public final Provider<FilterRepository> filterRepository;

  public final Provider<GetFiltersUseCase> getFiltersUseCase;

  /**
   * Holds the GetWishesUseCase provider, which supplies the sixth constructor argument.
   */
  public final Provider<GetWishesUseCase> userUseCase;

  public final Provider<WishUpdater> wishUpdater;

  public final Provider<SavedStateHandle> savedStateHandle;

  public final Provider<EventTracker> tracker;

  /**
   * Only stores the providers, so no dependency is created until get runs.
   */
  public ShopFeedViewModelFactory(Provider<ShopTabUseCase> productUseCaseProvider,
      Provider<GetProductUseCase> productFilterUseCaseProvider,
      Provider<AuthPreference> preferencesProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetWishesUseCase> userUseCaseProvider,
      Provider<WishUpdater> wishUpdaterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> trackerProvider) {
    this.productUseCase = productUseCaseProvider;
    this.productFilterUseCase = productFilterUseCaseProvider;
    this.preferences = preferencesProvider;
    this.filterRepository = filterRepositoryProvider;
    this.getFiltersUseCase = getFiltersUseCaseProvider;
    this.userUseCase = userUseCaseProvider;
    this.wishUpdater = wishUpdaterProvider;
    this.savedStateHandle = savedStateHandleProvider;
    this.tracker = trackerProvider;
  }

  /**
   * Static creation method that passes its arguments to the constructor unchanged.
   */
  public static ShopFeedViewModelFactory create(Provider<ShopTabUseCase> productUseCaseProvider,
      Provider<GetProductUseCase> productFilterUseCaseProvider,
      Provider<AuthPreference> preferencesProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<GetFiltersUseCase> getFiltersUseCaseProvider,
      Provider<GetWishesUseCase> userUseCaseProvider,
      Provider<WishUpdater> wishUpdaterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> trackerProvider) {
    return new ShopFeedViewModelFactory(productUseCaseProvider, productFilterUseCaseProvider,
        preferencesProvider, filterRepositoryProvider, getFiltersUseCaseProvider, userUseCaseProvider, wishUpdaterProvider, savedStateHandleProvider, trackerProvider);
  }

  /**
   * Arguments reach the constructor by position, so this order must match ShopFeedViewModel's
   * parameter list.
   */
  public static ShopFeedViewModel newInstance(ShopTabUseCase productUseCase,
      GetProductUseCase productFilterUseCase, AuthPreference preferences,
      FilterRepository filterRepository, GetFiltersUseCase getFiltersUseCase, GetWishesUseCase userUseCase, WishUpdater wishUpdater, SavedStateHandle savedStateHandle,
      EventTracker tracker) {
    return new ShopFeedViewModel(productUseCase, productFilterUseCase, preferences, filterRepository, getFiltersUseCase, userUseCase, wishUpdater,
        savedStateHandle, tracker);
  }

  @java.lang.Override
  public ShopFeedViewModel get() {
    // Calls get on all nine providers, in constructor order, for each new ViewModel.
    return newInstance(productUseCase.get(), productFilterUseCase.get(), preferences.get(), filterRepository.get(), getFiltersUseCase.get(), userUseCase.get(), wishUpdater.get(), savedStateHandle.get(), tracker.get());
  }
}

/*
 * Dagger factory that builds SearchSelectionViewModel from seven providers. It draws on two
 * product use cases, a social suggest use case, a product lookup use case, the auth preference,
 * the saved state handle and the event tracker. create() wraps the providers in a factory, and
 * get() pulls one value from each provider and hands them to newInstance, which calls the
 * constructor. Because two injected types share the simple name GetProductSuggestUseCase, the
 * social one is always written with its full package, and arguments are passed strictly by
 * position.
 */
package com.dorrivan.kream.ui.search.selection;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase;
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase;
import com.dorrivan.kream.usecase.product.GetProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSelectionViewModel_Factory implements Factory<SearchSelectionViewModel> {
  /**
   * Field names do not always match their types; for example, socialUseCaseProvider holds
   * GetProductSuggestUseCase. When editing, match fields by type, not by name.
   */
  public final Provider<GetPaginatedProductsUseCase> productUseCaseProvider;

  public final Provider<GetProductSuggestUseCase> getProductsSuggestUseCaseProvider;

  public final Provider<com.dorrivan.kream.usecase.social.GetProductSuggestUseCase> socialUseCaseProvider;

  public final Provider<GetProductUseCase> getProductUseCaseProvider;

  public final Provider<AuthPreference> appPreferencesProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> eventTrackerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get() runs.
   */
  public SearchSelectionViewModel_Factory(
      Provider<GetPaginatedProductsUseCase> productUseCaseProvider,
      Provider<GetProductSuggestUseCase> getProductsSuggestUseCaseProvider,
      Provider<com.dorrivan.kream.usecase.social.GetProductSuggestUseCase> socialUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<AuthPreference> appPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
    this.getProductsSuggestUseCaseProvider = getProductsSuggestUseCaseProvider;
    this.socialUseCaseProvider = socialUseCaseProvider;
    this.getProductUseCaseProvider = getProductUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public SearchSelectionViewModel get() {
    // Each call asks every provider again and builds a new view model, so any reuse depends on the
    // providers' own scoping. The argument order matches newInstance's parameter order.
    return newInstance(productUseCaseProvider.get(), getProductsSuggestUseCaseProvider.get(), socialUseCaseProvider.get(), getProductUseCaseProvider.get(), appPreferencesProvider.get(), savedStateHandleProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Static entry used by generated component code; equivalent to calling the constructor.
   */
  public static SearchSelectionViewModel_Factory create(
      Provider<GetPaginatedProductsUseCase> productUseCaseProvider,
      Provider<GetProductSuggestUseCase> getProductsSuggestUseCaseProvider,
      Provider<com.dorrivan.kream.usecase.social.GetProductSuggestUseCase> socialUseCaseProvider,
      Provider<GetProductUseCase> getProductUseCaseProvider,
      Provider<AuthPreference> appPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new SearchSelectionViewModel_Factory(productUseCaseProvider, getProductsSuggestUseCaseProvider, socialUseCaseProvider, getProductUseCaseProvider, appPreferencesProvider, savedStateHandleProvider, eventTrackerProvider);
  }

  /**
   * Direct construction with already resolved dependencies; get() funnels through here.
   */
  public static SearchSelectionViewModel newInstance(
      GetPaginatedProductsUseCase productUseCase,
      GetProductSuggestUseCase getProductsSuggestUseCase, com.dorrivan.kream.usecase.social.GetProductSuggestUseCase socialUseCase,
      GetProductUseCase getProductUseCase, AuthPreference appPreferences,
      SavedStateHandle savedStateHandle, EventTracker eventTracker) {
    // The second and third arguments are the product-package and social-package suggest use cases
    // respectively; the constructor receives them in this exact order.
    return new SearchSelectionViewModel(productUseCase, getProductsSuggestUseCase, socialUseCase, getProductUseCase, appPreferences, savedStateHandle, eventTracker);
  }
}

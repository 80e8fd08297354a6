package com.dorrivan.kream.ui.brand.store;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.product.GetBrandStoreTabsUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;

import analytics.EventTracker;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandStoreViewModel_Factory implements Factory<BrandStoreViewModel> {
  public final Provider<GetBrandStoreTabsUseCase> tabsUseCaseProvider;

  public final Provider<AuthPreference> prefsProvider;

  public final Provider<BrandWishUseCase> userUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> sessionProvider;

  public BrandStoreViewModel_Factory(Provider<GetBrandStoreTabsUseCase> tabsUseCaseProvider,
      Provider<AuthPreference> prefsProvider, Provider<BrandWishUseCase> userUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> sessionProvider) {
    this.tabsUseCaseProvider = tabsUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public BrandStoreViewModel get() {
    // Arguments follow the constructor order. The third is the BrandWishUseCase and the fifth is
    // the EventTracker.
    return newInstance(tabsUseCaseProvider.get(), prefsProvider.get(), userUseCaseProvider.get(), savedStateHandleProvider.get(), sessionProvider.get());
  }

  public static BrandStoreViewModel_Factory create(
      Provider<GetBrandStoreTabsUseCase> tabsUseCaseProvider, Provider<AuthPreference> prefsProvider,
      Provider<BrandWishUseCase> userUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> sessionProvider) {
    return new BrandStoreViewModel_Factory(tabsUseCaseProvider, prefsProvider, userUseCaseProvider, savedStateHandleProvider, sessionProvider);
  }

  /**
   * This constructs the view model directly from ready instances. Its parameter order must stay in
   * step with the BrandStoreViewModel constructor.
   */
  public static BrandStoreViewModel newInstance(GetBrandStoreTabsUseCase tabsUseCase,
      AuthPreference prefs, BrandWishUseCase userUseCase, SavedStateHandle savedStateHandle,
      EventTracker session) {
    return new BrandStoreViewModel(tabsUseCase, prefs, userUseCase, savedStateHandle, session);
  }
}

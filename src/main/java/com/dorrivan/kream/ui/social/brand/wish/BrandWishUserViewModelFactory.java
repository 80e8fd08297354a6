/*
 * Builds a BrandWishUserViewModel from six providers. create only stores them, and get resolves
 * each one and passes the values in constructor order to newInstance, which calls the view model's
 * constructor. Every call to get therefore produces a new view model with freshly resolved
 * dependencies.
 */
package com.dorrivan.kream.ui.social.brand.wish;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetProductUsersUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BrandWishUserViewModelFactory implements Factory<BrandWishUserViewModel> {
  /**
   * The field's type decides what it supplies: this one gives GetProductUsersUseCase, and
   * brandFetchUseCase gives SocialUserFollowUseCase.
   */
  public final Provider<GetProductUsersUseCase> wishUseCase;

  public final Provider<SocialUserFollowUseCase> brandFetchUseCase;

  public final Provider<AuthPreference> preferenceStore;

  /**
   * Supplies BrandWishUseCase, the fourth constructor argument, which falls between AuthPreference
   * and SavedStateHandle.
   */
  public final Provider<BrandWishUseCase> userWishUseCase;

  public final Provider<SavedStateHandle> savedStateHandle;

  /**
   * Supplies the EventTracker, which is the last constructor argument.
   */
  public final Provider<EventTracker> appContextProvider;

  public BrandWishUserViewModelFactory(Provider<GetProductUsersUseCase> wishUseCase,
      Provider<SocialUserFollowUseCase> brandFetchUseCase,
      Provider<AuthPreference> preferenceStore, Provider<BrandWishUseCase> userWishUseCase,
      Provider<SavedStateHandle> savedStateHandle,
      Provider<EventTracker> appContextProvider) {
    this.wishUseCase = wishUseCase;
    this.brandFetchUseCase = brandFetchUseCase;
    this.preferenceStore = preferenceStore;
    this.userWishUseCase = userWishUseCase;
    this.savedStateHandle = savedStateHandle;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Nothing is resolved here, so a failing binding surfaces only when get is called.
   */
  public static BrandWishUserViewModelFactory create(
      Provider<GetProductUsersUseCase> wishUseCase,
      Provider<SocialUserFollowUseCase> brandFetchUseCase,
      Provider<AuthPreference> preferenceStore, Provider<BrandWishUseCase> userWishUseCase,
      Provider<SavedStateHandle> savedStateHandle,
      Provider<EventTracker> appContextProvider) {
    return new BrandWishUserViewModelFactory(wishUseCase, brandFetchUseCase, preferenceStore, userWishUseCase, savedStateHandle, appContextProvider);
  }

  /**
   * All six parameter types are distinct, so a reordered view-model constructor breaks compilation
   * here instead of swapping dependencies.
   */
  public static BrandWishUserViewModel newInstance(GetProductUsersUseCase wishUseCase,
      SocialUserFollowUseCase brandFetchUseCase, AuthPreference preferenceStore,
      BrandWishUseCase userWishUseCase, SavedStateHandle savedStateHandle,
      EventTracker appContextProvider) {
    return new BrandWishUserViewModel(wishUseCase, brandFetchUseCase, preferenceStore, userWishUseCase, savedStateHandle, appContextProvider);
  }

  @Override
  public BrandWishUserViewModel get() {
    // Calls every provider once per invocation, in field order.
    return newInstance(wishUseCase.get(), brandFetchUseCase.get(), preferenceStore.get(), userWishUseCase.get(), savedStateHandle.get(), appContextProvider.get());
  }
}

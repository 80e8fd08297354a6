package com.dorrivan.kream.ui.social.brand.wish;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsLogger;

import com.dorrivan.kream.prefs.AuthPreference;
import com.dorrivan.kream.usecase.social.GetProductUsersUseCase;
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase;
import com.dorrivan.kream.usecase.user.BrandWishUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.t_2;

import or.c_2;

@e_2
@QualifierMetadata
@t_2
public final class BrandWishUserViewModelFactory implements h_2<BrandWishUserViewModel> {
  /**
   * Each field is identified by its declared type, not its name.
   */
  public final c_2<GetProductUsersUseCase> wishUseCase;

  public final c_2<SocialUserFollowUseCase> brandFetchUseCase;

  public final c_2<AuthPreference> preferenceStore;

  public final c_2<BrandWishUseCase> userWishUseCase;

  public final c_2<SavedStateHandle> savedStateHandle;

  public final c_2<AnalyticsLogger> appContextProvider;

  public BrandWishUserViewModelFactory(c_2<GetProductUsersUseCase> wishUseCase,
      c_2<SocialUserFollowUseCase> brandFetchUseCase,
      c_2<AuthPreference> preferenceStore, c_2<BrandWishUseCase> userWishUseCase,
      c_2<SavedStateHandle> savedStateHandle,
      c_2<AnalyticsLogger> appContextProvider) {
    this.wishUseCase = wishUseCase;
    this.brandFetchUseCase = brandFetchUseCase;
    this.preferenceStore = preferenceStore;
    this.userWishUseCase = userWishUseCase;
    this.savedStateHandle = savedStateHandle;
    this.appContextProvider = appContextProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public static BrandWishUserViewModelFactory create(
      c_2<GetProductUsersUseCase> wishUseCase,
      c_2<SocialUserFollowUseCase> brandFetchUseCase,
      c_2<AuthPreference> preferenceStore, c_2<BrandWishUseCase> userWishUseCase,
      c_2<SavedStateHandle> savedStateHandle,
      c_2<AnalyticsLogger> appContextProvider) {
    return new BrandWishUserViewModelFactory(wishUseCase, brandFetchUseCase, preferenceStore, userWishUseCase, savedStateHandle, appContextProvider);
  }

  public static BrandWishUserViewModel newInstance(GetProductUsersUseCase wishUseCase,
      SocialUserFollowUseCase brandFetchUseCase, AuthPreference preferenceStore,
      BrandWishUseCase userWishUseCase, SavedStateHandle savedStateHandle,
      AnalyticsLogger appContextProvider) {
    // Arguments follow the BrandWishUserViewModel constructor order, and all six types are
    // distinct, so a swap fails to compile instead of passing the wrong use case.
    return new BrandWishUserViewModel(wishUseCase, brandFetchUseCase, preferenceStore, userWishUseCase, savedStateHandle, appContextProvider);
  }

  @Override
  public BrandWishUserViewModel get() {
    // Every provider is queried on each call, so the ViewModel receives whatever instance each
    // provider returns at that moment.
    return newInstance(wishUseCase.get(), brandFetchUseCase.get(), preferenceStore.get(), userWishUseCase.get(), savedStateHandle.get(), appContextProvider.get());
  }
}

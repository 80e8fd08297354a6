package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.SavedStateHandle;

import analytics.AnalyticsLogger;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import or.c_2;

/**
 * Builds KicksProductViewModel from five providers and keeps no other state.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KicksProductViewModelFactory implements Factory<KicksProductViewModel> {
  public final c_2<ProductSaver> productUseCaseProvider;

  public final c_2<GetWishesUseCase> userAccountUseCaseProvider;

  public final c_2<WishUpdater> wishUpdaterProvider;

  public final c_2<AnalyticsLogger> analyticsTrackerProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  /**
   * Providers are stored but not called, so building the factory creates no dependency.
   */
  public KicksProductViewModelFactory(c_2<ProductSaver> productUseCaseProvider,
      c_2<GetWishesUseCase> userAccountUseCaseProvider,
      c_2<WishUpdater> wishUpdaterProvider,
      c_2<AnalyticsLogger> analyticsTrackerProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
    this.userAccountUseCaseProvider = userAccountUseCaseProvider;
    this.wishUpdaterProvider = wishUpdaterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Every call yields a new view model and asks each provider again instead of caching results.
   */
  @Override
  public KicksProductViewModel get() {
    return newInstance(productUseCaseProvider.get(), userAccountUseCaseProvider.get(), wishUpdaterProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static KicksProductViewModelFactory create(c_2<ProductSaver> productUseCaseProvider,
      c_2<GetWishesUseCase> userAccountUseCaseProvider,
      c_2<WishUpdater> wishUpdaterProvider,
      c_2<AnalyticsLogger> analyticsTrackerProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    return new KicksProductViewModelFactory(productUseCaseProvider, userAccountUseCaseProvider, wishUpdaterProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  /**
   * Arguments pass by position and must follow the KicksProductViewModel constructor order. Here
   * the saved state handle comes last, after the logger, which is the reverse of
   * KicksMainViewModelFactory.
   */
  public static KicksProductViewModel newInstance(ProductSaver productUseCase,
      GetWishesUseCase userAccountUseCase, WishUpdater wishUpdater,
      AnalyticsLogger analyticsTracker, SavedStateHandle savedStateHandle) {
    return new KicksProductViewModel(productUseCase, userAccountUseCase, wishUpdater, analyticsTracker, savedStateHandle);
  }
}

/*
 * Builds KicksProductViewModel instances by keeping a Provider for each of its five constructor
 * arguments and resolving them all on every get(). create() wraps the providers, get() reads them
 * in a fixed order, and newInstance() passes the values to the constructor by position. Unlike the
 * main view model factory, this one places the tracker before the saved state handle.
 */
package com.dorrivan.kream.ui.kicks;

import androidx.lifecycle.SavedStateHandle;

import analytics.EventTracker;
import com.dorrivan.kream.ui.wish.WishUpdater;
import com.dorrivan.kream.usecase.product.ProductSaver;
import com.dorrivan.kream.usecase.user.GetWishesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KicksProductViewModelFactory implements Factory<KicksProductViewModel> {
  /**
   * Held as providers instead of values, so the dependencies are resolved only when a view model
   * is requested.
   */
  public final Provider<ProductSaver> productUseCaseProvider;

  public final Provider<GetWishesUseCase> userAccountUseCaseProvider;

  public final Provider<WishUpdater> wishUpdaterProvider;

  public final Provider<EventTracker> analyticsTrackerProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public KicksProductViewModelFactory(Provider<ProductSaver> productUseCaseProvider,
      Provider<GetWishesUseCase> userAccountUseCaseProvider,
      Provider<WishUpdater> wishUpdaterProvider,
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
    this.userAccountUseCaseProvider = userAccountUseCaseProvider;
    this.wishUpdaterProvider = wishUpdaterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public KicksProductViewModel get() {
    // Creates a new view model on every call, each time with provider values requested anew, left
    // to right.
    return newInstance(productUseCaseProvider.get(), userAccountUseCaseProvider.get(), wishUpdaterProvider.get(), analyticsTrackerProvider.get(), savedStateHandleProvider.get());
  }

  public static KicksProductViewModelFactory create(Provider<ProductSaver> productUseCaseProvider,
      Provider<GetWishesUseCase> userAccountUseCaseProvider,
      Provider<WishUpdater> wishUpdaterProvider,
      Provider<EventTracker> analyticsTrackerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores the providers; none is resolved here.
    return new KicksProductViewModelFactory(productUseCaseProvider, userAccountUseCaseProvider, wishUpdaterProvider, analyticsTrackerProvider, savedStateHandleProvider);
  }

  public static KicksProductViewModel newInstance(ProductSaver productUseCase,
      GetWishesUseCase userAccountUseCase, WishUpdater wishUpdater,
      EventTracker analyticsTracker, SavedStateHandle savedStateHandle) {
    // Order must follow the KicksProductViewModel constructor: saver, wishes use case, wish
    // updater, tracker, then the saved state handle.
    return new KicksProductViewModel(productUseCase, userAccountUseCase, wishUpdater, analyticsTracker, savedStateHandle);
  }
}

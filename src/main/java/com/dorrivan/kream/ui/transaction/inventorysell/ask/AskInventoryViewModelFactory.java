/*
 * Builds AskInventoryViewModel for Dagger from five providers held in fields. The constructor and
 * create only store the providers, and nothing is resolved at that point. get pulls one value from
 * each provider and passes them to newInstance in constructor order. Code that already holds the
 * five dependencies can call newInstance directly and skip the providers.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.data.seller.InventorySellingRepository;
import com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase;
import com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.EventTracker;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@dagger.internal.ScopeMetadata
public final class AskInventoryViewModelFactory implements Factory<AskInventoryViewModel> {
  /**
   * The providers stay unresolved until get runs, so building the factory does not create the
   * repository, use cases, saved state or tracker.
   */
  public final Provider<InventorySellingRepository> repositoryProvider;

  public final Provider<PostInventoryReviewLiveUseCase> reviewUseCaseProvider;

  public final Provider<PostInventorySetLiveUseCase> setUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<EventTracker> analyticsProvider;

  public AskInventoryViewModelFactory(
      Provider<InventorySellingRepository> repositoryProvider,
      Provider<PostInventoryReviewLiveUseCase> reviewUseCaseProvider,
      Provider<PostInventorySetLiveUseCase> setUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.reviewUseCaseProvider = reviewUseCaseProvider;
    this.setUseCaseProvider = setUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AskInventoryViewModel get() {
    // Every call resolves all five providers in parameter order and returns a new view model. If a
    // provider throws, construction stops before the view model constructor runs.
    return newInstance(repositoryProvider.get(), reviewUseCaseProvider.get(), setUseCaseProvider.get(), savedStateHandleProvider.get(), analyticsProvider.get());
  }

  public static AskInventoryViewModelFactory create(
      Provider<InventorySellingRepository> repositoryProvider,
      Provider<PostInventoryReviewLiveUseCase> reviewUseCaseProvider,
      Provider<PostInventorySetLiveUseCase> setUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventTracker> analyticsProvider) {
    // Returns a new factory on each call, unlike the key set factory, which hands out one shared
    // instance.
    return new AskInventoryViewModelFactory(repositoryProvider, reviewUseCaseProvider, setUseCaseProvider, savedStateHandleProvider, analyticsProvider);
  }

  public static AskInventoryViewModel newInstance(InventorySellingRepository repository,
      PostInventoryReviewLiveUseCase reviewUseCase, PostInventorySetLiveUseCase setUseCase,
      SavedStateHandle savedStateHandle, EventTracker analytics) {
    // The argument order must match the AskInventoryViewModel constructor: repository, review use
    // case, set use case, saved state, analytics. A new constructor dependency also needs a
    // provider field, a constructor argument, a create argument and a get call here.
    return new AskInventoryViewModel(repository, reviewUseCase, setUseCase, savedStateHandle, analytics);
  }
}

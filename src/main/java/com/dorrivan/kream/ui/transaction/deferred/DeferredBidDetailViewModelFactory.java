/*
 * Creates DeferredBidDetailViewModel instances for Dagger from a PostBidActionUseCase provider and
 * a SavedStateHandle provider. The constructor only stores them. get resolves both and hands them
 * to newInstance, which calls the view model's constructor. create builds a factory around given
 * providers, while newInstance works from already resolved values.
 */
package com.dorrivan.kream.ui.transaction.deferred;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.PostBidActionUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeferredBidDetailViewModelFactory implements Factory<DeferredBidDetailViewModel> {
  public final Provider<PostBidActionUseCase> postBidActionUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public DeferredBidDetailViewModelFactory(
      Provider<PostBidActionUseCase> postBidActionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.postBidActionUseCaseProvider = postBidActionUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeferredBidDetailViewModel get() {
    // Both providers are asked again on every call, and a new view model is returned each time.
    return newInstance(postBidActionUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the providers; neither is called until get runs.
   */
  public static DeferredBidDetailViewModelFactory create(
      Provider<PostBidActionUseCase> postBidActionUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DeferredBidDetailViewModelFactory(postBidActionUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Plain constructor call with no null checks. The parameter order matches the view model's
   * constructor: use case first, state handle second.
   */
  public static DeferredBidDetailViewModel newInstance(PostBidActionUseCase postBidActionUseCase,
      SavedStateHandle savedStateHandle) {
    return new DeferredBidDetailViewModel(postBidActionUseCase, savedStateHandle);
  }
}

package com.dorrivan.kream.ui.transaction.deferred;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.PostBidActionUseCase;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

/**
 * Builds a new DeferredBidDetailViewModel on every get, fetching both dependencies from their
 * providers each time.
 */
@e_2
@s_2
@t_2
public final class DeferredBidDetailViewModelFactory implements Factory<DeferredBidDetailViewModel> {
  public final c_2<PostBidActionUseCase> postBidActionUseCaseProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public DeferredBidDetailViewModelFactory(
      c_2<PostBidActionUseCase> postBidActionUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    this.postBidActionUseCaseProvider = postBidActionUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DeferredBidDetailViewModel get() {
    // Argument order must match newInstance and the constructor: bid-action use case first, then
    // saved state.
    return newInstance(postBidActionUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static DeferredBidDetailViewModelFactory create(
      c_2<PostBidActionUseCase> postBidActionUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    return new DeferredBidDetailViewModelFactory(postBidActionUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers, for callers that already hold both dependencies.
   */
  public static DeferredBidDetailViewModel newInstance(PostBidActionUseCase postBidActionUseCase,
      SavedStateHandle savedStateHandle) {
    return new DeferredBidDetailViewModel(postBidActionUseCase, savedStateHandle);
  }
}

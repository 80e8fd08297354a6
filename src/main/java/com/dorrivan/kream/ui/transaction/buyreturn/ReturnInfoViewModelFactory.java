package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.market.GetBidActionUseCase;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

/**
 * Builds a new ReturnInfoViewModel on every get. It keeps providers rather than instances, so each
 * dependency is fetched again per call.
 */
@e_2
@s_2
@t_2
public final class ReturnInfoViewModelFactory implements Factory<ReturnInfoViewModel> {
  public final c_2<GetBidActionUseCase> getBidActionUseCaseProvider;

  public final c_2<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public ReturnInfoViewModelFactory(c_2<GetBidActionUseCase> getBidActionUseCaseProvider,
      c_2<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    this.getBidActionUseCaseProvider = getBidActionUseCaseProvider;
    this.getCsCategoriesUseCaseProvider = getCsCategoriesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReturnInfoViewModel get() {
    // Argument order must match newInstance and the constructor: bid-action use case,
    // CS-categories use case, then saved state.
    return newInstance(getBidActionUseCaseProvider.get(), getCsCategoriesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ReturnInfoViewModelFactory create(
      c_2<GetBidActionUseCase> getBidActionUseCaseProvider,
      c_2<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    return new ReturnInfoViewModelFactory(getBidActionUseCaseProvider, getCsCategoriesUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers, for callers that already hold all three dependencies.
   */
  public static ReturnInfoViewModel newInstance(GetBidActionUseCase getBidActionUseCase,
      GetCsCategoriesUseCase getCsCategoriesUseCase, SavedStateHandle savedStateHandle) {
    return new ReturnInfoViewModel(getBidActionUseCase, getCsCategoriesUseCase, savedStateHandle);
  }
}

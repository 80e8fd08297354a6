package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.GetReturnInfoUseCase;
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase;
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;

import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;

import or.c_2;

/**
 * Builds a new ReturnRequestViewModel on every get. Each of the four dependencies is fetched from
 * its provider per call, not cached here.
 */
@e_2
@s_2
@t_2
public final class ReturnRequestViewModelFactory implements Factory<ReturnRequestViewModel> {
  public final c_2<GetReturnInfoUseCase> getReturnInfoUseCaseProvider;

  public final c_2<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;

  public final c_2<PostReturnRequestUseCase> postReturnRequestUseCaseProvider;

  public final c_2<SavedStateHandle> savedStateHandleProvider;

  public ReturnRequestViewModelFactory(
      c_2<GetReturnInfoUseCase> getReturnInfoUseCaseProvider,
      c_2<PostMediaImagesUseCase> postMediaImagesUseCaseProvider,
      c_2<PostReturnRequestUseCase> postReturnRequestUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    this.getReturnInfoUseCaseProvider = getReturnInfoUseCaseProvider;
    this.postMediaImagesUseCaseProvider = postMediaImagesUseCaseProvider;
    this.postReturnRequestUseCaseProvider = postReturnRequestUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReturnRequestViewModel get() {
    // Argument order must match newInstance and the constructor: return-info use case,
    // media-images upload, return-request post, then saved state. The two post use cases must not
    // be swapped.
    return newInstance(getReturnInfoUseCaseProvider.get(), postMediaImagesUseCaseProvider.get(), postReturnRequestUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ReturnRequestViewModelFactory create(
      c_2<GetReturnInfoUseCase> getReturnInfoUseCaseProvider,
      c_2<PostMediaImagesUseCase> postMediaImagesUseCaseProvider,
      c_2<PostReturnRequestUseCase> postReturnRequestUseCaseProvider,
      c_2<SavedStateHandle> savedStateHandleProvider) {
    return new ReturnRequestViewModelFactory(getReturnInfoUseCaseProvider, postMediaImagesUseCaseProvider, postReturnRequestUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers, for callers that already hold all four dependencies.
   */
  public static ReturnRequestViewModel newInstance(GetReturnInfoUseCase getReturnInfoUseCase,
      PostMediaImagesUseCase postMediaImagesUseCase,
      PostReturnRequestUseCase postReturnRequestUseCase, SavedStateHandle savedStateHandle) {
    return new ReturnRequestViewModel(getReturnInfoUseCase, postMediaImagesUseCase, postReturnRequestUseCase, savedStateHandle);
  }
}

/*
 * Creates ReturnRequestViewModel instances for Dagger from four providers: GetReturnInfoUseCase,
 * PostMediaImagesUseCase, PostReturnRequestUseCase and SavedStateHandle. The constructor only
 * stores them. get resolves each provider in the order of the view model's constructor parameters
 * and hands the results to newInstance. create wraps providers in a new factory, while newInstance
 * builds a view model straight from values already resolved.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.GetReturnInfoUseCase;
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase;
import com.dorrivan.kream.usecase.media.PostMediaImagesUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReturnRequestViewModelFactory implements Factory<ReturnRequestViewModel> {
  public final Provider<GetReturnInfoUseCase> getReturnInfoUseCaseProvider;

  public final Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider;

  public final Provider<PostReturnRequestUseCase> postReturnRequestUseCaseProvider;

  /**
   * The SavedStateHandle is reached through a provider like the use cases. Each view model gets
   * whatever handle the provider returns at the moment get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReturnRequestViewModelFactory(
      Provider<GetReturnInfoUseCase> getReturnInfoUseCaseProvider,
      Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider,
      Provider<PostReturnRequestUseCase> postReturnRequestUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getReturnInfoUseCaseProvider = getReturnInfoUseCaseProvider;
    this.postMediaImagesUseCaseProvider = postMediaImagesUseCaseProvider;
    this.postReturnRequestUseCaseProvider = postReturnRequestUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReturnRequestViewModel get() {
    // Each call resolves all four providers again and returns a new view model. The factory keeps
    // no instance between calls.
    return newInstance(getReturnInfoUseCaseProvider.get(), postMediaImagesUseCaseProvider.get(), postReturnRequestUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the given providers. No provider is asked for a value until get runs.
   */
  public static ReturnRequestViewModelFactory create(
      Provider<GetReturnInfoUseCase> getReturnInfoUseCaseProvider,
      Provider<PostMediaImagesUseCase> postMediaImagesUseCaseProvider,
      Provider<PostReturnRequestUseCase> postReturnRequestUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReturnRequestViewModelFactory(getReturnInfoUseCaseProvider, postMediaImagesUseCaseProvider, postReturnRequestUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * The arguments go to the constructor in the order GetReturnInfo, PostMediaImages,
   * PostReturnRequest, SavedStateHandle. Every parameter has a distinct type, so a swapped pair
   * fails to compile rather than misbehaving at run time.
   */
  public static ReturnRequestViewModel newInstance(GetReturnInfoUseCase getReturnInfoUseCase,
      PostMediaImagesUseCase postMediaImagesUseCase,
      PostReturnRequestUseCase postReturnRequestUseCase, SavedStateHandle savedStateHandle) {
    return new ReturnRequestViewModel(getReturnInfoUseCase, postMediaImagesUseCase, postReturnRequestUseCase, savedStateHandle);
  }
}

/*
 * Builds ReturnReviewViewModel for Dagger from five providers: GetReturnReviewUseCase,
 * PostShippingAddressUseCase, PutShippingMemoUseCase, PostReturnRequestUseCase and the
 * SavedStateHandle. The constructor and create() only store the providers. get() resolves all five
 * each time and passes them, in constructor order, to newInstance. Nothing is cached, so every
 * get() returns a new view model, and whether view models share a use case depends only on that
 * provider's scope.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.market.GetReturnReviewUseCase;
import com.dorrivan.kream.usecase.market.PostReturnRequestUseCase;
import com.dorrivan.kream.usecase.market.PostShippingAddressUseCase;
import com.dorrivan.kream.usecase.market.PutShippingMemoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata annotations record that this binding has no scope and that its dependencies carry
 * no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReturnReviewViewModel_Factory implements Factory<ReturnReviewViewModel> {
  /**
   * Providers are held rather than their values, so nothing is resolved until get() is called.
   */
  public final Provider<GetReturnReviewUseCase> getReturnReviewUseCaseProvider;

  public final Provider<PostShippingAddressUseCase> postShippingAddressUseCaseProvider;

  public final Provider<PutShippingMemoUseCase> putShippingMemoUseCaseProvider;

  public final Provider<PostReturnRequestUseCase> postReturnRequestUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; a provider that cannot supply a value fails later, when get() calls
   * it.
   */
  public ReturnReviewViewModel_Factory(
      Provider<GetReturnReviewUseCase> getReturnReviewUseCaseProvider,
      Provider<PostShippingAddressUseCase> postShippingAddressUseCaseProvider,
      Provider<PutShippingMemoUseCase> putShippingMemoUseCaseProvider,
      Provider<PostReturnRequestUseCase> postReturnRequestUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getReturnReviewUseCaseProvider = getReturnReviewUseCaseProvider;
    this.postShippingAddressUseCaseProvider = postShippingAddressUseCaseProvider;
    this.putShippingMemoUseCaseProvider = putShippingMemoUseCaseProvider;
    this.postReturnRequestUseCaseProvider = postReturnRequestUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReturnReviewViewModel get() {
    // Resolves the providers in parameter order; if any of them throws, the view model is never
    // constructed.
    return newInstance(getReturnReviewUseCaseProvider.get(), postShippingAddressUseCaseProvider.get(), putShippingMemoUseCaseProvider.get(), postReturnRequestUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static ReturnReviewViewModel_Factory create(
      Provider<GetReturnReviewUseCase> getReturnReviewUseCaseProvider,
      Provider<PostShippingAddressUseCase> postShippingAddressUseCaseProvider,
      Provider<PutShippingMemoUseCase> putShippingMemoUseCaseProvider,
      Provider<PostReturnRequestUseCase> postReturnRequestUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReturnReviewViewModel_Factory(getReturnReviewUseCaseProvider, postShippingAddressUseCaseProvider, putShippingMemoUseCaseProvider, postReturnRequestUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from ready values without providers; the argument order matches
   * ReturnReviewViewModel's constructor.
   */
  public static ReturnReviewViewModel newInstance(GetReturnReviewUseCase getReturnReviewUseCase,
      PostShippingAddressUseCase postShippingAddressUseCase,
      PutShippingMemoUseCase putShippingMemoUseCase,
      PostReturnRequestUseCase postReturnRequestUseCase, SavedStateHandle savedStateHandle) {
    return new ReturnReviewViewModel(getReturnReviewUseCase, postShippingAddressUseCase, putShippingMemoUseCase, postReturnRequestUseCase, savedStateHandle);
  }
}

/*
 * Creates ReturnInfoViewModel instances for Dagger. The constructor only stores three providers.
 * get resolves one value from each provider, in the order of the view model's constructor
 * parameters, and passes them to newInstance, which calls that constructor. create and newInstance
 * are static, so a caller can either hold a factory or build a view model from values it already
 * has.
 */
package com.dorrivan.kream.ui.transaction.buyreturn;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.cs.GetCsCategoriesUseCase;
import com.dorrivan.kream.usecase.market.GetBidActionUseCase;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReturnInfoViewModelFactory implements Factory<ReturnInfoViewModel> {
  public final Provider<GetBidActionUseCase> getBidActionUseCaseProvider;

  public final Provider<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReturnInfoViewModelFactory(Provider<GetBidActionUseCase> getBidActionUseCaseProvider,
      Provider<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getBidActionUseCaseProvider = getBidActionUseCaseProvider;
    this.getCsCategoriesUseCaseProvider = getCsCategoriesUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReturnInfoViewModel get() {
    // Each call asks all three providers again and returns a new view model. Nothing is cached in
    // the factory.
    return newInstance(getBidActionUseCaseProvider.get(), getCsCategoriesUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the given providers. None of them is called until get runs.
   */
  public static ReturnInfoViewModelFactory create(
      Provider<GetBidActionUseCase> getBidActionUseCaseProvider,
      Provider<GetCsCategoriesUseCase> getCsCategoriesUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReturnInfoViewModelFactory(getBidActionUseCaseProvider, getCsCategoriesUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * A direct constructor call with no null checks. Each parameter has a distinct type, so
   * arguments passed in the wrong order do not compile.
   */
  public static ReturnInfoViewModel newInstance(GetBidActionUseCase getBidActionUseCase,
      GetCsCategoriesUseCase getCsCategoriesUseCase, SavedStateHandle savedStateHandle) {
    return new ReturnInfoViewModel(getBidActionUseCase, getCsCategoriesUseCase, savedStateHandle);
  }
}

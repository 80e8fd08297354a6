/*
 * Dagger factory for NewPaymentViewModel. The constructor and create only store four providers.
 * get resolves each provider once per call and hands the results to newInstance, which calls the
 * view-model constructor in the order billing-key start use case, quick-pay register start use
 * case, saved state handle, check status use case.
 */
package com.dorrivan.kream.ui.setting.payment;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCase;
import com.dorrivan.kream.usecase.payment.GetCheckStatusUseCase;
import com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewPaymentViewModelFactory implements Factory<NewPaymentViewModel> {
  public final javax.inject.Provider<GetBillingKeyStartUseCase> getBillingKeyStartUseCaseProvider;

  public final javax.inject.Provider<GetQuickPayRegisterStartUseCase> quickPayRegisterStartUseCaseProvider;

  /**
   * The SavedStateHandle is resolved per get call like the other dependencies, so each new view
   * model receives whatever handle the provider returns at that moment.
   */
  public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public final javax.inject.Provider<GetCheckStatusUseCase> checkStatusUseCaseProvider;

  public NewPaymentViewModelFactory(
      javax.inject.Provider<GetBillingKeyStartUseCase> getBillingKeyStartUseCaseProvider,
      javax.inject.Provider<GetQuickPayRegisterStartUseCase> quickPayRegisterStartUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GetCheckStatusUseCase> checkStatusUseCaseProvider) {
    this.getBillingKeyStartUseCaseProvider = getBillingKeyStartUseCaseProvider;
    this.quickPayRegisterStartUseCaseProvider = quickPayRegisterStartUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkStatusUseCaseProvider = checkStatusUseCaseProvider;
  }

  /**
   * Same as calling the constructor. It stores the providers and resolves none of them.
   */
  public static NewPaymentViewModelFactory create(
      javax.inject.Provider<GetBillingKeyStartUseCase> getBillingKeyStartUseCaseProvider,
      javax.inject.Provider<GetQuickPayRegisterStartUseCase> quickPayRegisterStartUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<GetCheckStatusUseCase> checkStatusUseCaseProvider) {
    return new NewPaymentViewModelFactory(getBillingKeyStartUseCaseProvider, quickPayRegisterStartUseCaseProvider, savedStateHandleProvider, checkStatusUseCaseProvider);
  }

  /**
   * Static constructor path for callers that already hold resolved dependencies. The argument
   * order mirrors the NewPaymentViewModel constructor.
   */
  public static NewPaymentViewModel newInstance(
      GetBillingKeyStartUseCase getBillingKeyStartUseCase,
      GetQuickPayRegisterStartUseCase getQuickPayRegisterStartUsecase,
      SavedStateHandle savedStateHandle, GetCheckStatusUseCase checkStatusUseCase) {
    return new NewPaymentViewModel(getBillingKeyStartUseCase, getQuickPayRegisterStartUsecase, savedStateHandle, checkStatusUseCase);
  }

  @Override
  public NewPaymentViewModel get() {
    // Providers are queried left to right in constructor order, and a new view model is built on
    // every call with nothing cached here.
    return newInstance(getBillingKeyStartUseCaseProvider.get(), quickPayRegisterStartUseCaseProvider.get(), savedStateHandleProvider.get(), checkStatusUseCaseProvider.get());
  }
}

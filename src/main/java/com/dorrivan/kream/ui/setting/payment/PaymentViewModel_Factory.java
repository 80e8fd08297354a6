/*
 * Dagger factory for PaymentViewModel. The constructor and create only store five providers. get
 * resolves each provider once per call and forwards the values to newInstance, which passes them
 * to the view-model constructor in the order payments list, default-payment post, payment delete,
 * get-me use case, saved state handle. A new view model results from every get.
 */
package com.dorrivan.kream.ui.setting.payment;

import androidx.lifecycle.SavedStateHandle;

import com.dorrivan.kream.usecase.profile.GetMeUseCase;
import com.dorrivan.kream.usecase.user.DeletePaymentUseCase;
import com.dorrivan.kream.usecase.user.GetPaymentsUseCase;
import com.dorrivan.kream.usecase.user.PostDefaultPaymentsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  public final javax.inject.Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider;

  public final javax.inject.Provider<PostDefaultPaymentsUseCase> postDefaultPaymentsUseCaseProvider;

  /**
   * The same DeletePaymentUseCase type is also injected into PaymentListEditDialog through a
   * separate provider. Sharing between them depends on the provider's scope.
   */
  public final javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider;

  public final javax.inject.Provider<GetMeUseCase> getMeUseCaseProvider;

  /**
   * Resolved per get call, so each view model receives whatever handle this provider yields at
   * that time.
   */
  public final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentViewModel_Factory(javax.inject.Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider,
      javax.inject.Provider<PostDefaultPaymentsUseCase> postDefaultPaymentsUseCaseProvider,
      javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider,
      javax.inject.Provider<GetMeUseCase> getMeUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPaymentsUseCaseProvider = getPaymentsUseCaseProvider;
    this.postDefaultPaymentsUseCaseProvider = postDefaultPaymentsUseCaseProvider;
    this.deletePaymentUseCaseProvider = deletePaymentUseCaseProvider;
    this.getMeUseCaseProvider = getMeUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Equivalent to the constructor. It stores the providers and resolves none of them.
   */
  public static PaymentViewModel_Factory create(
      javax.inject.Provider<GetPaymentsUseCase> getPaymentsUseCaseProvider,
      javax.inject.Provider<PostDefaultPaymentsUseCase> postDefaultPaymentsUseCaseProvider,
      javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider,
      javax.inject.Provider<GetMeUseCase> getMeUseCaseProvider,
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_Factory(getPaymentsUseCaseProvider, postDefaultPaymentsUseCaseProvider, deletePaymentUseCaseProvider, getMeUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Static constructor path for callers that already hold resolved dependencies. The argument
   * order matches the PaymentViewModel constructor.
   */
  public static PaymentViewModel newInstance(GetPaymentsUseCase getPaymentsUseCase,
      PostDefaultPaymentsUseCase postDefaultPaymentsUseCase,
      DeletePaymentUseCase deletePaymentUseCase, GetMeUseCase getMeUseCase,
      SavedStateHandle savedStateHandle) {
    return new PaymentViewModel(getPaymentsUseCase, postDefaultPaymentsUseCase, deletePaymentUseCase, getMeUseCase, savedStateHandle);
  }

  @Override
  public PaymentViewModel get() {
    // Providers are called left to right in constructor order. Nothing is cached, so two get calls
    // yield two separate view models.
    return newInstance(getPaymentsUseCaseProvider.get(), postDefaultPaymentsUseCaseProvider.get(), deletePaymentUseCaseProvider.get(), getMeUseCaseProvider.get(), savedStateHandleProvider.get());
  }
}

/*
 * Dagger factory that builds PaymentListEditDialog with its no-argument constructor and then fills
 * its delete-payment use case field. The dialog takes that dependency as a field, so get uses the
 * members injector's static setter instead of a constructor argument.
 */
package com.dorrivan.kream.ui.setting.payment;

import com.dorrivan.kream.usecase.user.DeletePaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentListEditDialog_Factory implements Factory<PaymentListEditDialog> {
  public final javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider;

  public PaymentListEditDialog_Factory(
      javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider) {
    this.deletePaymentUseCaseProvider = deletePaymentUseCaseProvider;
  }

  public static PaymentListEditDialog_Factory create(
      javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider) {
    return new PaymentListEditDialog_Factory(deletePaymentUseCaseProvider);
  }

  /**
   * Builds a bare dialog with no fields injected. Callers must inject before use.
   */
  public static PaymentListEditDialog newInstance() {
    return new PaymentListEditDialog();
  }

  @Override
  public PaymentListEditDialog get() {
    PaymentListEditDialog instance = newInstance();
    // The field is assigned only after construction, so code in the dialog's constructor cannot
    // see deletePaymentUseCase. Each get resolves the provider again.
    PaymentListEditDialog_MembersInjector.injectDeletePaymentUseCase(instance, deletePaymentUseCaseProvider.get());
    return instance;
  }
}

/*
 * Dagger members injector that writes a DeletePaymentUseCase into an existing
 * PaymentListEditDialog. injectMembers resolves the provider and forwards to a static setter,
 * which PaymentListEditDialog_Factory also calls directly after constructing the dialog.
 */
package com.dorrivan.kream.ui.setting.payment;

import com.dorrivan.kream.usecase.user.DeletePaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PaymentListEditDialog_MembersInjector implements dagger.MembersInjector<PaymentListEditDialog> {
  public final javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider;

  public PaymentListEditDialog_MembersInjector(
      javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider) {
    this.deletePaymentUseCaseProvider = deletePaymentUseCaseProvider;
  }

  public static dagger.MembersInjector<PaymentListEditDialog> create(
      javax.inject.Provider<DeletePaymentUseCase> deletePaymentUseCaseProvider) {
    return new PaymentListEditDialog_MembersInjector(deletePaymentUseCaseProvider);
  }

  @Override
  public void injectMembers(PaymentListEditDialog instance) {
    // Resolves the provider on every call, so re-injecting the same dialog may replace its use
    // case with a new instance, depending on the provider's scope.
    injectDeletePaymentUseCase(instance, deletePaymentUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so deletePaymentUseCase must remain accessible from this package.
   */
  @InjectedFieldSignature("com.dorrivan.kream.ui.setting.payment.PaymentListEditDialog.deletePaymentUseCase")
  public static void injectDeletePaymentUseCase(PaymentListEditDialog instance,
      DeletePaymentUseCase deletePaymentUseCase) {
    instance.deletePaymentUseCase = deletePaymentUseCase;
  }
}

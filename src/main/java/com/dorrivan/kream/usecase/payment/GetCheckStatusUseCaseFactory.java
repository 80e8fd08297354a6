/*
 * Builds GetCheckStatusUseCase objects. get() passes a CouponService from
 * paymentRepositoryProvider to the constructor via newInstance. It then sends the new object and a
 * NotificationView from sessionProvider to FlowUseCase_MembersInjector.injectApplication. Being
 * unscoped, each get() call produces its own object.
 */
package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import api.CouponService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCheckStatusUseCaseFactory implements Factory<GetCheckStatusUseCase> {
  public final Provider<CouponService> paymentRepositoryProvider;

  public final Provider<NotificationView> sessionProvider;

  public GetCheckStatusUseCaseFactory(Provider<CouponService> paymentRepositoryProvider,
      Provider<NotificationView> sessionProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetCheckStatusUseCase get() {
    GetCheckStatusUseCase instance = newInstance(paymentRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    // Returned only after injectApplication has run, so callers of get() never receive the object
    // before that step.
    return instance;
  }

  public static GetCheckStatusUseCaseFactory create(
      Provider<CouponService> paymentRepositoryProvider,
      Provider<NotificationView> sessionProvider) {
    return new GetCheckStatusUseCaseFactory(paymentRepositoryProvider, sessionProvider);
  }

  /**
   * Takes the repository directly, bypassing both providers and the injectApplication step.
   */
  public static GetCheckStatusUseCase newInstance(CouponService paymentRepository) {
    return new GetCheckStatusUseCase(paymentRepository);
  }
}

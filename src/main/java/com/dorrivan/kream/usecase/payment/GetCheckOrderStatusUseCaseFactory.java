/*
 * Produces GetCheckOrderStatusUseCase objects. get() builds one via newInstance from the
 * CouponService that paymentRepositoryProvider returns. It then hands the object and a
 * NotificationView to FlowUseCase_MembersInjector.injectApplication before returning it. No scope
 * is recorded, so callers receive a new object per get().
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
public final class GetCheckOrderStatusUseCaseFactory implements Factory<GetCheckOrderStatusUseCase> {
  /**
   * Stored, not resolved, at construction. The provider's get() runs later, inside each call to
   * this factory's get().
   */
  public final Provider<CouponService> paymentRepositoryProvider;

  public final Provider<NotificationView> sessionProvider;

  public GetCheckOrderStatusUseCaseFactory(Provider<CouponService> paymentRepositoryProvider,
      Provider<NotificationView> sessionProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetCheckOrderStatusUseCase get() {
    GetCheckOrderStatusUseCase instance = newInstance(paymentRepositoryProvider.get());
    // Must follow newInstance, since it needs the constructed instance as its first argument.
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    return instance;
  }

  public static GetCheckOrderStatusUseCaseFactory create(
      Provider<CouponService> paymentRepositoryProvider,
      Provider<NotificationView> sessionProvider) {
    return new GetCheckOrderStatusUseCaseFactory(paymentRepositoryProvider, sessionProvider);
  }

  public static GetCheckOrderStatusUseCase newInstance(CouponService paymentRepository) {
    return new GetCheckOrderStatusUseCase(paymentRepository);
  }
}

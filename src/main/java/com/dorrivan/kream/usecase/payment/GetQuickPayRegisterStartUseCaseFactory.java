/*
 * Creates GetQuickPayRegisterStartUseCase objects. get() takes a CouponService from
 * paymentRepositoryProvider and constructs the object through newInstance. It then passes the
 * object and a NotificationView from sessionProvider to
 * FlowUseCase_MembersInjector.injectApplication. The empty ScopeMetadata marks the binding as
 * unscoped, so each call yields a new object.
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
public final class GetQuickPayRegisterStartUseCaseFactory implements Factory<GetQuickPayRegisterStartUseCase> {
  public final Provider<CouponService> paymentRepositoryProvider;

  public final Provider<NotificationView> sessionProvider;

  public GetQuickPayRegisterStartUseCaseFactory(
      Provider<CouponService> paymentRepositoryProvider,
      Provider<NotificationView> sessionProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetQuickPayRegisterStartUseCase get() {
    // Nothing here catches exceptions, so a failure in either provider's get() propagates out of
    // this method before anything is returned.
    GetQuickPayRegisterStartUseCase instance = newInstance(paymentRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched until get() is called.
   */
  public static GetQuickPayRegisterStartUseCaseFactory create(
      Provider<CouponService> paymentRepositoryProvider,
      Provider<NotificationView> sessionProvider) {
    return new GetQuickPayRegisterStartUseCaseFactory(paymentRepositoryProvider, sessionProvider);
  }

  public static GetQuickPayRegisterStartUseCase newInstance(CouponService paymentRepository) {
    return new GetQuickPayRegisterStartUseCase(paymentRepository);
  }
}

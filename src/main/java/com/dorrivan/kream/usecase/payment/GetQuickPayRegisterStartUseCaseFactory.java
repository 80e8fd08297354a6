package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import or.c_2;

import paymentrepository.CouponService;

/**
 * Builds a GetQuickPayRegisterStartUseCase from the CouponService provider, then sets the session
 * value. Every get() returns a new instance.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetQuickPayRegisterStartUseCaseFactory implements Factory<GetQuickPayRegisterStartUseCase> {
  public final c_2<CouponService> paymentRepositoryProvider;

  public final c_2<NotificationView> sessionProvider;

  /**
   * Only stores the providers. Neither is called until get().
   */
  public GetQuickPayRegisterStartUseCaseFactory(
      c_2<CouponService> paymentRepositoryProvider,
      c_2<NotificationView> sessionProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public GetQuickPayRegisterStartUseCase get() {
    GetQuickPayRegisterStartUseCase instance = newInstance(paymentRepositoryProvider.get());
    // Injection follows construction, so the constructor cannot rely on the injected value.
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    return instance;
  }

  public static GetQuickPayRegisterStartUseCaseFactory create(
      c_2<CouponService> paymentRepositoryProvider,
      c_2<NotificationView> sessionProvider) {
    return new GetQuickPayRegisterStartUseCaseFactory(paymentRepositoryProvider, sessionProvider);
  }

  /**
   * Calls only the constructor and does no member injection.
   */
  public static GetQuickPayRegisterStartUseCase newInstance(CouponService paymentRepository) {
    return new GetQuickPayRegisterStartUseCase(paymentRepository);
  }
}

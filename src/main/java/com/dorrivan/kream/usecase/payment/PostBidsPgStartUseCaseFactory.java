/*
 * Supplies PostBidsPgStartUseCase objects. get() builds one via newInstance from the CouponService
 * that paymentRepositoryProvider yields. It then passes the object and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication. With no scope recorded, each get() call returns a
 * newly constructed object.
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
public final class PostBidsPgStartUseCaseFactory implements Factory<PostBidsPgStartUseCase> {
  public final Provider<CouponService> paymentRepositoryProvider;

  /**
   * Not passed to the constructor; its value reaches the object only through injectApplication,
   * after construction.
   */
  public final Provider<NotificationView> sessionProvider;

  public PostBidsPgStartUseCaseFactory(Provider<CouponService> paymentRepositoryProvider,
      Provider<NotificationView> sessionProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PostBidsPgStartUseCase get() {
    PostBidsPgStartUseCase instance = newInstance(paymentRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
    return instance;
  }

  public static PostBidsPgStartUseCaseFactory create(
      Provider<CouponService> paymentRepositoryProvider,
      Provider<NotificationView> sessionProvider) {
    return new PostBidsPgStartUseCaseFactory(paymentRepositoryProvider, sessionProvider);
  }

  /**
   * Construction only. Callers using this path must perform the injectApplication step themselves
   * if they need it.
   */
  public static PostBidsPgStartUseCase newInstance(CouponService paymentRepository) {
    return new PostBidsPgStartUseCase(paymentRepository);
  }
}

package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import app.my.api.MyApi;

import or.c_2;

/**
 * Builds a PostCouponRedeemUseCase from MyApi. Nothing is cached, so every get() gives a new
 * instance.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostCouponRedeemUseCaseFactory implements Factory<PostCouponRedeemUseCase> {
  public final c_2<MyApi> myServiceProvider;

  public final c_2<NotificationView> appComponentProvider;

  public PostCouponRedeemUseCaseFactory(c_2<MyApi> myServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    this.myServiceProvider = myServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostCouponRedeemUseCase get() {
    // The constructor runs first, then FlowUseCase_MembersInjector sets the application member on
    // the finished object.
    PostCouponRedeemUseCase instance = newInstance(myServiceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PostCouponRedeemUseCaseFactory create(c_2<MyApi> myServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    return new PostCouponRedeemUseCaseFactory(myServiceProvider, appComponentProvider);
  }

  /**
   * The returned instance does not have its application member set yet.
   */
  public static PostCouponRedeemUseCase newInstance(MyApi myService) {
    return new PostCouponRedeemUseCase(myService);
  }
}

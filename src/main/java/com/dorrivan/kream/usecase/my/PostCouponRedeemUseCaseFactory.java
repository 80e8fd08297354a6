/*
 * Builds PostCouponRedeemUseCase objects. get() takes a MyApi from myServiceProvider, hands it to
 * the constructor through newInstance, and then passes the instance and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication. Providers are read only inside get().
 * Construction comes first because injection needs an existing object.
 */
package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.my.api.MyApi;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostCouponRedeemUseCaseFactory implements Factory<PostCouponRedeemUseCase> {
  /**
   * Looked up once for each instance that get() builds.
   */
  public final Provider<MyApi> myServiceProvider;

  public final Provider<NotificationView> appComponentProvider;

  public PostCouponRedeemUseCaseFactory(Provider<MyApi> myServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    this.myServiceProvider = myServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostCouponRedeemUseCase get() {
    PostCouponRedeemUseCase instance = newInstance(myServiceProvider.get());
    // Runs after the constructor, so the constructor cannot depend on this value.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them.
   */
  public static PostCouponRedeemUseCaseFactory create(Provider<MyApi> myServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    return new PostCouponRedeemUseCaseFactory(myServiceProvider, appComponentProvider);
  }

  /**
   * Skips the injectApplication step that get() performs.
   */
  public static PostCouponRedeemUseCase newInstance(MyApi myService) {
    return new PostCouponRedeemUseCase(myService);
  }
}

/*
 * Builds PostMyConfirmUseCase objects. get() takes a MyApi from myServiceProvider, constructs the
 * use case through newInstance, and then passes it and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication before returning it. Construction must precede
 * injection, since injectApplication needs the instance.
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
public final class PostMyConfirmUseCaseFactory implements Factory<PostMyConfirmUseCase> {
  /**
   * Queried on every get() call. Whether instances share a MyApi depends on the provider.
   */
  public final Provider<MyApi> myServiceProvider;

  public final Provider<NotificationView> appComponentProvider;

  public PostMyConfirmUseCaseFactory(Provider<MyApi> myServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    this.myServiceProvider = myServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostMyConfirmUseCase get() {
    PostMyConfirmUseCase instance = newInstance(myServiceProvider.get());
    // Follows construction, so the constructor cannot rely on this value.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  /**
   * Wraps the providers; nothing is fetched until get().
   */
  public static PostMyConfirmUseCaseFactory create(Provider<MyApi> myServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    return new PostMyConfirmUseCaseFactory(myServiceProvider, appComponentProvider);
  }

  /**
   * Returns an object without the injectApplication step.
   */
  public static PostMyConfirmUseCase newInstance(MyApi myService) {
    return new PostMyConfirmUseCase(myService);
  }
}

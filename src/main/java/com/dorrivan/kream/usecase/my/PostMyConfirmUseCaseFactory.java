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
 * Builds a PostMyConfirmUseCase from MyApi. Every get() asks both providers once and returns a new
 * object.
 */
@e_2
@s_2
@ScopeMetadata
public final class PostMyConfirmUseCaseFactory implements Factory<PostMyConfirmUseCase> {
  public final c_2<MyApi> myServiceProvider;

  public final c_2<NotificationView> appComponentProvider;

  public PostMyConfirmUseCaseFactory(c_2<MyApi> myServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    this.myServiceProvider = myServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostMyConfirmUseCase get() {
    // The application member is injected only after construction, because injection needs the
    // instance.
    PostMyConfirmUseCase instance = newInstance(myServiceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PostMyConfirmUseCaseFactory create(c_2<MyApi> myServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    return new PostMyConfirmUseCaseFactory(myServiceProvider, appComponentProvider);
  }

  /**
   * This skips member injection, so callers must set the application member themselves.
   */
  public static PostMyConfirmUseCase newInstance(MyApi myService) {
    return new PostMyConfirmUseCase(myService);
  }
}

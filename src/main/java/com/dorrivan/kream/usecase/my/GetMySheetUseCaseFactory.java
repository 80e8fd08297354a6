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
 * Builds a GetMySheetUseCase from MyApi and returns a new one on every get(). No instance is kept
 * between calls.
 */
@e_2
@s_2
@ScopeMetadata
public final class GetMySheetUseCaseFactory implements Factory<GetMySheetUseCase> {
  public final c_2<MyApi> myServiceProvider;

  public final c_2<NotificationView> appComponentProvider;

  public GetMySheetUseCaseFactory(c_2<MyApi> myServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    this.myServiceProvider = myServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetMySheetUseCase get() {
    // The constructor runs before FlowUseCase_MembersInjector, because the application member is
    // set on the finished object.
    GetMySheetUseCase instance = newInstance(myServiceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetMySheetUseCaseFactory create(c_2<MyApi> myServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    return new GetMySheetUseCaseFactory(myServiceProvider, appComponentProvider);
  }

  /**
   * No member injection happens here, so the application member stays unset until something
   * injects it.
   */
  public static GetMySheetUseCase newInstance(MyApi myService) {
    return new GetMySheetUseCase(myService);
  }
}

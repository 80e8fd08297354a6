package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.e_2;
import dagger.internal.s_2;

import app.my.api.MyApi;

import or.c_2;

/**
 * Despite the class name, this builds a GetMyCouponsUseCase from MyApi. Each get() returns a new
 * instance.
 */
@e_2
@s_2
@ScopeMetadata
public final class MyUseCaseFactory implements Factory<GetMyCouponsUseCase> {
  public final c_2<MyApi> myServiceProvider;

  public final c_2<NotificationView> appComponentProvider;

  public MyUseCaseFactory(c_2<MyApi> myServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    this.myServiceProvider = myServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetMyCouponsUseCase get() {
    // The constructor runs first, then UseCase_MembersInjector sets the application member, which
    // needs an existing object.
    GetMyCouponsUseCase instance = newInstance(myServiceProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static MyUseCaseFactory create(c_2<MyApi> myServiceProvider,
      c_2<NotificationView> appComponentProvider) {
    return new MyUseCaseFactory(myServiceProvider, appComponentProvider);
  }

  /**
   * The application member is left unset, and no injector runs.
   */
  public static GetMyCouponsUseCase newInstance(MyApi myService) {
    return new GetMyCouponsUseCase(myService);
  }
}

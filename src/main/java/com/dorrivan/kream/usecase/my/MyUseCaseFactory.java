/*
 * Builds GetMyCouponsUseCase objects, despite the factory's name. get() takes a MyApi from
 * myServiceProvider and constructs the use case through newInstance. It then passes the object and
 * a NotificationView to UseCase_MembersInjector.injectApplication before returning it. Injection
 * must follow construction because it acts on the built instance.
 */
package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.my.api.MyApi;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyUseCaseFactory implements Factory<GetMyCouponsUseCase> {
  /**
   * Queried on every get() call for the sole constructor argument.
   */
  public final Provider<MyApi> myServiceProvider;

  public final Provider<NotificationView> appComponentProvider;

  public MyUseCaseFactory(Provider<MyApi> myServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    this.myServiceProvider = myServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetMyCouponsUseCase get() {
    GetMyCouponsUseCase instance = newInstance(myServiceProvider.get());
    // Uses UseCase_MembersInjector, unlike the other factories in this package, which use
    // FlowUseCase_MembersInjector.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static MyUseCaseFactory create(Provider<MyApi> myServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    return new MyUseCaseFactory(myServiceProvider, appComponentProvider);
  }

  /**
   * Runs the constructor alone and skips injectApplication.
   */
  public static GetMyCouponsUseCase newInstance(MyApi myService) {
    return new GetMyCouponsUseCase(myService);
  }
}

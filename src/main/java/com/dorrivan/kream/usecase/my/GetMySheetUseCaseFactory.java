/*
 * Builds GetMySheetUseCase objects. get() takes a MyApi from myServiceProvider, constructs the use
 * case through newInstance, and then passes it and a NotificationView to
 * FlowUseCase_MembersInjector.injectApplication. Construction has to precede injection because
 * injectApplication works on an existing instance.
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
public final class GetMySheetUseCaseFactory implements Factory<GetMySheetUseCase> {
  /**
   * Queried on every get() call. It supplies the sole constructor argument.
   */
  public final Provider<MyApi> myServiceProvider;

  public final Provider<NotificationView> appComponentProvider;

  public GetMySheetUseCaseFactory(Provider<MyApi> myServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    this.myServiceProvider = myServiceProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetMySheetUseCase get() {
    GetMySheetUseCase instance = newInstance(myServiceProvider.get());
    // Runs after the constructor returns, so the constructor cannot depend on this value.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  /**
   * Keeps the providers without calling them.
   */
  public static GetMySheetUseCaseFactory create(Provider<MyApi> myServiceProvider,
      Provider<NotificationView> appComponentProvider) {
    return new GetMySheetUseCaseFactory(myServiceProvider, appComponentProvider);
  }

  /**
   * Builds the use case with only its constructor argument and leaves out the injectApplication
   * step.
   */
  public static GetMySheetUseCase newInstance(MyApi myService) {
    return new GetMySheetUseCase(myService);
  }
}

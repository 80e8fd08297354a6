/*
 * Produces a GetMeUseCase on each get() call: a UserApi, taken from the field named
 * repositoryProvider, goes to the constructor through newInstance, and the new object is then
 * passed with a NotificationView from appComponentProvider to
 * FlowUseCase_MembersInjector.injectApplication. No instance is cached, so both providers are
 * queried on every call.
 */
package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import app.params.UserApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetMeUseCaseFactory implements Factory<GetMeUseCase> {
  public final Provider<UserApi> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public GetMeUseCaseFactory(Provider<UserApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetMeUseCase get() {
    // Building before injecting is required because injectApplication needs the object; if a
    // provider throws, nothing is returned.
    GetMeUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetMeUseCaseFactory create(Provider<UserApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new GetMeUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  /**
   * Runs only the constructor, so the FlowUseCase_MembersInjector step is skipped for direct
   * callers.
   */
  public static GetMeUseCase newInstance(UserApi repository) {
    return new GetMeUseCase(repository);
  }
}

/*
 * Produces a PatchMeUseCase per get() call: the UserApi from repositoryProvider is passed to the
 * constructor via newInstance, and the result then goes with a NotificationView from
 * appComponentProvider to FlowUseCase_MembersInjector.injectApplication. Nothing is retained
 * between calls, so each one yields a separate object.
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
public final class PatchMeUseCaseFactory implements Factory<PatchMeUseCase> {
  public final Provider<UserApi> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public PatchMeUseCaseFactory(Provider<UserApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    // Both providers are stored unchecked; a null one surfaces only as a NullPointerException when
    // get() runs.
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PatchMeUseCase get() {
    // The instance must be built before the injection step; a provider that throws aborts get()
    // with no object.
    PatchMeUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PatchMeUseCaseFactory create(Provider<UserApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new PatchMeUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static PatchMeUseCase newInstance(UserApi repository) {
    return new PatchMeUseCase(repository);
  }
}

package com.dorrivan.kream.usecase.profile;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;
import app.params.UserApi;

/**
 * Builds PatchMeUseCase from a UserApi. It uses FlowUseCase_MembersInjector, as
 * PatchMeUseCaseMembersInjector does, so both set the application the same way.
 */
@e_2
@s_2
@t_2
public final class PatchMeUseCaseFactory implements Factory<PatchMeUseCase> {
  public final c_2<UserApi> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public PatchMeUseCaseFactory(c_2<UserApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PatchMeUseCase get() {
    // Each get() builds a new instance and asks the provider again.
    PatchMeUseCase instance = newInstance(repositoryProvider.get());
    // Runs after newInstance, so the constructor cannot see the application.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static PatchMeUseCaseFactory create(c_2<UserApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new PatchMeUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static PatchMeUseCase newInstance(UserApi repository) {
    return new PatchMeUseCase(repository);
  }
}

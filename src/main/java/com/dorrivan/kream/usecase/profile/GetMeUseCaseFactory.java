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
 * Builds GetMeUseCase from the UserApi that repositoryProvider holds. It uses
 * FlowUseCase_MembersInjector, as GetMeUseCaseMembersInjector does.
 */
@e_2
@s_2
@t_2
public final class GetMeUseCaseFactory implements Factory<GetMeUseCase> {
  public final c_2<UserApi> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public GetMeUseCaseFactory(c_2<UserApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetMeUseCase get() {
    // A new instance is returned on every get().
    GetMeUseCase instance = newInstance(repositoryProvider.get());
    // Runs after the constructor, so the application is not set during construction.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetMeUseCaseFactory create(c_2<UserApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new GetMeUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static GetMeUseCase newInstance(UserApi repository) {
    return new GetMeUseCase(repository);
  }
}

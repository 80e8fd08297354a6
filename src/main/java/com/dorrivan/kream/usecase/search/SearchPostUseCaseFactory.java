package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;
import search.SearchApi;

/**
 * Builds UserSearchUseCase from a SearchApi, then sets its application through
 * UseCase_MembersInjector.
 */
@e_2
@s_2
@t_2
public final class SearchPostUseCaseFactory implements Factory<UserSearchUseCase> {
  public final c_2<SearchApi> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public SearchPostUseCaseFactory(c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public UserSearchUseCase get() {
    // Each get() builds a new instance and asks both providers again.
    UserSearchUseCase instance = newInstance(repositoryProvider.get());
    // Injection follows newInstance, so the constructor cannot use the application.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchPostUseCaseFactory create(c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new SearchPostUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static UserSearchUseCase newInstance(SearchApi repository) {
    return new UserSearchUseCase(repository);
  }
}

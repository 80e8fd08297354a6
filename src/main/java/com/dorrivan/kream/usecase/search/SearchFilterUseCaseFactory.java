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
 * Builds PostSearchUseCase from a SearchApi, then sets its application through
 * UseCase_MembersInjector, not the flow injector.
 */
@e_2
@s_2
@t_2
public final class SearchFilterUseCaseFactory implements Factory<PostSearchUseCase> {
  public final c_2<SearchApi> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public SearchFilterUseCaseFactory(c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostSearchUseCase get() {
    // Every call creates a new use case and asks both providers again.
    PostSearchUseCase instance = newInstance(repositoryProvider.get());
    // Runs after the constructor, so construction cannot use the application.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchFilterUseCaseFactory create(c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new SearchFilterUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static PostSearchUseCase newInstance(SearchApi repository) {
    return new PostSearchUseCase(repository);
  }
}

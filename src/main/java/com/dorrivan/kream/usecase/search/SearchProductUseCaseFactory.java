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
 * Builds SearchSuggestUseCase from a SearchApi, then sets its application through
 * UseCase_MembersInjector.
 */
@e_2
@s_2
@t_2
public final class SearchProductUseCaseFactory implements Factory<SearchSuggestUseCase> {
  public final c_2<SearchApi> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public SearchProductUseCaseFactory(c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public SearchSuggestUseCase get() {
    // Every call returns a new use case; nothing is cached here.
    SearchSuggestUseCase instance = newInstance(repositoryProvider.get());
    // Must come after construction, because it writes into the built object.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchProductUseCaseFactory create(c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new SearchProductUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static SearchSuggestUseCase newInstance(SearchApi repository) {
    return new SearchSuggestUseCase(repository);
  }
}

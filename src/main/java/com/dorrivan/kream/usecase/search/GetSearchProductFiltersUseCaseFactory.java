package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.e_2;
import dagger.internal.s_2;
import dagger.internal.t_2;
import or.c_2;
import search.SearchApi;

/**
 * Builds GetSearchProductFiltersUseCase from a SearchApi. It uses FlowUseCase_MembersInjector, as
 * GetSearchProductFiltersUseCaseMembersInjector does.
 */
@e_2
@s_2
@t_2
public final class GetSearchProductFiltersUseCaseFactory implements Factory<GetSearchProductFiltersUseCase> {
  public final c_2<SearchApi> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public GetSearchProductFiltersUseCaseFactory(c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetSearchProductFiltersUseCase get() {
    // Each get() builds a new instance; nothing is cached between calls.
    GetSearchProductFiltersUseCase instance = newInstance(repositoryProvider.get());
    // Injection must come after newInstance, because it needs the constructed object.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetSearchProductFiltersUseCaseFactory create(
      c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new GetSearchProductFiltersUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static GetSearchProductFiltersUseCase newInstance(SearchApi repository) {
    return new GetSearchProductFiltersUseCase(repository);
  }
}

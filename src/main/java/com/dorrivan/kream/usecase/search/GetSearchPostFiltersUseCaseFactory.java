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
 * Builds GetSearchPostFiltersUseCase from a SearchApi. It uses FlowUseCase_MembersInjector, as
 * GetSearchPostFiltersUseCaseMembersInjector does.
 */
@e_2
@s_2
@t_2
public final class GetSearchPostFiltersUseCaseFactory implements Factory<GetSearchPostFiltersUseCase> {
  public final c_2<SearchApi> repositoryProvider;

  public final c_2<NotificationView> appComponentProvider;

  public GetSearchPostFiltersUseCaseFactory(c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetSearchPostFiltersUseCase get() {
    // Each get() builds a new instance and asks both providers again.
    GetSearchPostFiltersUseCase instance = newInstance(repositoryProvider.get());
    // Must follow construction, because it writes into the built object.
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetSearchPostFiltersUseCaseFactory create(
      c_2<SearchApi> repositoryProvider,
      c_2<NotificationView> appComponentProvider) {
    return new GetSearchPostFiltersUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static GetSearchPostFiltersUseCase newInstance(SearchApi repository) {
    return new GetSearchPostFiltersUseCase(repository);
  }
}

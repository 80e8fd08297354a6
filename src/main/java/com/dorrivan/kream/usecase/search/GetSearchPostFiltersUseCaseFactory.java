/*
 * Produces a GetSearchPostFiltersUseCase on each get() call: a SearchApi from the field named
 * repositoryProvider goes to the constructor via newInstance, and the new object is then passed
 * with a NotificationView from appComponentProvider to
 * FlowUseCase_MembersInjector.injectApplication. Nothing is cached, so every call queries both
 * providers and returns a distinct object.
 */
package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import search.SearchApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetSearchPostFiltersUseCaseFactory implements Factory<GetSearchPostFiltersUseCase> {
  public final Provider<SearchApi> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public GetSearchPostFiltersUseCaseFactory(Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetSearchPostFiltersUseCase get() {
    // The object must exist before injectApplication can receive it; a provider failure ends get()
    // without a result.
    GetSearchPostFiltersUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetSearchPostFiltersUseCaseFactory create(
      Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new GetSearchPostFiltersUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  /**
   * Runs the constructor alone, leaving the FlowUseCase_MembersInjector step to the caller.
   */
  public static GetSearchPostFiltersUseCase newInstance(SearchApi repository) {
    return new GetSearchPostFiltersUseCase(repository);
  }
}

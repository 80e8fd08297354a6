/*
 * Produces a GetSearchProductFiltersUseCase per get() call: the SearchApi from repositoryProvider
 * is handed to the constructor through newInstance, and the resulting object then goes with a
 * NotificationView from appComponentProvider to FlowUseCase_MembersInjector.injectApplication. No
 * instance is kept, so two calls return two separate objects.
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
public final class GetSearchProductFiltersUseCaseFactory implements Factory<GetSearchProductFiltersUseCase> {
  public final Provider<SearchApi> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public GetSearchProductFiltersUseCaseFactory(Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    // Both providers are stored without checks; a null one shows up only as a NullPointerException
    // inside get().
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public GetSearchProductFiltersUseCase get() {
    // Building must come before injecting because injectApplication works on the finished object;
    // if a provider throws, get() returns nothing.
    GetSearchProductFiltersUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static GetSearchProductFiltersUseCaseFactory create(
      Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new GetSearchProductFiltersUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static GetSearchProductFiltersUseCase newInstance(SearchApi repository) {
    return new GetSearchProductFiltersUseCase(repository);
  }
}

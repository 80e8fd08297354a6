/*
 * Produces a SearchSuggestUseCase on each get() call: the SearchApi from repositoryProvider goes
 * to the constructor through newInstance, then the new object and a NotificationView from
 * appComponentProvider are passed to UseCase_MembersInjector.injectApplication. Nothing is
 * retained, so callers that need one shared object must hold on to it themselves.
 */
package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import search.SearchApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchProductUseCaseFactory implements Factory<SearchSuggestUseCase> {
  public final Provider<SearchApi> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public SearchProductUseCaseFactory(Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public SearchSuggestUseCase get() {
    // Building precedes injecting because injectApplication takes the finished object; a provider
    // that throws stops get() without a result.
    SearchSuggestUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchProductUseCaseFactory create(Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new SearchProductUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  /**
   * Constructs only, so an object made here has not been through injectApplication.
   */
  public static SearchSuggestUseCase newInstance(SearchApi repository) {
    return new SearchSuggestUseCase(repository);
  }
}

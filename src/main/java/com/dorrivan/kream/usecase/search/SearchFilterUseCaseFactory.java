/*
 * Produces a PostSearchUseCase on each get() call: a SearchApi from the field named
 * repositoryProvider feeds the constructor through newInstance, and the finished object then goes
 * with a NotificationView from appComponentProvider to UseCase_MembersInjector.injectApplication.
 * Since no instance is stored, every call builds a new object and queries both providers.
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
public final class SearchFilterUseCaseFactory implements Factory<PostSearchUseCase> {
  public final Provider<SearchApi> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public SearchFilterUseCaseFactory(Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public PostSearchUseCase get() {
    // Construction has to precede injection, which takes the built object; a provider failure ends
    // get() with no result.
    PostSearchUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchFilterUseCaseFactory create(Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new SearchFilterUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  /**
   * Runs only the constructor and leaves out the injectApplication step.
   */
  public static PostSearchUseCase newInstance(SearchApi repository) {
    return new PostSearchUseCase(repository);
  }
}

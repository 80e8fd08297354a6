/*
 * Builds SearchCardsUseCase objects for Dagger. get() reads a SearchRepository from
 * repositoryProvider and constructs the object through newInstance. It then reads a
 * NotificationView from dependencyProvider and passes it to
 * UseCase_MembersInjector.injectApplication. That call needs the constructed object, so
 * construction comes first.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.search.SearchRepository;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUseCaseFactory implements Factory<SearchCardsUseCase> {
  public final Provider<SearchRepository> repositoryProvider;

  public final Provider<NotificationView> dependencyProvider;

  public SearchUseCaseFactory(Provider<SearchRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Every call reads both providers again and returns a fresh object; this factory keeps no
  // instance.
  @Override
  public SearchCardsUseCase get() {
    SearchCardsUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Only wraps the providers; values are first drawn when get() is called.
  public static SearchUseCaseFactory create(Provider<SearchRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    return new SearchUseCaseFactory(repositoryProvider, dependencyProvider);
  }

  // Runs the constructor alone, leaving out the injectApplication step that get() adds.
  public static SearchCardsUseCase newInstance(SearchRepository repository) {
    return new SearchCardsUseCase(repository);
  }
}

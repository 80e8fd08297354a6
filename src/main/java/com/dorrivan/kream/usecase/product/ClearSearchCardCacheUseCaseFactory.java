/*
 * Builds ClearSearchCardCacheUseCase objects for Dagger. get() takes a SearchRepository from
 * repositoryProvider and constructs the object through newInstance. It then takes a
 * NotificationView from dependencyProvider and passes it to
 * FlowUseCase_MembersInjector.injectApplication. The repository goes in through the constructor
 * and the NotificationView through that separate call, which needs the object to exist.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.data.search.SearchRepository;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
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
public final class ClearSearchCardCacheUseCaseFactory implements Factory<ClearSearchCardCacheUseCase> {
  public final Provider<SearchRepository> repositoryProvider;

  public final Provider<NotificationView> dependencyProvider;

  public ClearSearchCardCacheUseCaseFactory(Provider<SearchRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Both providers are read on every call and a new object is returned each time, so this factory
  // holds no instance between calls.
  @Override
  public ClearSearchCardCacheUseCase get() {
    ClearSearchCardCacheUseCase instance = newInstance(repositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Only keeps the providers; neither is read until get() runs.
  public static ClearSearchCardCacheUseCaseFactory create(
      Provider<SearchRepository> repositoryProvider,
      Provider<NotificationView> dependencyProvider) {
    return new ClearSearchCardCacheUseCaseFactory(repositoryProvider, dependencyProvider);
  }

  // Constructor step only; injectApplication is not applied to the object returned here.
  public static ClearSearchCardCacheUseCase newInstance(SearchRepository repository) {
    return new ClearSearchCardCacheUseCase(repository);
  }
}

/*
 * Builds GetSearchHeaderUseCase objects for Dagger. get() reads a SearchApi from
 * headerSourceProvider and constructs the object through newInstance. It then reads a
 * NotificationView from dependencyProvider and passes it to
 * FlowUseCase_MembersInjector.injectApplication. That call works on the finished object, so
 * construction must come first.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import search.SearchApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSearchHeaderUseCaseFactory implements Factory<GetSearchHeaderUseCase> {
  public final Provider<SearchApi> headerSourceProvider;

  public final Provider<NotificationView> dependencyProvider;

  public GetSearchHeaderUseCaseFactory(Provider<SearchApi> headerSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    this.headerSourceProvider = headerSourceProvider;
    this.dependencyProvider = dependencyProvider;
  }

  // Each call reads both providers again and returns a fresh object; the factory keeps no
  // instance.
  @Override
  public GetSearchHeaderUseCase get() {
    GetSearchHeaderUseCase instance = newInstance(headerSourceProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    return instance;
  }

  // Stores the providers without reading them; values are drawn only when get() runs.
  public static GetSearchHeaderUseCaseFactory create(Provider<SearchApi> headerSourceProvider,
      Provider<NotificationView> dependencyProvider) {
    return new GetSearchHeaderUseCaseFactory(headerSourceProvider, dependencyProvider);
  }

  // Constructor step only; the returned object has not had injectApplication applied.
  public static GetSearchHeaderUseCase newInstance(SearchApi headerSource) {
    return new GetSearchHeaderUseCase(headerSource);
  }
}

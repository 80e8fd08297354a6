/*
 * Produces a UserSearchUseCase per get() call: a SearchApi from repositoryProvider is given to the
 * constructor via newInstance, and the resulting object is then passed with a NotificationView
 * from appComponentProvider to UseCase_MembersInjector.injectApplication. No instance is cached,
 * so each call returns a separate object.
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
public final class SearchPostUseCaseFactory implements Factory<UserSearchUseCase> {
  public final Provider<SearchApi> repositoryProvider;

  public final Provider<NotificationView> appComponentProvider;

  public SearchPostUseCaseFactory(Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    // Both providers are kept unchecked; a null one only fails, with a NullPointerException, when
    // get() runs.
    this.repositoryProvider = repositoryProvider;
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public UserSearchUseCase get() {
    // The object must be built before it can be handed to injectApplication; if a provider throws,
    // nothing is returned.
    UserSearchUseCase instance = newInstance(repositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
    return instance;
  }

  public static SearchPostUseCaseFactory create(Provider<SearchApi> repositoryProvider,
      Provider<NotificationView> appComponentProvider) {
    return new SearchPostUseCaseFactory(repositoryProvider, appComponentProvider);
  }

  public static UserSearchUseCase newInstance(SearchApi repository) {
    return new UserSearchUseCase(repository);
  }
}

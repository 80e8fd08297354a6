/*
 * Sets the NotificationView on an already built SearchCardsUseCase. injectMembers reads the stored
 * provider and hands the value, with the instance, to UseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchUseCaseMembersInjector implements MembersInjector<SearchCardsUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public SearchUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<SearchCardsUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new SearchUseCaseMembersInjector(dependencyProvider);
  }

  // Each call asks the provider again, so two injections may set different values.
  @Override
  public void injectMembers(SearchCardsUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

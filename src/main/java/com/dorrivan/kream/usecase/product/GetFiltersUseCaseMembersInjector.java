/*
 * Sets the NotificationView on an existing GetFiltersUseCase. injectMembers reads the stored
 * provider and passes that value, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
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
public final class GetFiltersUseCaseMembersInjector implements MembersInjector<GetFiltersUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public GetFiltersUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<GetFiltersUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new GetFiltersUseCaseMembersInjector(dependencyProvider);
  }

  // The provider is read anew at each call, so nothing is carried between injections.
  @Override
  public void injectMembers(GetFiltersUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

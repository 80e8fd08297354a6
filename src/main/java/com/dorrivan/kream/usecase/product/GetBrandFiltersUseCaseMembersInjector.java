/*
 * Sets the NotificationView on a GetBrandFiltersUseCase that already exists. injectMembers reads
 * the stored provider and passes that value, with the instance, to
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
public final class GetBrandFiltersUseCaseMembersInjector implements MembersInjector<GetBrandFiltersUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public GetBrandFiltersUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<GetBrandFiltersUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new GetBrandFiltersUseCaseMembersInjector(dependencyProvider);
  }

  // Nothing is cached between calls; each one asks the provider again, so two injections may set
  // different values.
  @Override
  public void injectMembers(GetBrandFiltersUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

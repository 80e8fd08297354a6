/*
 * Sets the NotificationView on a GetCategoriesTabsUseCase that already exists. injectMembers reads
 * the stored provider and hands that value, with the instance, to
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
public final class GetCategoriesTabsUseCaseMembersInjector implements MembersInjector<GetCategoriesTabsUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public GetCategoriesTabsUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<GetCategoriesTabsUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new GetCategoriesTabsUseCaseMembersInjector(dependencyProvider);
  }

  // Each call reads the provider again, so injecting the same instance twice may set two different
  // values.
  @Override
  public void injectMembers(GetCategoriesTabsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

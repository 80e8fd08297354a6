/*
 * Sets the NotificationView on an InventoryFlowUseCase that has already been built. injectMembers
 * reads the stored provider and passes that value, with the instance, to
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
public final class Inventory95UseCaseMembersInjector implements MembersInjector<InventoryFlowUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public Inventory95UseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<InventoryFlowUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new Inventory95UseCaseMembersInjector(dependencyProvider);
  }

  // Each call reads the provider again, so injecting the same instance twice may set different
  // values.
  @Override
  public void injectMembers(InventoryFlowUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

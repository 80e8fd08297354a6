/*
 * Sets the NotificationView on a ProductAsksUseCase that already exists. It reads the stored
 * provider inside injectMembers and passes the result, with the instance, to
 * UseCase_MembersInjector.injectApplication.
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
public final class CategoryListUseCaseMembersInjector implements MembersInjector<ProductAsksUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public CategoryListUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ProductAsksUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new CategoryListUseCaseMembersInjector(dependencyProvider);
  }

  // Nothing is cached between calls; each call asks the provider for a value again, so repeated
  // injection may hand in different values.
  @Override
  public void injectMembers(ProductAsksUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

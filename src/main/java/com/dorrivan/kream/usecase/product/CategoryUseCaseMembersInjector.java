/*
 * Sets the NotificationView on an already built ProductBidsUseCase. injectMembers reads the stored
 * provider and passes that value with the instance to UseCase_MembersInjector.injectApplication.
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
public final class CategoryUseCaseMembersInjector implements MembersInjector<ProductBidsUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public CategoryUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<ProductBidsUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new CategoryUseCaseMembersInjector(dependencyProvider);
  }

  // The provider is consulted anew at each call, so injecting twice may set two different values
  // if the provider does not return one shared object.
  @Override
  public void injectMembers(ProductBidsUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

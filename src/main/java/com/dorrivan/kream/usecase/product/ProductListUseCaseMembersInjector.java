/*
 * Sets the NotificationView on an existing GetPaginatedProductsUseCase. injectMembers reads the
 * stored provider and passes the value, with the instance, to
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
public final class ProductListUseCaseMembersInjector implements MembersInjector<GetPaginatedProductsUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public ProductListUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<GetPaginatedProductsUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new ProductListUseCaseMembersInjector(dependencyProvider);
  }

  // The provider is read at every call, so repeated injection may set different values unless the
  // provider returns one shared object.
  @Override
  public void injectMembers(GetPaginatedProductsUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

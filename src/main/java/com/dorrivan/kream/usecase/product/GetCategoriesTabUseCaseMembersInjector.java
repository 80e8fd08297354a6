/*
 * Sets the NotificationView on an already built GetCategoriesTabUseCase. injectMembers reads the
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
public final class GetCategoriesTabUseCaseMembersInjector implements MembersInjector<GetCategoriesTabUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public GetCategoriesTabUseCaseMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<GetCategoriesTabUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new GetCategoriesTabUseCaseMembersInjector(dependencyProvider);
  }

  // The provider is consulted at each call, so repeated injection may set different values unless
  // the provider returns a shared object.
  @Override
  public void injectMembers(GetCategoriesTabUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

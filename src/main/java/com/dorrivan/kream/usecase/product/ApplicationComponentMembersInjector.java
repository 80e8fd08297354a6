/*
 * Sets the NotificationView on a GetProductDetailUseCase that has already been constructed. The
 * stored provider is read only inside injectMembers, and the value it returns there is passed
 * straight to UseCase_MembersInjector.injectApplication together with the instance.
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
public final class ApplicationComponentMembersInjector implements MembersInjector<GetProductDetailUseCase> {
  public final Provider<NotificationView> dependencyProvider;

  public ApplicationComponentMembersInjector(Provider<NotificationView> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static MembersInjector<GetProductDetailUseCase> create(
      Provider<NotificationView> dependencyProvider) {
    return new ApplicationComponentMembersInjector(dependencyProvider);
  }

  // The provider is read again on every call, so injecting the same instance twice can set a
  // different value each time unless the provider returns a shared object.
  @Override
  public void injectMembers(GetProductDetailUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
  }
}

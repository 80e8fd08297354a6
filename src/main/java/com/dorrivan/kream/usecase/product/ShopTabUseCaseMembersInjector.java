/*
 * Passes a NotificationView into a ShopTabUseCase that was already constructed. injectMembers
 * reads the provider captured at construction and sends its value to
 * UseCase_MembersInjector.injectApplication. This matches the step ShopTabUseCaseFactory.get()
 * performs after building the instance.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ShopTabUseCaseMembersInjector implements MembersInjector<ShopTabUseCase> {
  public final Provider<NotificationView> applicationProvider;

  public ShopTabUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call builds a new injector around the given provider.
   */
  public static MembersInjector<ShopTabUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new ShopTabUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ShopTabUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

/*
 * Injects the NotificationView into a GetShopTabsUseCase that already exists. injectMembers asks
 * the stored provider for a value and then calls FlowUseCase_MembersInjector.injectApplication.
 * This is the same step GetShopTabsUseCaseFactory.get() performs right after construction.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetShopTabsUseCaseMembersInjector implements MembersInjector<GetShopTabsUseCase> {
  public final Provider<NotificationView> applicationProvider;

  /**
   * Holds the provider, not its value, so nothing is fetched until injection.
   */
  public GetShopTabsUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GetShopTabsUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new GetShopTabsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetShopTabsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

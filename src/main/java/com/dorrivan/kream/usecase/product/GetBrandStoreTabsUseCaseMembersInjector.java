/*
 * Injects the NotificationView into an existing GetBrandStoreTabsUseCase. The provider is stored
 * at construction and read only when injectMembers runs. injectMembers forwards its value to
 * FlowUseCase_MembersInjector.injectApplication, the same call GetBrandStoreTabsUseCaseFactory
 * makes after building an instance.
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
public final class GetBrandStoreTabsUseCaseMembersInjector implements MembersInjector<GetBrandStoreTabsUseCase> {
  public final Provider<NotificationView> applicationProvider;

  /**
   * Keeps the provider rather than a value, so each injection asks for a NotificationView anew.
   */
  public GetBrandStoreTabsUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GetBrandStoreTabsUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new GetBrandStoreTabsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetBrandStoreTabsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

/*
 * Gives an already-built GetBrandStoreFiltersUseCase its NotificationView without constructing
 * anything. create() wraps the provider, and injectMembers forwards the provider's current value
 * to FlowUseCase_MembersInjector.injectApplication, matching the second step of
 * GetBrandStoreFiltersUseCaseFactory.get().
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
public final class GetBrandStoreFiltersUseCaseMembersInjector implements MembersInjector<GetBrandStoreFiltersUseCase> {
  public final Provider<NotificationView> applicationProvider;

  public GetBrandStoreFiltersUseCaseMembersInjector(
      Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<GetBrandStoreFiltersUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new GetBrandStoreFiltersUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetBrandStoreFiltersUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

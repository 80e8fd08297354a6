package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a GetBrandStoreTabsUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class GetBrandStoreTabsUseCaseMembersInjector implements g_2<GetBrandStoreTabsUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public GetBrandStoreTabsUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GetBrandStoreTabsUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new GetBrandStoreTabsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetBrandStoreTabsUseCase instance) {
    // The value is fetched fresh on each injection. This uses the same FlowUseCase helper as its
    // factory.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a GetBrandTabsUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class GetBrandTabsUseCaseMembersInjector implements g_2<GetBrandTabsUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public GetBrandTabsUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GetBrandTabsUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new GetBrandTabsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetBrandTabsUseCase instance) {
    // FlowUseCase helper, matching GetBrandTabsUseCaseFactory.get(). The value is fetched on each
    // call.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

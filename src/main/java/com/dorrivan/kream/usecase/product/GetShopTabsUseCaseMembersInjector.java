package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a GetShopTabsUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class GetShopTabsUseCaseMembersInjector implements g_2<GetShopTabsUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public GetShopTabsUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GetShopTabsUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new GetShopTabsUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetShopTabsUseCase instance) {
    // FlowUseCase helper, matching GetShopTabsUseCaseFactory.get(). Keep the two aligned.
    FlowUseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

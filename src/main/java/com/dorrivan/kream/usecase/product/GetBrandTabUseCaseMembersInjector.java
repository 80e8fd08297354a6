package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a GetBrandTabUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class GetBrandTabUseCaseMembersInjector implements g_2<GetBrandTabUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public GetBrandTabUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GetBrandTabUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new GetBrandTabUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetBrandTabUseCase instance) {
    // The provider is asked on each call, so nothing is cached in this injector.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

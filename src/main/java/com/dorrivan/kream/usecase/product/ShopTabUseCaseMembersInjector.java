package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a ShopTabUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class ShopTabUseCaseMembersInjector implements g_2<ShopTabUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public ShopTabUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<ShopTabUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new ShopTabUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(ShopTabUseCase instance) {
    // Fetches from the provider on every injection. The value is not stored here.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

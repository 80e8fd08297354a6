package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a BrandStoreTabUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class BrandStoreTabUseCaseMembersInjector implements g_2<BrandStoreTabUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public BrandStoreTabUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<BrandStoreTabUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new BrandStoreTabUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(BrandStoreTabUseCase instance) {
    // The value is fetched fresh from the provider on each injection, not cached here.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

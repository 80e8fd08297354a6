package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on an Inventory95UseCase that was constructed elsewhere.
 */
@e_2
@s_2
public final class Inventory95UseCaseMembersInjector implements g_2<Inventory95UseCase> {
  public final c_2<NotificationView> applicationProvider;

  public Inventory95UseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<Inventory95UseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new Inventory95UseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(Inventory95UseCase instance) {
    // The provider is asked again on every call. The value is not captured when this injector is
    // built.
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the application member on an existing GetMyCouponsUseCase through
 * UseCase_MembersInjector. MyApi comes in through the constructor, not here.
 */
@e_2
@s_2
public final class MyUseCaseMembersInjector implements g_2<GetMyCouponsUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public MyUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(GetMyCouponsUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static g_2<GetMyCouponsUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new MyUseCaseMembersInjector(appComponentProvider);
  }
}

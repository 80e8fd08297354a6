package com.dorrivan.kream.usecase.my;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.e_2;
import dagger.internal.s_2;

import np.g_2;

import or.c_2;

/**
 * Sets only the application member on an existing GetMySheetUseCase through
 * FlowUseCase_MembersInjector. The MyApi dependency comes in through the constructor and is not
 * touched.
 */
@e_2
@s_2
public final class GetMySheetUseCaseMembersInjector implements g_2<GetMySheetUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public GetMySheetUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  @Override
  public void injectMembers(GetMySheetUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }

  public static g_2<GetMySheetUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new GetMySheetUseCaseMembersInjector(appComponentProvider);
  }
}

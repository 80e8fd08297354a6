package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application member on an existing GetCommentsUseCase; construction stays with
 * GetCommentsUseCaseFactory.
 */
@e_2
@s_2
public final class GetCommentsUseCaseMembersInjector implements g_2<GetCommentsUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public GetCommentsUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetCommentsUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new GetCommentsUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetCommentsUseCase instance) {
    // Reads appServicesProvider on every call; nothing from earlier calls is stored.
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

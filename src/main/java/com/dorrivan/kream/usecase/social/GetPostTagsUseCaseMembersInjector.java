package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application member on an existing GetPostTagsUseCase; construction stays in
 * GetPostTagsUseCaseFactory.
 */
@e_2
@s_2
public final class GetPostTagsUseCaseMembersInjector implements g_2<GetPostTagsUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public GetPostTagsUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetPostTagsUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new GetPostTagsUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetPostTagsUseCase instance) {
    // appServicesProvider is read per call, not at creation.
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

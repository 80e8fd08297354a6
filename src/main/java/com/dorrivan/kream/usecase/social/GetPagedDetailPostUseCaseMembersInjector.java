package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.PagingUseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects the application member into an existing GetPagedDetailPostUseCase via
 * PagingUseCaseMembersInjector, matching GetPagedDetailPostUseCaseFactory.
 */
@e_2
@s_2
public final class GetPagedDetailPostUseCaseMembersInjector implements g_2<GetPagedDetailPostUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public GetPagedDetailPostUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetPagedDetailPostUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new GetPagedDetailPostUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetPagedDetailPostUseCase instance) {
    // Keep this on PagingUseCaseMembersInjector so this path and the factory's get() set the
    // member the same way.
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.PagingUseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Member injection only, for an existing GetProductFeedUseCase, via PagingUseCaseMembersInjector
 * like PagedTagUseCaseFactory.
 */
@e_2
@s_2
public final class PagedTagUseCaseMembersInjector implements g_2<GetProductFeedUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public PagedTagUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetProductFeedUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new PagedTagUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetProductFeedUseCase instance) {
    // Reads appServicesProvider per call rather than once at creation.
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

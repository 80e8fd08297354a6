package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.PagingUseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects an existing GetTaggedProductsUseCase through PagingUseCaseMembersInjector, matching
 * PagedNoticeUseCaseFactory.
 */
@e_2
@s_2
public final class PagedNoticeUseCaseMembersInjector implements g_2<GetTaggedProductsUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public PagedNoticeUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetTaggedProductsUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new PagedNoticeUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetTaggedProductsUseCase instance) {
    // Fetches appServicesProvider on every call; nothing from earlier calls is kept.
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.PagingUseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application member on an existing GetSearchSuggestTextUseCase, through
 * PagingUseCaseMembersInjector as PagedDetailUseCaseFactory does.
 */
@e_2
@s_2
public final class PagedDetailUseCaseMembersInjector implements g_2<GetSearchSuggestTextUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public PagedDetailUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetSearchSuggestTextUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new PagedDetailUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetSearchSuggestTextUseCase instance) {
    // appServicesProvider is read on each call rather than held from creation.
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

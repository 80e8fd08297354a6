package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.PagingUseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Member injection only, for an existing GetProductSuggestUseCase, via
 * PagingUseCaseMembersInjector like PagedUseCaseFactory.
 */
@e_2
@s_2
public final class PagedUseCaseMembersInjector implements g_2<GetProductSuggestUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public PagedUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetProductSuggestUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new PagedUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetProductSuggestUseCase instance) {
    // Fetches appServicesProvider on every call instead of keeping a value from creation.
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

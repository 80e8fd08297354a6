package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application on an existing PostSearchUseCase, the same way
 * SearchFilterUseCaseFactory does.
 */
@e_2
@s_2
public final class SearchFilterUseCaseMembersInjector implements g_2<PostSearchUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public SearchFilterUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<PostSearchUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new SearchFilterUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(PostSearchUseCase instance) {
    // Asks appComponentProvider again on every call.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}

package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application on an existing RelatedRecommendUseCase, the same way
 * SearchApiUseCaseFactory does.
 */
@e_2
@s_2
public final class SearchApiUseCaseMembersInjector implements g_2<RelatedRecommendUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public SearchApiUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<RelatedRecommendUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new SearchApiUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(RelatedRecommendUseCase instance) {
    // Asks appComponentProvider again on every call.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}

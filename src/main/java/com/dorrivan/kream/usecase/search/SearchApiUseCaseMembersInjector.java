/*
 * Completes a RelatedRecommendUseCase built elsewhere: injectMembers obtains a NotificationView
 * from appComponentProvider and hands it with the instance to
 * UseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchApiUseCaseMembersInjector implements MembersInjector<RelatedRecommendUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  /**
   * The provider is stored without a check, so a null provider fails with a NullPointerException
   * only once injectMembers runs.
   */
  public SearchApiUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<RelatedRecommendUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new SearchApiUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(RelatedRecommendUseCase instance) {
    // Each call asks the provider again instead of reusing an earlier NotificationView.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}

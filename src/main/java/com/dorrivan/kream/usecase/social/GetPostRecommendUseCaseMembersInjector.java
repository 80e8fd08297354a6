package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCaseMembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Injects only the application member into an existing GetPostRecommendUseCase and never builds
 * one.
 */
@e_2
@s_2
public final class GetPostRecommendUseCaseMembersInjector implements g_2<GetPostRecommendUseCase> {
  public final c_2<NotificationView> appServicesProvider;

  public GetPostRecommendUseCaseMembersInjector(c_2<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static g_2<GetPostRecommendUseCase> create(
      c_2<NotificationView> appServicesProvider) {
    return new GetPostRecommendUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetPostRecommendUseCase instance) {
    // Reads appServicesProvider on each call, not once at creation.
    UseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets the application field on a GetProductRecommendUseCase constructed elsewhere.
 */
@e_2
@s_2
public final class GetProductRecommendUseCaseMembersInjector implements g_2<GetProductRecommendUseCase> {
  public final c_2<NotificationView> applicationProvider;

  public GetProductRecommendUseCaseMembersInjector(c_2<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static g_2<GetProductRecommendUseCase> create(
      c_2<NotificationView> applicationProvider) {
    return new GetProductRecommendUseCaseMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(GetProductRecommendUseCase instance) {
    // The provider is queried on every call. Uses the same helper as
    // GetProductRecommendUseCaseFactory.get().
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

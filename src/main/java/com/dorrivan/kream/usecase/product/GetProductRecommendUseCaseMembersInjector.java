/*
 * Supplies the NotificationView to an existing GetProductRecommendUseCase. Only
 * applicationProvider is held, since the ProductApi is a constructor argument. injectMembers reads
 * the provider and passes its value to UseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.product;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetProductRecommendUseCaseMembersInjector implements MembersInjector<GetProductRecommendUseCase> {
  public final Provider<NotificationView> applicationProvider;

  public GetProductRecommendUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GetProductRecommendUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new GetProductRecommendUseCaseMembersInjector(applicationProvider);
  }

  /**
   * Same injection call that GetProductRecommendUseCaseFactory.get() makes right after
   * construction.
   */
  @Override
  public void injectMembers(GetProductRecommendUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

/*
 * Passes a NotificationView into a GetBrandTabUseCase that was built elsewhere. injectMembers
 * fetches it from applicationProvider at call time and delegates to
 * UseCase_MembersInjector.injectApplication. This is the same step GetBrandTabUseCaseFactory.get()
 * runs after construction.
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
public final class GetBrandTabUseCaseMembersInjector implements MembersInjector<GetBrandTabUseCase> {
  public final Provider<NotificationView> applicationProvider;

  public GetBrandTabUseCaseMembersInjector(Provider<NotificationView> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<GetBrandTabUseCase> create(
      Provider<NotificationView> applicationProvider) {
    return new GetBrandTabUseCaseMembersInjector(applicationProvider);
  }

  /**
   * Works only through the provider and the helper; the repository given to the constructor is not
   * passed here.
   */
  @Override
  public void injectMembers(GetBrandTabUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, applicationProvider.get());
  }
}

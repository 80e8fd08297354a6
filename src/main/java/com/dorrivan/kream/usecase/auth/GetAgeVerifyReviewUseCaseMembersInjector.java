/*
 * Injects a NotificationView into an existing GetAgeVerifyReviewUseCase through the shared
 * FlowUseCase_MembersInjector.injectApplication helper, without constructing anything.
 */
package com.dorrivan.kream.usecase.auth;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetAgeVerifyReviewUseCaseMembersInjector implements MembersInjector<GetAgeVerifyReviewUseCase> {
  /**
   * Kept unresolved until injectMembers runs, so constructing this injector triggers no lookup.
   */
  public final Provider<NotificationView> coreProvider;

  public GetAgeVerifyReviewUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<GetAgeVerifyReviewUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new GetAgeVerifyReviewUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(GetAgeVerifyReviewUseCase instance) {
    // The instance must already exist; this call covers only the NotificationView step, not the
    // AuthApi constructor argument.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}

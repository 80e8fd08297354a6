/*
 * Takes a PostCheckReferralCodeUsableUseCase that has already been constructed and gives it a
 * NotificationView through FlowUseCase_MembersInjector.injectApplication.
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
public final class PostCheckReferralCodeUsableUseCaseMembersInjector implements MembersInjector<PostCheckReferralCodeUsableUseCase> {
  /**
   * Left unresolved until injection; building or creating this injector performs no lookup.
   */
  public final Provider<NotificationView> coreProvider;

  public PostCheckReferralCodeUsableUseCaseMembersInjector(
      Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<PostCheckReferralCodeUsableUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new PostCheckReferralCodeUsableUseCaseMembersInjector(coreProvider);
  }

  @Override
  public void injectMembers(PostCheckReferralCodeUsableUseCase instance) {
    // Fetches a new value from the provider on each call and covers only the NotificationView
    // step, not the AuthApi constructor argument.
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}

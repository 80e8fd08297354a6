/*
 * Completes a PostUserRaffleJoinUseCase built without its NotificationView. injectMembers fetches
 * one from the stored provider and passes it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication. Running it twice on one instance calls the
 * provider and injectApplication again.
 */
package com.dorrivan.kream.usecase.event;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostUserRaffleJoinUseCaseMembersInjector implements MembersInjector<PostUserRaffleJoinUseCase> {
  public final Provider<NotificationView> dependenciesProvider;

  /**
   * Only stores the provider, so a null one fails at the first injectMembers call.
   */
  public PostUserRaffleJoinUseCaseMembersInjector(
      Provider<NotificationView> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<PostUserRaffleJoinUseCase> create(
      Provider<NotificationView> dependenciesProvider) {
    return new PostUserRaffleJoinUseCaseMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(PostUserRaffleJoinUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
  }
}

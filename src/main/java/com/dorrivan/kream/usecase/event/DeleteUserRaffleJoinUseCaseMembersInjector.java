/*
 * Runs the member step for an existing DeleteUserRaffleJoinUseCase. injectMembers fetches a
 * NotificationView from the stored provider and passes it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication, which is the same call the matching factory makes
 * after construction.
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
public final class DeleteUserRaffleJoinUseCaseMembersInjector implements MembersInjector<DeleteUserRaffleJoinUseCase> {
  public final Provider<NotificationView> dependenciesProvider;

  public DeleteUserRaffleJoinUseCaseMembersInjector(
      Provider<NotificationView> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<DeleteUserRaffleJoinUseCase> create(
      Provider<NotificationView> dependenciesProvider) {
    return new DeleteUserRaffleJoinUseCaseMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(DeleteUserRaffleJoinUseCase instance) {
    // The provider is called on every injection rather than at construction, so a null provider
    // fails only here.
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
  }
}

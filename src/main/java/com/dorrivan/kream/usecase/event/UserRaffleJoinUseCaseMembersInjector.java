/*
 * Applies UseCase_MembersInjector.injectApplication to an existing GetExhibitionsUseCase, with a
 * NotificationView taken from dependenciesProvider on each call. This is the same step
 * UserRaffleJoinUseCaseFactory.get() runs after construction.
 */
package com.dorrivan.kream.usecase.event;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserRaffleJoinUseCaseMembersInjector implements MembersInjector<GetExhibitionsUseCase> {
  public final Provider<NotificationView> dependenciesProvider;

  public UserRaffleJoinUseCaseMembersInjector(Provider<NotificationView> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Returns a new injector each time, typed as the MembersInjector interface.
   */
  public static MembersInjector<GetExhibitionsUseCase> create(
      Provider<NotificationView> dependenciesProvider) {
    return new UserRaffleJoinUseCaseMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(GetExhibitionsUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
  }
}

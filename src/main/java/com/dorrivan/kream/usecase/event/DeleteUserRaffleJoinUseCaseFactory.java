/*
 * Builds DeleteUserRaffleJoinUseCase objects from two providers. get() first constructs the use
 * case through newInstance with an EventApi. It then passes the new object and a NotificationView
 * to FlowUseCase_MembersInjector.injectApplication, so construction must come before that member
 * step. The static create and newInstance let callers build the factory, or a bare use case,
 * without going through get().
 */
package com.dorrivan.kream.usecase.event;

import api.EventApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteUserRaffleJoinUseCaseFactory implements Factory<DeleteUserRaffleJoinUseCase> {
  public final Provider<EventApi> useCaseRepositoryProvider;

  public final Provider<NotificationView> dependenciesProvider;

  public DeleteUserRaffleJoinUseCaseFactory(Provider<EventApi> useCaseRepositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public DeleteUserRaffleJoinUseCase get() {
    // Each call builds a new use case with new. The EventApi and NotificationView are fetched from
    // the providers at call time, so a provider that returns one shared object shares it across
    // every use case built here.
    DeleteUserRaffleJoinUseCase instance = newInstance(useCaseRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
    return instance;
  }

  public static DeleteUserRaffleJoinUseCaseFactory create(
      Provider<EventApi> useCaseRepositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    return new DeleteUserRaffleJoinUseCaseFactory(useCaseRepositoryProvider, dependenciesProvider);
  }

  /**
   * Skips the injectApplication step, so an instance made here has not had that call until a
   * members injector runs on it.
   */
  public static DeleteUserRaffleJoinUseCase newInstance(EventApi useCaseRepository) {
    return new DeleteUserRaffleJoinUseCase(useCaseRepository);
  }
}

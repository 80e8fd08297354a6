/*
 * Produces GetExhibitionsUseCase objects from an EventApi and a NotificationView. get() builds the
 * use case through newInstance, then completes it with UseCase_MembersInjector.injectApplication.
 * The EventApi factories for the raffle join and filter use cases use FlowUseCase_MembersInjector
 * instead.
 */
package com.dorrivan.kream.usecase.event;

import api.EventApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRaffleJoinUseCaseFactory implements Factory<GetExhibitionsUseCase> {
  public final Provider<EventApi> useCaseRepositoryProvider;

  public final Provider<NotificationView> dependenciesProvider;

  public UserRaffleJoinUseCaseFactory(Provider<EventApi> useCaseRepositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public GetExhibitionsUseCase get() {
    // Construction precedes injection, so if useCaseRepositoryProvider.get() throws,
    // dependenciesProvider is never called.
    GetExhibitionsUseCase instance = newInstance(useCaseRepositoryProvider.get());
    UseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
    return instance;
  }

  public static UserRaffleJoinUseCaseFactory create(
      Provider<EventApi> useCaseRepositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    // Only stores the providers, and nothing is fetched from them until get().
    return new UserRaffleJoinUseCaseFactory(useCaseRepositoryProvider, dependenciesProvider);
  }

  public static GetExhibitionsUseCase newInstance(EventApi useCaseRepository) {
    return new GetExhibitionsUseCase(useCaseRepository);
  }
}

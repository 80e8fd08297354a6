/*
 * Creates PostUserRaffleJoinUseCase objects in two steps. The constructor call in newInstance
 * takes only the EventApi, and the NotificationView reaches the object afterwards through
 * FlowUseCase_MembersInjector.injectApplication. get() runs both steps in that order, while
 * newInstance alone runs only the first.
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
public final class PostUserRaffleJoinUseCaseFactory implements Factory<PostUserRaffleJoinUseCase> {
  public final Provider<EventApi> useCaseRepositoryProvider;

  public final Provider<NotificationView> dependenciesProvider;

  public PostUserRaffleJoinUseCaseFactory(Provider<EventApi> useCaseRepositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PostUserRaffleJoinUseCase get() {
    PostUserRaffleJoinUseCase instance = newInstance(useCaseRepositoryProvider.get());
    // If dependenciesProvider.get() throws, the instance built on the line above is dropped and
    // nothing is returned.
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
    return instance;
  }

  public static PostUserRaffleJoinUseCaseFactory create(
      Provider<EventApi> useCaseRepositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    // Stores both providers without calling them.
    return new PostUserRaffleJoinUseCaseFactory(useCaseRepositoryProvider, dependenciesProvider);
  }

  public static PostUserRaffleJoinUseCase newInstance(EventApi useCaseRepository) {
    return new PostUserRaffleJoinUseCase(useCaseRepository);
  }
}

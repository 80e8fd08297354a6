/*
 * Supplies GetProductRafflesFiltersUseCase instances. get() builds one through newInstance from an
 * EventApi, then hands it and a NotificationView to FlowUseCase_MembersInjector.injectApplication
 * before returning it. The constructor and create only store the two providers, so no dependency
 * is fetched until get() runs.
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
public final class GetProductRafflesFiltersUseCaseFactory implements Factory<GetProductRafflesFiltersUseCase> {
  public final Provider<EventApi> useCaseRepositoryProvider;

  public final Provider<NotificationView> dependenciesProvider;

  public GetProductRafflesFiltersUseCaseFactory(Provider<EventApi> useCaseRepositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    this.useCaseRepositoryProvider = useCaseRepositoryProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public GetProductRafflesFiltersUseCase get() {
    // The instance must exist before the member step, so construction comes first. newInstance
    // always uses new, so no two calls return the same use case.
    GetProductRafflesFiltersUseCase instance = newInstance(useCaseRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
    return instance;
  }

  public static GetProductRafflesFiltersUseCaseFactory create(
      Provider<EventApi> useCaseRepositoryProvider,
      Provider<NotificationView> dependenciesProvider) {
    return new GetProductRafflesFiltersUseCaseFactory(useCaseRepositoryProvider, dependenciesProvider);
  }

  public static GetProductRafflesFiltersUseCase newInstance(EventApi useCaseRepository) {
    return new GetProductRafflesFiltersUseCase(useCaseRepository);
  }
}

/*
 * Runs only the member step for a GetProductRafflesFiltersUseCase built elsewhere, passing it and
 * a NotificationView from dependenciesProvider to FlowUseCase_MembersInjector.injectApplication.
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
public final class GetProductRafflesFiltersUseCaseMembersInjector implements MembersInjector<GetProductRafflesFiltersUseCase> {
  public final Provider<NotificationView> dependenciesProvider;

  public GetProductRafflesFiltersUseCaseMembersInjector(
      Provider<NotificationView> dependenciesProvider) {
    this.dependenciesProvider = dependenciesProvider;
  }

  /**
   * Static counterpart of the constructor, typed as the MembersInjector interface so callers need
   * not name this class.
   */
  public static MembersInjector<GetProductRafflesFiltersUseCase> create(
      Provider<NotificationView> dependenciesProvider) {
    return new GetProductRafflesFiltersUseCaseMembersInjector(dependenciesProvider);
  }

  @Override
  public void injectMembers(GetProductRafflesFiltersUseCase instance) {
    // The provider's get() is called anew on every injection.
    FlowUseCase_MembersInjector.injectApplication(instance, dependenciesProvider.get());
  }
}

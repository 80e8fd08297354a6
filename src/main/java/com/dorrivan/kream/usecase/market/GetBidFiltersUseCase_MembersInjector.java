/*
 * Fills in the NotificationView of an existing GetBidFiltersUseCase by passing the provider's
 * current value to FlowUseCase_MembersInjector.injectApplication. This is the same call
 * GetBidFiltersUseCase_Factory makes right after construction.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GetBidFiltersUseCase_MembersInjector implements MembersInjector<GetBidFiltersUseCase> {
  public final Provider<NotificationView> appContextProvider;

  public GetBidFiltersUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  /**
   * Wraps the provider without resolving it; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<GetBidFiltersUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new GetBidFiltersUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(GetBidFiltersUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}

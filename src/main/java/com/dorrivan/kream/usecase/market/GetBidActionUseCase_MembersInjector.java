/*
 * Supplies an already built GetBidActionUseCase with a NotificationView under Dagger's
 * MembersInjector contract, handing the value to FlowUseCase_MembersInjector.injectApplication
 * rather than touching the instance directly.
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
public final class GetBidActionUseCase_MembersInjector implements MembersInjector<GetBidActionUseCase> {
  /**
   * Kept unresolved: get() is called again on every injectMembers call, so each injection receives
   * whatever the provider returns at that moment.
   */
  public final Provider<NotificationView> appContextProvider;

  public GetBidActionUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<GetBidActionUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new GetBidActionUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(GetBidActionUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}

/*
 * Implements Dagger's MembersInjector for GetBidsCountsUseCase. The only work is forwarding a
 * NotificationView to FlowUseCase_MembersInjector.injectApplication, the same step
 * GetBidsCountsUseCase_Factory performs after construction.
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
public final class GetBidsCountsUseCase_MembersInjector implements MembersInjector<GetBidsCountsUseCase> {
  public final Provider<NotificationView> appContextProvider;

  public GetBidsCountsUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<GetBidsCountsUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new GetBidsCountsUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(GetBidsCountsUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}

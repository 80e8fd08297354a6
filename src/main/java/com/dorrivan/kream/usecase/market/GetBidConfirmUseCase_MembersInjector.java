/*
 * Implements Dagger's MembersInjector for GetBidConfirmUseCase, where the only member step is
 * handing a NotificationView to FlowUseCase_MembersInjector.injectApplication.
 * GetBidConfirmUseCase_Factory makes the same call itself right after construction.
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
public final class GetBidConfirmUseCase_MembersInjector implements MembersInjector<GetBidConfirmUseCase> {
  public final Provider<NotificationView> appContextProvider;

  public GetBidConfirmUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<GetBidConfirmUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new GetBidConfirmUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(GetBidConfirmUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}

/*
 * Applies the NotificationView step to a GetBidUseCase that already exists, delegating to
 * FlowUseCase_MembersInjector.injectApplication. This mirrors what GetBidUseCase_Factory does
 * after its constructor call.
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
public final class GetBidUseCase_MembersInjector implements MembersInjector<GetBidUseCase> {
  public final Provider<NotificationView> appContextProvider;

  public GetBidUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<GetBidUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new GetBidUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(GetBidUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}

/*
 * Completes an existing GetPostVideoStatusUseCase by handing it the NotificationView from
 * appProvider through FlowUseCase_MembersInjector.injectApplication. It covers the same second
 * step that GetPostVideoStatusUseCaseFactory.get() performs after the constructor.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetPostVideoStatusUseCaseMembersInjector implements MembersInjector<GetPostVideoStatusUseCase> {
  public final Provider<NotificationView> appProvider;

  public GetPostVideoStatusUseCaseMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  /**
   * Returns the MembersInjector interface type; apart from that it is the same as calling the
   * constructor.
   */
  public static MembersInjector<GetPostVideoStatusUseCase> create(
      Provider<NotificationView> appProvider) {
    return new GetPostVideoStatusUseCaseMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(GetPostVideoStatusUseCase instance) {
    // The provider is queried on each call rather than once in the constructor.
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

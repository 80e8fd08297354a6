/*
 * Runs the post-construction step for an existing GetCheckOrderStatusUseCase. injectMembers
 * obtains a NotificationView from sessionProvider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.payment;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetCheckOrderStatusUseCaseMembersInjector
    implements MembersInjector<GetCheckOrderStatusUseCase> {
  public final Provider<NotificationView> sessionProvider;

  public GetCheckOrderStatusUseCaseMembersInjector(
      Provider<NotificationView> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  /**
   * Wraps the provider in a new injector each time it is called; the injector keeps no other
   * state.
   */
  public static MembersInjector<GetCheckOrderStatusUseCase> create(
      Provider<NotificationView> sessionProvider) {
    return new GetCheckOrderStatusUseCaseMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(GetCheckOrderStatusUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
  }
}

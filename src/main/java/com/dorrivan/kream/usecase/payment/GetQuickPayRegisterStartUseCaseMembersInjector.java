/*
 * Completes an already constructed GetQuickPayRegisterStartUseCase. injectMembers takes a
 * NotificationView from sessionProvider and passes it, along with the instance, to
 * FlowUseCase_MembersInjector.injectApplication. This is the same call the matching factory makes
 * after newInstance.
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
public final class GetQuickPayRegisterStartUseCaseMembersInjector
    implements MembersInjector<GetQuickPayRegisterStartUseCase> {
  public final Provider<NotificationView> sessionProvider;

  public GetQuickPayRegisterStartUseCaseMembersInjector(
      Provider<NotificationView> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<GetQuickPayRegisterStartUseCase> create(
      Provider<NotificationView> sessionProvider) {
    return new GetQuickPayRegisterStartUseCaseMembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(GetQuickPayRegisterStartUseCase instance) {
    // The provider is asked again on every call, so each injection may receive a different view.
    FlowUseCase_MembersInjector.injectApplication(instance, sessionProvider.get());
  }
}

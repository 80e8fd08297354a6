/*
 * Performs the member step on a PostCsNotifyUseCase that already exists. injectMembers takes a
 * NotificationView from baseProvider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication, as PostCsNotifyUseCaseFactory.get() does after
 * construction.
 */
package com.dorrivan.kream.usecase.cs;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostCsNotifyUseCaseMembersInjector implements MembersInjector<PostCsNotifyUseCase> {
  public final Provider<NotificationView> baseProvider;

  public PostCsNotifyUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<PostCsNotifyUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new PostCsNotifyUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostCsNotifyUseCase instance) {
    // The provider is read on each call, so repeated injections each resolve the NotificationView
    // binding again.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}

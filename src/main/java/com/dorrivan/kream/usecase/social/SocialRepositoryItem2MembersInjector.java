/*
 * Applies only the FlowUseCase_MembersInjector step to an existing DeleteCommentUseCase, passing
 * the NotificationView from appProvider. It is the same step that
 * SocialRepositoryItem2Factory.get() performs after the constructor.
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
public final class SocialRepositoryItem2MembersInjector implements MembersInjector<DeleteCommentUseCase> {
  public final Provider<NotificationView> appProvider;

  public SocialRepositoryItem2MembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<DeleteCommentUseCase> create(
      Provider<NotificationView> appProvider) {
    return new SocialRepositoryItem2MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(DeleteCommentUseCase instance) {
    // The provider is read on every call, so nothing is carried over between injections.
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

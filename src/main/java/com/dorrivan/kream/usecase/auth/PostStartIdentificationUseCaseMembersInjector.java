/*
 * Performs the member step on a PostStartIdentificationUseCase that already exists. injectMembers
 * takes a NotificationView from baseProvider and passes it with the instance to
 * FlowUseCase_MembersInjector.injectApplication. This is the same call
 * PostStartIdentificationUseCaseFactory.get() makes right after construction.
 */
package com.dorrivan.kream.usecase.auth;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostStartIdentificationUseCaseMembersInjector implements MembersInjector<PostStartIdentificationUseCase> {
  public final Provider<NotificationView> baseProvider;

  public PostStartIdentificationUseCaseMembersInjector(
      Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<PostStartIdentificationUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new PostStartIdentificationUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostStartIdentificationUseCase instance) {
    // baseProvider.get() runs on each call, so repeated injections each resolve the
    // NotificationView binding separately.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}

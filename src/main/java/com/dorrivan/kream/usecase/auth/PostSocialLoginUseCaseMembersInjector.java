/*
 * Injects members into a PostSocialLoginUseCase built elsewhere: each injectMembers call takes a
 * NotificationView from baseProvider and passes it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication. The static create method wraps a provider in a
 * new injector.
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
public final class PostSocialLoginUseCaseMembersInjector implements MembersInjector<PostSocialLoginUseCase> {
  public final Provider<NotificationView> baseProvider;

  public PostSocialLoginUseCaseMembersInjector(Provider<NotificationView> baseProvider) {
    this.baseProvider = baseProvider;
  }

  public static MembersInjector<PostSocialLoginUseCase> create(
      Provider<NotificationView> baseProvider) {
    return new PostSocialLoginUseCaseMembersInjector(baseProvider);
  }

  @Override
  public void injectMembers(PostSocialLoginUseCase instance) {
    // The provider is read on every call, not once in the constructor, so each injection resolves
    // the NotificationView binding again.
    FlowUseCase_MembersInjector.injectApplication(instance, baseProvider.get());
  }
}

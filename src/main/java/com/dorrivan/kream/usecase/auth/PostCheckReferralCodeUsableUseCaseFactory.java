/*
 * Makes PostCheckReferralCodeUsableUseCase instances in two stages. First, newInstance runs the
 * constructor with an AuthApi taken from authRepositoryProvider. Then
 * FlowUseCase_MembersInjector.injectApplication receives the object and a NotificationView from
 * coreProvider. get() drives both stages in that order.
 */
package com.dorrivan.kream.usecase.auth;

import app.auth.network.AuthApi;
import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostCheckReferralCodeUsableUseCaseFactory implements Factory<PostCheckReferralCodeUsableUseCase> {
  public final Provider<AuthApi> authRepositoryProvider;

  public final Provider<NotificationView> coreProvider;

  public PostCheckReferralCodeUsableUseCaseFactory(Provider<AuthApi> authRepositoryProvider,
      Provider<NotificationView> coreProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.coreProvider = coreProvider;
  }

  /**
   * Both providers are queried on every call, so each returned instance comes from its own pair of
   * lookups.
   */
  @Override
  public PostCheckReferralCodeUsableUseCase get() {
    PostCheckReferralCodeUsableUseCase instance = newInstance(authRepositoryProvider.get());
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
    // The order of construction and then injection matters: injectApplication cannot act before
    // the object exists.
    return instance;
  }

  public static PostCheckReferralCodeUsableUseCaseFactory create(
      Provider<AuthApi> authRepositoryProvider, Provider<NotificationView> coreProvider) {
    return new PostCheckReferralCodeUsableUseCaseFactory(authRepositoryProvider, coreProvider);
  }

  public static PostCheckReferralCodeUsableUseCase newInstance(AuthApi authRepository) {
    return new PostCheckReferralCodeUsableUseCase(authRepository);
  }
}

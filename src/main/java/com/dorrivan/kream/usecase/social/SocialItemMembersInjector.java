/*
 * Completes an already built GetSocialPostUseCase with the NotificationView from appProvider via
 * FlowUseCase_MembersInjector.injectApplication. SocialRepositoryUseCaseMembersInjector targets
 * the same type and makes the identical call, so the two can be used interchangeably.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects GetSocialPostUseCase, setting only its NotificationView member through the flow helper.
 */
@DaggerGenerated
@QualifierMetadata
public final class SocialItemMembersInjector implements MembersInjector<GetSocialPostUseCase> {
  /**
   * Queried on every injectMembers call, so this holds only the provider, never a cached
   * NotificationView.
   */
  public final Provider<NotificationView> appProvider;

  public SocialItemMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<GetSocialPostUseCase> create(
      Provider<NotificationView> appProvider) {
    return new SocialItemMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(GetSocialPostUseCase instance) {
    // The SocialRepository is not touched here; it reaches GetSocialPostUseCase only through the
    // constructor in SocialRepositoryUseCaseFactory.
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

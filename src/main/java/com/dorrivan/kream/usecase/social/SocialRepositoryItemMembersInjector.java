/*
 * Completes an existing SocialUserUseCase by passing the NotificationView from appProvider to
 * FlowUseCase_MembersInjector.injectApplication. This matches the helper used by
 * SocialRepositoryItemFactory, so objects from either path end up with the same member step.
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
public final class SocialRepositoryItemMembersInjector implements MembersInjector<SocialUserUseCase> {
  public final Provider<NotificationView> appProvider;

  public SocialRepositoryItemMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<SocialUserUseCase> create(
      Provider<NotificationView> appProvider) {
    return new SocialRepositoryItemMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(SocialUserUseCase instance) {
    // appProvider.get() runs on every call rather than once at construction of this injector.
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

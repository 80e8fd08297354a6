/*
 * Performs the FlowUseCase_MembersInjector step on a GetSocialPostUseCase that already exists,
 * supplying the NotificationView from appProvider. SocialItemMembersInjector makes the same call
 * for the same type, so the result does not depend on which of the two is used.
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
public final class SocialRepositoryUseCaseMembersInjector implements MembersInjector<GetSocialPostUseCase> {
  public final Provider<NotificationView> appProvider;

  public SocialRepositoryUseCaseMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<GetSocialPostUseCase> create(
      Provider<NotificationView> appProvider) {
    return new SocialRepositoryUseCaseMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(GetSocialPostUseCase instance) {
    // The provider is asked on each injection, so this class stores nothing but the provider.
    FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

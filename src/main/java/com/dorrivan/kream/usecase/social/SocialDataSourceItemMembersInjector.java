/*
 * Runs the UseCase_MembersInjector step on an existing GetFeedHomeUseCase, supplying the
 * NotificationView taken from appProvider. It is the same step that
 * SocialDataSourceItemFactory.get() runs after construction.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialDataSourceItemMembersInjector implements MembersInjector<GetFeedHomeUseCase> {
  public final Provider<NotificationView> appProvider;

  public SocialDataSourceItemMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<GetFeedHomeUseCase> create(Provider<NotificationView> appProvider) {
    return new SocialDataSourceItemMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(GetFeedHomeUseCase instance) {
    // Each call asks the provider for a NotificationView, so none is stored here.
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

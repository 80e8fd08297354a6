/*
 * Passes the NotificationView from appProvider to UseCase_MembersInjector.injectApplication for a
 * GetProfileFeedUseCase that already exists. It uses the same helper as
 * SocialDataSourceItem3Factory, so an object built through either path gets the same treatment.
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
public final class SocialDataSourceItem3MembersInjector implements MembersInjector<GetProfileFeedUseCase> {
  public final Provider<NotificationView> appProvider;

  public SocialDataSourceItem3MembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<GetProfileFeedUseCase> create(
      Provider<NotificationView> appProvider) {
    return new SocialDataSourceItem3MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(GetProfileFeedUseCase instance) {
    // The provider is consulted on every call rather than captured once.
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

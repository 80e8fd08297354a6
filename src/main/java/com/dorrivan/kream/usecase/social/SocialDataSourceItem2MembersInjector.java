/*
 * Applies the UseCase_MembersInjector step to an existing GetPostsVideosUseCase, supplying the
 * NotificationView from appProvider. This mirrors the second half of
 * SocialDataSourceItem2Factory.get(), which targets the same type.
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
public final class SocialDataSourceItem2MembersInjector implements MembersInjector<GetPostsVideosUseCase> {
  public final Provider<NotificationView> appProvider;

  public SocialDataSourceItem2MembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<GetPostsVideosUseCase> create(
      Provider<NotificationView> appProvider) {
    return new SocialDataSourceItem2MembersInjector(appProvider);
  }

  @Override
  public void injectMembers(GetPostsVideosUseCase instance) {
    // Calls appProvider.get() each time, so no value is stored between injections.
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

/*
 * Finishes an existing GetFeedByTagUseCase by handing the NotificationView from appProvider to
 * UseCase_MembersInjector.injectApplication. This matches the helper used in
 * SocialDataSourceUseCaseFactory, so both paths set up the object the same way.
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
public final class SocialDataSourceUseCaseMembersInjector implements MembersInjector<GetFeedByTagUseCase> {
  public final Provider<NotificationView> appProvider;

  public SocialDataSourceUseCaseMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<GetFeedByTagUseCase> create(
      Provider<NotificationView> appProvider) {
    return new SocialDataSourceUseCaseMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(GetFeedByTagUseCase instance) {
    // The provider is called on each injection instead of once.
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

/*
 * Completes an existing PostWatchHistoriesUseCase by passing the NotificationView from appProvider
 * to UseCase_MembersInjector.injectApplication. This matches the helper used by
 * PostWatchHistoriesUseCaseFactory, so both paths leave the object in the same state.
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
public final class PostWatchHistoriesUseCaseMembersInjector implements MembersInjector<PostWatchHistoriesUseCase> {
  public final Provider<NotificationView> appProvider;

  public PostWatchHistoriesUseCaseMembersInjector(Provider<NotificationView> appProvider) {
    this.appProvider = appProvider;
  }

  public static MembersInjector<PostWatchHistoriesUseCase> create(
      Provider<NotificationView> appProvider) {
    return new PostWatchHistoriesUseCaseMembersInjector(appProvider);
  }

  @Override
  public void injectMembers(PostWatchHistoriesUseCase instance) {
    // The provider is asked anew on each call instead of its value being stored in a field.
    UseCase_MembersInjector.injectApplication(instance, appProvider.get());
  }
}

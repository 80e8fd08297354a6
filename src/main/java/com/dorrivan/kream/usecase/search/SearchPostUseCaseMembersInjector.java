/*
 * Completes a UserSearchUseCase that was already built: injectMembers fetches a NotificationView
 * from appComponentProvider and hands it with the instance to
 * UseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SearchPostUseCaseMembersInjector implements MembersInjector<UserSearchUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  /**
   * The provider is stored as given, so a null provider fails with a NullPointerException only
   * when injectMembers runs.
   */
  public SearchPostUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<UserSearchUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new SearchPostUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(UserSearchUseCase instance) {
    // A new lookup runs on every call rather than reusing an earlier value.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}

/*
 * For a GetProductFeedUseCase that already exists, performs only the injectApplication step that
 * PagedTagUseCaseFactory.get() does after construction. It takes a NotificationView from its one
 * provider each time.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injection only, for an existing GetProductFeedUseCase, via UseCase_MembersInjector
 * like PagedTagUseCaseFactory.
 */
@DaggerGenerated
@QualifierMetadata
public final class PagedTagUseCaseMembersInjector implements MembersInjector<GetProductFeedUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public PagedTagUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GetProductFeedUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new PagedTagUseCaseMembersInjector(appServicesProvider);
  }

  /**
   * Passes the instance straight to UseCase_MembersInjector without checking it. It calls
   * appServicesProvider.get() on every call rather than keeping the result.
   */
  @Override
  public void injectMembers(GetProductFeedUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

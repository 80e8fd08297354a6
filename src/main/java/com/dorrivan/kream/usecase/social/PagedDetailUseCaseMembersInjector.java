/*
 * Lets a GetSearchSuggestTextUseCase created without PagedDetailUseCaseFactory receive the same
 * NotificationView step. The helper is UseCase_MembersInjector, not the
 * FlowUseCase_MembersInjector that GetCommentsUseCase and similar classes in this package go
 * through.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the application member on an existing GetSearchSuggestTextUseCase, through
 * UseCase_MembersInjector as PagedDetailUseCaseFactory does.
 */
@DaggerGenerated
@QualifierMetadata
public final class PagedDetailUseCaseMembersInjector implements MembersInjector<GetSearchSuggestTextUseCase> {
  /**
   * Stored unread; injectMembers calls get() on it once per injected instance.
   */
  public final Provider<NotificationView> appServicesProvider;

  public PagedDetailUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GetSearchSuggestTextUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new PagedDetailUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetSearchSuggestTextUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

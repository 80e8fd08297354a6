/*
 * Covers a GetTaggedProductsUseCase built outside PagedNoticeUseCaseFactory, including one from
 * its newInstance. It runs the single injectApplication step with a NotificationView from its
 * provider.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects an existing GetTaggedProductsUseCase through UseCase_MembersInjector, matching
 * PagedNoticeUseCaseFactory.
 */
@DaggerGenerated
@QualifierMetadata
public final class PagedNoticeUseCaseMembersInjector implements MembersInjector<GetTaggedProductsUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public PagedNoticeUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GetTaggedProductsUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new PagedNoticeUseCaseMembersInjector(appServicesProvider);
  }

  /**
   * Uses UseCase_MembersInjector, not FlowUseCase_MembersInjector. Changing the helper here
   * without also changing PagedNoticeUseCaseFactory.get() would make the two paths differ.
   */
  @Override
  public void injectMembers(GetTaggedProductsUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

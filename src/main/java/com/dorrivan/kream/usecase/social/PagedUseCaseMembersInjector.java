/*
 * Gives an existing GetProductSuggestUseCase the NotificationView member step alone, without
 * constructing anything, by forwarding to UseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Member injection only, for an existing GetProductSuggestUseCase, via
 * UseCase_MembersInjector like PagedUseCaseFactory.
 */
@DaggerGenerated
@QualifierMetadata
public final class PagedUseCaseMembersInjector implements MembersInjector<GetProductSuggestUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public PagedUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  /**
   * Returns the interface type MembersInjector<GetProductSuggestUseCase>, so callers depend only
   * on injectMembers. The provider is stored here but not read until then.
   */
  public static MembersInjector<GetProductSuggestUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new PagedUseCaseMembersInjector(appServicesProvider);
  }

  /**
   * Reads the provider once per injected object.
   */
  @Override
  public void injectMembers(GetProductSuggestUseCase instance) {
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

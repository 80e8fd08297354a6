package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.PagingUseCaseMembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the application member into an existing GetPagedDetailPostUseCase via
 * PagingUseCaseMembersInjector, matching GetPagedDetailPostUseCaseFactory.
 */
@DaggerGenerated
@QualifierMetadata
public final class GetPagedDetailPostUseCaseMembersInjector implements MembersInjector<GetPagedDetailPostUseCase> {
  public final Provider<NotificationView> appServicesProvider;

  public GetPagedDetailPostUseCaseMembersInjector(Provider<NotificationView> appServicesProvider) {
    this.appServicesProvider = appServicesProvider;
  }

  public static MembersInjector<GetPagedDetailPostUseCase> create(
      Provider<NotificationView> appServicesProvider) {
    return new GetPagedDetailPostUseCaseMembersInjector(appServicesProvider);
  }

  @Override
  public void injectMembers(GetPagedDetailPostUseCase instance) {
    // Keep this on PagingUseCaseMembersInjector so this path and the factory's get() set the
    // member the same way.
    PagingUseCaseMembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

package com.dorrivan.kream.usecase.social;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Injects the application member into an existing GetPagedDetailPostUseCase via
 * UseCase_MembersInjector, matching GetPagedDetailPostUseCaseFactory.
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
    // Keep this on UseCase_MembersInjector so this path and the factory's get() set the
    // member the same way.
    UseCase_MembersInjector.injectApplication(instance, appServicesProvider.get());
  }
}

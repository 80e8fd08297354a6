/*
 * Completes an already built GetMainTabInfoUseCase by fetching a NotificationView and passing it,
 * with the instance, to FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.app;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetMainTabInfoUseCaseMembersInjector implements MembersInjector<GetMainTabInfoUseCase> {
  /**
   * Read only inside injectMembers, so each injection asks the provider again rather than reusing
   * a value captured at construction.
   */
  public final Provider<NotificationView> coreProvider;

  public GetMainTabInfoUseCaseMembersInjector(Provider<NotificationView> coreProvider) {
    this.coreProvider = coreProvider;
  }

  public static MembersInjector<GetMainTabInfoUseCase> create(
      Provider<NotificationView> coreProvider) {
    return new GetMainTabInfoUseCaseMembersInjector(coreProvider);
  }

  /**
   * No constructor runs here; the instance must already exist.
   */
  @Override
  public void injectMembers(GetMainTabInfoUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, coreProvider.get());
  }
}

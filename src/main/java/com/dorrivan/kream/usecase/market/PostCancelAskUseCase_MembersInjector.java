/*
 * Performs member injection for an existing PostCancelAskUseCase: injectMembers fetches a
 * NotificationView from the stored provider and forwards it, together with the instance, to
 * FlowUseCase_MembersInjector.injectApplication.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostCancelAskUseCase_MembersInjector implements MembersInjector<PostCancelAskUseCase> {
  public final Provider<NotificationView> appContextProvider;

  /**
   * The provider is not checked for null here; a null one fails only when injectMembers calls
   * get().
   */
  public PostCancelAskUseCase_MembersInjector(Provider<NotificationView> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<PostCancelAskUseCase> create(
      Provider<NotificationView> appContextProvider) {
    return new PostCancelAskUseCase_MembersInjector(appContextProvider);
  }

  @Override
  public void injectMembers(PostCancelAskUseCase instance) {
    FlowUseCase_MembersInjector.injectApplication(instance, appContextProvider.get());
  }
}

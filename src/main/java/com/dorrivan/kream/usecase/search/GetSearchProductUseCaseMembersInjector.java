/*
 * Finishes a GetSearchProductUseCase that already exists: injectMembers fetches a NotificationView
 * from appComponentProvider and passes it with the instance to
 * UseCase_MembersInjector.injectApplication, repeating the last step of the matching factory's
 * get().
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
public final class GetSearchProductUseCaseMembersInjector implements MembersInjector<GetSearchProductUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public GetSearchProductUseCaseMembersInjector(
      Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<GetSearchProductUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new GetSearchProductUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(GetSearchProductUseCase instance) {
    // A fresh provider lookup runs on each call, so a null or throwing provider fails only here.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}

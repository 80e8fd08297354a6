/*
 * Completes an existing ProductCarouselUseCase: injectMembers takes a NotificationView from
 * appComponentProvider and hands it with the instance to
 * UseCase_MembersInjector.injectApplication, the same step that follows construction in the
 * matching factory.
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
public final class SearchUseCaseMembersInjector implements MembersInjector<ProductCarouselUseCase> {
  public final Provider<NotificationView> appComponentProvider;

  public SearchUseCaseMembersInjector(Provider<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static MembersInjector<ProductCarouselUseCase> create(
      Provider<NotificationView> appComponentProvider) {
    return new SearchUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(ProductCarouselUseCase instance) {
    // The provider is asked again on each call, so instances share a NotificationView only when
    // the provider returns the same object.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}

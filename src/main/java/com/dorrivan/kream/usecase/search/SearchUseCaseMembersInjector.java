package com.dorrivan.kream.usecase.search;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

/**
 * Sets only the application on an existing ProductCarouselUseCase, the same way
 * SearchUseCaseFactory does.
 */
@e_2
@s_2
public final class SearchUseCaseMembersInjector implements g_2<ProductCarouselUseCase> {
  public final c_2<NotificationView> appComponentProvider;

  public SearchUseCaseMembersInjector(c_2<NotificationView> appComponentProvider) {
    this.appComponentProvider = appComponentProvider;
  }

  public static g_2<ProductCarouselUseCase> create(
      c_2<NotificationView> appComponentProvider) {
    return new SearchUseCaseMembersInjector(appComponentProvider);
  }

  @Override
  public void injectMembers(ProductCarouselUseCase instance) {
    // Asks the provider again on every call.
    UseCase_MembersInjector.injectApplication(instance, appComponentProvider.get());
  }
}

/*
 * Adds the application member to a GetUserProductsRecommendUseCase that has already been
 * constructed. It uses the same UseCase_MembersInjector.injectApplication call as
 * UserDataUseCaseFactory.get.
 */
package com.dorrivan.kream.usecase.user;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserDataUseCaseMembersInjector implements MembersInjector<GetUserProductsRecommendUseCase> {
    public final Provider<NotificationView> appProvider;

    public UserDataUseCaseMembersInjector(Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Returns the MembersInjector interface, hiding this class.
     */
    public static MembersInjector<GetUserProductsRecommendUseCase> create(
            Provider<NotificationView> appProvider) {
        return new UserDataUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetUserProductsRecommendUseCase instance) {
        // appProvider is queried on each call, not stored in advance.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}

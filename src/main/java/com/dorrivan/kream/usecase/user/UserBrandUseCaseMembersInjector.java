/*
 * Injects the application member into an existing GetSavedBrandFeedUseCase. It uses
 * UseCase_MembersInjector.injectApplication, which UserBrandUseCaseFactory.get also calls.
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
public final class UserBrandUseCaseMembersInjector implements MembersInjector<GetSavedBrandFeedUseCase> {
    public final Provider<NotificationView> appProvider;

    public UserBrandUseCaseMembersInjector(Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Static creator returning the interface type.
     */
    public static MembersInjector<GetSavedBrandFeedUseCase> create(
            Provider<NotificationView> appProvider) {
        return new UserBrandUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetSavedBrandFeedUseCase instance) {
        // Takes one value from appProvider per injected instance.
        UseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}

/*
 * Sets the application member on a PostPayoutsUseCase created elsewhere. It uses
 * FlowUseCase_MembersInjector.injectApplication with the value from appProvider.
 */
package com.dorrivan.kream.usecase.user;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PostPayoutsUseCaseMembersInjector implements MembersInjector<PostPayoutsUseCase> {
    public final Provider<NotificationView> appProvider;

    public PostPayoutsUseCaseMembersInjector(Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Wraps the provider and returns it as the MembersInjector interface.
     */
    public static MembersInjector<PostPayoutsUseCase> create(
            Provider<NotificationView> appProvider) {
        return new PostPayoutsUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(PostPayoutsUseCase instance) {
        // The provider is read at injection time, once per instance.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}

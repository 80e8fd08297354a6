/*
 * Completes an existing PostExtendPasswordExpiryUseCase by setting its application member. It goes
 * through FlowUseCase_MembersInjector.injectApplication, the same step the matching factory
 * applies after construction.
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
public final class PostExtendPasswordExpiryUseCaseMembersInjector implements MembersInjector<PostExtendPasswordExpiryUseCase> {
    public final Provider<NotificationView> appProvider;

    public PostExtendPasswordExpiryUseCaseMembersInjector(
            Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Creates the injector around the provider without calling it.
     */
    public static MembersInjector<PostExtendPasswordExpiryUseCase> create(
            Provider<NotificationView> appProvider) {
        return new PostExtendPasswordExpiryUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(PostExtendPasswordExpiryUseCase instance) {
        // Each invocation pulls one value from appProvider.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}

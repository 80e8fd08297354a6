/*
 * Completes an existing PostAskUseCase. injectMembers retrieves a NotificationView from the
 * provider and passes it with the instance to FlowUseCase_MembersInjector.injectApplication,
 * mirroring the second step of PostAskUseCase_Factory.get.
 */
package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostAskUseCase_MembersInjector implements MembersInjector<PostAskUseCase> {
    public final Provider<NotificationView> repositoryProvider;

    public PostAskUseCase_MembersInjector(Provider<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<PostAskUseCase> create(Provider<NotificationView> repositoryProvider) {
        return new PostAskUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(PostAskUseCase instance) {
        // The provider is queried on every injection, so whether instances share one value depends
        // on the binding.
        FlowUseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}

/*
 * Runs the member step on an existing PostInventoryCancelLiveUseCase. injectMembers fetches a
 * NotificationView from dependencyProvider and gives it, with the instance, to
 * FlowUseCase_MembersInjector.injectApplication, matching what the factory's get does after
 * construction.
 */
package com.dorrivan.kream.usecase.seller;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.FlowUseCase_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.MembersInjector;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PostInventoryCancelLiveUseCase_MembersInjector implements MembersInjector<PostInventoryCancelLiveUseCase> {
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryCancelLiveUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<PostInventoryCancelLiveUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryCancelLiveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryCancelLiveUseCase instance) {
        // The provider is queried here rather than in the constructor, so creating the injector
        // never touches a NotificationView.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}

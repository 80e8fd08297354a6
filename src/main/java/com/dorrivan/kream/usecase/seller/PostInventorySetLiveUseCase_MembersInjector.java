/*
 * Member injection for PostInventorySetLiveUseCase instances created outside
 * PostInventorySetLiveUseCase_Factory. injectMembers takes a NotificationView from
 * dependencyProvider and delegates to FlowUseCase_MembersInjector.injectApplication with the
 * instance.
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
public final class PostInventorySetLiveUseCase_MembersInjector implements MembersInjector<PostInventorySetLiveUseCase> {
    public final Provider<NotificationView> dependencyProvider;

    public PostInventorySetLiveUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Wraps the provider without reading it; the read waits for injectMembers.
     */
    public static MembersInjector<PostInventorySetLiveUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventorySetLiveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventorySetLiveUseCase instance) {
        // Each call gets a new NotificationView from the provider before delegating.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}

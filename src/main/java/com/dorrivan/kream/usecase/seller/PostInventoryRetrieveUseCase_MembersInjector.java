/*
 * Gives an existing PostInventoryRetrieveUseCase its member step. injectMembers reads a
 * NotificationView from dependencyProvider and calls FlowUseCase_MembersInjector.injectApplication
 * with it and the instance, constructing nothing.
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
public final class PostInventoryRetrieveUseCase_MembersInjector implements MembersInjector<PostInventoryRetrieveUseCase> {
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryRetrieveUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Equivalent to the constructor; returns the MembersInjector view over the supplied provider.
     */
    public static MembersInjector<PostInventoryRetrieveUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryRetrieveUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryRetrieveUseCase instance) {
        // The NotificationView is fetched on each injection, so repeated calls may pass different
        // objects if the provider yields new ones.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}

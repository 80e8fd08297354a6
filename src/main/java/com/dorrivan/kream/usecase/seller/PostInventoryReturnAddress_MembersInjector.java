/*
 * Member-only injection for PostInventoryReturnAddress. injectMembers takes the instance it is
 * given, gets a NotificationView from dependencyProvider and forwards both to
 * FlowUseCase_MembersInjector.injectApplication; the constructor and create only store the
 * provider.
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
public final class PostInventoryReturnAddress_MembersInjector implements MembersInjector<PostInventoryReturnAddress> {
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryReturnAddress_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<PostInventoryReturnAddress> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryReturnAddress_MembersInjector(dependencyProvider);
    }

    /**
     * The same member step PostInventoryReturnAddress_Factory.get applies after construction, here
     * for objects not built by that factory.
     */
    @Override
    public void injectMembers(PostInventoryReturnAddress instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}

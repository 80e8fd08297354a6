/*
 * Finishes member injection on a PostInventoryShipmentUseCase created by other means.
 * injectMembers pulls a NotificationView from dependencyProvider and passes it, with the instance,
 * to FlowUseCase_MembersInjector.injectApplication.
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
public final class PostInventoryShipmentUseCase_MembersInjector implements MembersInjector<PostInventoryShipmentUseCase> {
    /**
     * The constructor stores this field, and because it is final it is never replaced.
     */
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryShipmentUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static MembersInjector<PostInventoryShipmentUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryShipmentUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryShipmentUseCase instance) {
        // The same member step PostInventoryShipmentUseCase_Factory.get performs after
        // constructing.
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}

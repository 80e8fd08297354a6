/*
 * Member injection for a PostInventoryCancelUseCase created elsewhere. injectMembers takes a
 * NotificationView from dependencyProvider and delegates to
 * FlowUseCase_MembersInjector.injectApplication, the same step
 * PostInventoryCancelUseCase_Factory.get performs after it constructs.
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
public final class PostInventoryCancelUseCase_MembersInjector implements MembersInjector<PostInventoryCancelUseCase> {
    public final Provider<NotificationView> dependencyProvider;

    public PostInventoryCancelUseCase_MembersInjector(
            Provider<NotificationView> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Hands back the injector as the MembersInjector interface; it holds only the provider given
     * here.
     */
    public static MembersInjector<PostInventoryCancelUseCase> create(
            Provider<NotificationView> dependencyProvider) {
        return new PostInventoryCancelUseCase_MembersInjector(dependencyProvider);
    }

    @Override
    public void injectMembers(PostInventoryCancelUseCase instance) {
        FlowUseCase_MembersInjector.injectApplication(instance, dependencyProvider.get());
    }
}

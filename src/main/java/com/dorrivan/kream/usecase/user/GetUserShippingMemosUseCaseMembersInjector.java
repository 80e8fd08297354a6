/*
 * Performs member injection for an existing GetUserShippingMemosUseCase. The only member it sets
 * is the application value, applied through FlowUseCase_MembersInjector.injectApplication with the
 * NotificationView from appProvider.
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
public final class GetUserShippingMemosUseCaseMembersInjector implements MembersInjector<GetUserShippingMemosUseCase> {
    public final Provider<NotificationView> appProvider;

    public GetUserShippingMemosUseCaseMembersInjector(
            Provider<NotificationView> appProvider) {
        this.appProvider = appProvider;
    }

    /**
     * Exposed through the MembersInjector interface type rather than this concrete class.
     */
    public static MembersInjector<GetUserShippingMemosUseCase> create(
            Provider<NotificationView> appProvider) {
        return new GetUserShippingMemosUseCaseMembersInjector(appProvider);
    }

    @Override
    public void injectMembers(GetUserShippingMemosUseCase instance) {
        // Reads appProvider once for each instance passed in.
        FlowUseCase_MembersInjector.injectApplication(instance, appProvider.get());
    }
}

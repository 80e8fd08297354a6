package com.dorrivan.kream.usecase.market;

import com.dorrivan.kream.NotificationView;
import com.dorrivan.kream.usecase.UseCase_MembersInjector;
import dagger.internal.e_2;
import dagger.internal.s_2;
import np.g_2;
import or.c_2;

@e_2
@s_2
public final class GetBidsUseCase_MembersInjector implements g_2<GetAsksUseCase> {
    public final c_2<NotificationView> repositoryProvider;

    public GetBidsUseCase_MembersInjector(c_2<NotificationView> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static g_2<GetAsksUseCase> create(c_2<NotificationView> repositoryProvider) {
        return new GetBidsUseCase_MembersInjector(repositoryProvider);
    }

    @Override
    public void injectMembers(GetAsksUseCase instance) {
        // Reads repositoryProvider on every call and never caches the result.
        UseCase_MembersInjector.injectApplication(instance, repositoryProvider.get());
    }
}

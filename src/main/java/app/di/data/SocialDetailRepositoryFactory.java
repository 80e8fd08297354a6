/*
 * Dagger Factory whose get() resolves SocialApi from the provider and passes it to
 * provideSocialDetailRepository. That static method can also be called directly when a SocialApi
 * is already at hand. The same SocialApi provider type also feeds SocialRepositoryFactory.
 */
package app.di.data;

import com.dorrivan.kream.data.social.SocialTabDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.SocialApi;
import javax.inject.Provider;

/**
 * Builds the SocialTabDataSource from the module and a SocialApi provider. It keeps no instance of its
 * own.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SocialDetailRepositoryFactory implements Factory<SocialTabDataSource> {
    public final DataSourceModule module;
    public final Provider<SocialApi> provider;

    public SocialDetailRepositoryFactory(DataSourceModule module, Provider<SocialApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SocialDetailRepositoryFactory create(DataSourceModule module, Provider<SocialApi> provider) {
        return new SocialDetailRepositoryFactory(module, provider);
    }

    /**
     * Delegates to DataSourceModule.provideCommentDataSource and returns its result as the
     * SocialTabDataSource; checkNotNullFromProvides throws NullPointerException on null.
     */
    public static SocialTabDataSource provideSocialDetailRepository(DataSourceModule module, SocialApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideCommentDataSource(api));
    }

    /**
     * Resolves the provider before the module call on every invocation.
     */
    @Override
    public SocialTabDataSource get() {
        return provideSocialDetailRepository(module, provider.get());
    }
}

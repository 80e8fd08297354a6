/*
 * Supplies SocialDataSource to Dagger from a SocialApi. get() resolves the provider and calls
 * provideSocialRepository, which wraps DataSourceModule.provideSocialDataSource. The component
 * applies the Singleton scope named in the metadata.
 */
package app.di.data;

import com.dorrivan.kream.data.social.SocialDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import api.SocialApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SocialRepositoryFactory implements Factory<SocialDataSource> {
    public final DataSourceModule module;
    public final Provider<SocialApi> provider;

    public SocialRepositoryFactory(DataSourceModule module, Provider<SocialApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SocialRepositoryFactory create(DataSourceModule module, Provider<SocialApi> provider) {
        return new SocialRepositoryFactory(module, provider);
    }

    /**
     * A null from the module throws NullPointerException via checkNotNullFromProvides.
     */
    public static SocialDataSource provideSocialRepository(DataSourceModule module, SocialApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideSocialDataSource(api));
    }

    /**
     * Makes one provider lookup and one module call per invocation.
     */
    @Override
    public SocialDataSource get() {
        return provideSocialRepository(module, provider.get());
    }
}

/*
 * Produces MySummaryApi for Dagger from a MyApi. get() resolves the provider, then
 * provideMySummaryRepository calls DataSourceModule.provideMySummaryDataSource. Any caching
 * implied by the Singleton scope metadata happens in the component that owns this factory.
 */
package app.di.data;

import com.dorrivan.kream.data.mysummary.MySummaryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import app.my.api.MyApi;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class MySummaryRepositoryFactory implements Factory<MySummaryApi> {
    public final DataSourceModule module;
    public final Provider<MyApi> provider;

    public MySummaryRepositoryFactory(DataSourceModule module, Provider<MyApi> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static MySummaryRepositoryFactory create(DataSourceModule module, Provider<MyApi> provider) {
        return new MySummaryRepositoryFactory(module, provider);
    }

    /**
     * Fails with NullPointerException, via checkNotNullFromProvides, when the module method
     * returns null.
     */
    public static MySummaryApi provideMySummaryRepository(DataSourceModule module, MyApi api) {
        return Preconditions.checkNotNullFromProvides(module.provideMySummaryDataSource(api));
    }

    /**
     * Resolves MyApi again on each call; the provider decides whether that is a shared instance.
     */
    @Override
    public MySummaryApi get() {
        return provideMySummaryRepository(module, provider.get());
    }
}

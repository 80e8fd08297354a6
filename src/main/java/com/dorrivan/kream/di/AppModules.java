package com.dorrivan.kream.di;

/**
 * Root module that pulls in the application's other modules.
 */
@dagger.Module(includes = {AppModule.class, KeepOnDeferredModule.class, s9.a_2.class, ca.c_2.class, DataStoreModule.class, wa.a_2.class})
@dagger.hilt.InstallIn(eq.a_2.class)
public interface AppModules {
}

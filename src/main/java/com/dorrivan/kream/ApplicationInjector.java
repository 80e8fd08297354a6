package com.dorrivan.kream;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the singleton component, called from Hilt_KreamApp, to fill KreamApp's fields;
 * HiltComponents.SingletonC implements it.
 */
@OriginatingElement(
    topLevelClass = KreamApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationInjector {
  void inject(KreamApp kreamApp);
}

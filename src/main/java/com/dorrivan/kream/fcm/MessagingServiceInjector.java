/*
 * Entry point in the service component through which a KreamMessagingService receives its field
 * injection.
 */
package com.dorrivan.kream.fcm;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = KreamMessagingService.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface MessagingServiceInjector {
    void inject(KreamMessagingService service);
}

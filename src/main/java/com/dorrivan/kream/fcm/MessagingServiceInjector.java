package com.dorrivan.kream.fcm;

import dq.a_2;

@a_2(topLevelClass = KreamMessagingService.class)
@fq.e_2
@pp.e_2(rp.d_2.class)
public interface MessagingServiceInjector {
    /**
     * Called from injectIfNecessary to fill the injected fields of the service.
     */
    void inject(KreamMessagingService service);
}

package com.dorrivan.kream.ui.account.invalid;

import fq.e_2;

@dq.a_2(
        topLevelClass = InvalidUserActivity.class
)
@e_2
@pp.e_2(
        value = {rp.a_2.class}
)
public interface InvalidUserActivity_GeneratedInjector {
    // Called only from Hilt_InvalidUserActivity.inject(), which guards it to run once.
    void inject(InvalidUserActivity invalidUserActivity);
}

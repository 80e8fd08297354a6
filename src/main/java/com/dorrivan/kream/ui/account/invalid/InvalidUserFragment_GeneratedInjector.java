package com.dorrivan.kream.ui.account.invalid;

import fq.e_2;

import rp.c_2;

@dq.a_2(
        topLevelClass = InvalidUserFragment.class
)
@e_2
@pp.e_2(
        value = {c_2.class}
)
public interface InvalidUserFragment_GeneratedInjector {
    // Called only from Hilt_InvalidUserFragment.inject(), which guards it to run once.
    void inject(InvalidUserFragment invalidUserFragment);
}

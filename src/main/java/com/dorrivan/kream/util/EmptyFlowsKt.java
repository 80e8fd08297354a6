package com.dorrivan.kream.util;

import kotlin.collections.SetsKt;
import kotlin.collections.o0_2;
import kotlin.collections.r_2;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableMap;
import nt.e_2;

import org.jetbrains.annotations.NotNull;

/**
 * Each getter returns ExtensionsKt's wrapper around a kotlin.collections value. T and K are inferred at the
 * call site, and nothing here constrains them.
 */
public final class EmptyFlowsKt {
    @NotNull
    public static final <T, K> ImmutableMap<T, K> getEmptyMapFlow() {
        return ExtensionsKt.k0(o0_2.z());
    }

    @NotNull
    public static final <T> ImmutableList<T> getEmptyListFlow() {
        return ExtensionsKt.i0(r_2.H());
    }

    @NotNull
    public static final <T> e_2<T> getEmptySetFlow() {
        return ExtensionsKt.l0(SetsKt.k());
    }
}

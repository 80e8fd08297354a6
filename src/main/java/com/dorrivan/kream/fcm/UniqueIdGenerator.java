/*
 * Hands out increasing int IDs from one static AtomicInteger shared by all threads. After
 * Integer.MAX_VALUE the counter wraps around to negative values.
 */
package com.dorrivan.kream.fcm;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.concurrent.atomic.AtomicInteger;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
/**
 * 1부터 증가하는 고유 정수 ID를 생성하는 싱글톤 클래스
 */
public final class UniqueIdGenerator {
    @NotNull
    public static final UniqueIdGenerator INSTANCE = new UniqueIdGenerator();
    @NotNull
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static final int stableValue = 8;

    public static int nextId() {
        return counter.incrementAndGet();
    }
}

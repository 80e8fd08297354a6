/*
 * Posts itself as the Runnable to a Handler on the main looper. onRequested starts the countdown,
 * run completes the request through whenNotFocused, and cancel removes a pending post.
 */
package com.naver.prismplayer.player;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

/**
 * Completes after the timeout on the main thread, or at once when the timeout is not positive.
 */
public final class TimeoutRequest extends BasePlayerFocusCallback implements Runnable {

    public final long timeoutMillis;

    @NotNull
    public final Handler handler;

    public TimeoutRequest(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void cancel() {
        // Removes only this instance's pending post; once run has executed, it has no effect.
        this.handler.removeCallbacks((Runnable) this);
    }

    @Override
    public void run() {
        whenNotFocused();
    }

    @Override
    public void onRequested(int priority) {
        if (this.timeoutMillis <= 0) {
            // A zero or negative timeout completes inside onRequested, without posting.
            whenNotFocused();
        } else {
            // E.g. 3000 makes run execute about 3 s later unless cancel comes first.
            this.handler.postDelayed((Runnable) this, this.timeoutMillis);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "timeout=" + this.timeoutMillis;
    }
}

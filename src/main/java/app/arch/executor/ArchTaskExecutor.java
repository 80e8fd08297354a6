/*
 * Process-wide TaskExecutor that forwards disk-IO work, main-thread posting and main-thread checks
 * to a swappable delegate, which starts as a DefaultTaskExecutor. getInstance builds the single
 * instance lazily. The two static Executor adapters call getInstance on every execute, so they
 * follow whichever delegate is current at call time. setDelegate redirects all later calls, and
 * passing null restores the default.
 */
package app.arch.executor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.annotation.Nullable;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.Executor;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class ArchTaskExecutor extends TaskExecutor {
    /**
     * Target of every forwarded call; setDelegate never leaves it null, because null is mapped
     * back to mDefaultTaskExecutor.
     */
    @NonNull
    public TaskExecutor mDelegate;
    @NonNull
    public final TaskExecutor mDefaultTaskExecutor;
    @NonNull
    public static final Executor sMainThreadExecutor = new Executor() {
        public void execute(Runnable command) {
            ArchTaskExecutor.getInstance().postToMainThread(command);
        }
    };
    @NonNull
    public static final Executor sIOThreadExecutor = new Executor() {
        public void execute(@NonNull Runnable command) {
            ArchTaskExecutor.getInstance().executeOnDiskIO(command);
        }
    };
    @NonNull
    public static ArchTaskExecutor getInstance() {
        // The fast path reads the volatile field without locking; the second null check inside the
        // lock stops two threads that both saw null from each building an instance.
        if (sInstance != null) {
            return sInstance;
        } else {
            synchronized (ArchTaskExecutor.class) {
                if (sInstance == null) {
                    sInstance = new ArchTaskExecutor();
                }

                return sInstance;
            }
        }
    }
    /**
     * Volatile, so a thread on the unlocked fast path sees an instance fully constructed by
     * another thread.
     */
    public static volatile ArchTaskExecutor sInstance;

    public ArchTaskExecutor() {
        // The default is assigned first so that mDelegate starts out non-null.
        this.mDefaultTaskExecutor = new DefaultTaskExecutor();
        this.mDelegate = this.mDefaultTaskExecutor;
    }

    @Override
    public void executeOnDiskIO(@NonNull Runnable runnable) {
        this.mDelegate.executeOnDiskIO(runnable);
    }

    @Override
    public void postToMainThread(@NonNull Runnable runnable) {
        this.mDelegate.postToMainThread(runnable);
    }

    @Override
    public boolean isMainThread() {
        return this.mDelegate.isMainThread();
    }

    public void setDelegate(@Nullable TaskExecutor taskExecutor) {
        this.mDelegate = taskExecutor == null ? this.mDefaultTaskExecutor : taskExecutor;
    }

    @NonNull
    public static Executor getMainThreadExecutor() {
        return sMainThreadExecutor;
    }

    @NonNull
    public static Executor getIOThreadExecutor() {
        return sIOThreadExecutor;
    }
}

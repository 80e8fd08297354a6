/*
 * Default TaskExecutor. Disk-IO work goes to a fixed pool of four threads. Main-thread work is
 * posted through a Handler on the main Looper, built on first use and guarded by mLock.
 * isMainThread compares the main Looper's thread with the calling thread.
 */
package app.arch.executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import androidx.arch.core.executor.TaskExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class DefaultTaskExecutor extends TaskExecutor {
    public final Object mLock = new Object();
    /**
     * At most four tasks run at once; further tasks wait in the pool's unbounded queue.
     */
    public final ExecutorService mDiskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        public static final String THREAD_NAME_PREFIX = "arch_disk_io_";
        // getAndIncrement returns the old value, so threads are named arch_disk_io_0,
        // arch_disk_io_1 and so on in creation order; it is atomic because execute may be called
        // from several threads at once.
        public final AtomicInteger mThreadId = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setName("arch_disk_io_" + this.mThreadId.getAndIncrement());
            return t;
        }
    });
    @Nullable
    public volatile Handler mMainHandler;
    @Override
    public void executeOnDiskIO(@NonNull Runnable runnable) {
        this.mDiskIO.execute(runnable);
    }

    @Override
    public void postToMainThread(@NonNull Runnable runnable) {
        // Lazily create the main-thread handler with double-checked locking.
        if (this.mMainHandler == null) {
            synchronized(this.mLock) {
                if (this.mMainHandler == null) {
                    // getMainLooper works from any thread, so the first caller need not be on the
                    // main thread.
                    this.mMainHandler = createAsync(Looper.getMainLooper());
                }
            }
        }

        this.mMainHandler.post(runnable);
    }

    @NonNull
    public static Handler createAsync(@NonNull Looper looper) {
        // On API 28+ posted messages are asynchronous, so sync barriers don't delay them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return DefaultTaskExecutor.AsyncHandlerApi28.createAsync(looper);
        }
        // Below API 28 a plain Handler is used, so its messages stay synchronous.
        return new Handler(looper);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * A separate class marked for API 28, so Handler.createAsync is only reached after the SDK
     * check in the outer createAsync has passed.
     */
    @RequiresApi(28)
    public static class AsyncHandlerApi28 {
        @NonNull
        public static Handler createAsync(@NonNull Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}

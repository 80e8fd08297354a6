package com.naver.prismplayer.nativesupport;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.naver.prismplayer.utils.Linker;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entry points to the prismplayer native library; calls that need the library return 0 or null
 * when it cannot be loaded.
 */
@Keep
public class NativeSupport {

    private static final String NAME = "prismplayer";

    // @formatter:off
    private static AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Set only after the Linker fallback fails, so later calls stop retrying and return false at
     * once.
     */
    private static AtomicBoolean error = new AtomicBoolean(false);
    static {
        // Runs at class load; a failure here only logs, leaving loadLibrary to try the fallback on
        // first use.
        load();
    }
    // @formatter:on

    /**
    * Opens a zip file natively.
    *
    * @param zipFilePath path of the zip file
    * @return native handle, or 0 when the library is not available
    */
    public static long openZip(Context context, String zipFilePath) {
        if (loadLibrary(context)) {
            return nativeOpenZip(zipFilePath);
        }
        return 0;
    }

    /**
    * Closes a native zip handle; a handle of 0 is ignored.
    *
    * @param handle
    */
    public static void closeZip(long handle) {
        if (handle != 0) {
            nativeCloseZip(handle);
        }
    }

    /**
    * Reads an entry of an opened zip into the buffer.
    *
    * @param handle opened zip handle
    * @param innerPath path of the entry inside the zip
    * @param buff DirectByteBuffer
    * @return native result, or -1 for a handle of 0
    */
    public static long readZipEntry(long handle, String innerPath, ByteBuffer buff) {
        // No library check here: a nonzero handle is expected to come from openZip, which already
        // loaded the library.
        if (handle != 0) {
            return nativeReadZipEntry(handle, innerPath, buff);
        }
        return -1;
    }

    public static String getKey(Context context, int kid) {
        if (loadLibrary(context)) {
            return nativeGetKey(context, kid);
        }
        return null;
    }

    public static void load() {
        try {
            System.loadLibrary(NAME);
            loaded.set(true);
        } catch (Exception | UnsatisfiedLinkError e) {
            Log.e("KeyBox", "Failed to load 'prismplayer.so'", e);
        }
    }

    /**
     * Returns the cached success or failure; otherwise tries Linker and caches its outcome.
     */
    private static boolean loadLibrary(Context context) {
        if (loaded.get()) {
            return true;
        } else if (error.get()) {
            return false;
        }

        // falls back to Linker when the static load did not succeed
        if (Linker.loadLibrary(NAME, context)) {
            loaded.set(true);
            return true;
        } else {
            error.set(true);
            return false;
        }
    }

    private static native long nativeOpenZip(String zipFilePath);

    private static native void nativeCloseZip(long handle);

    private static native long nativeReadZipEntry(long handle, String innerPath, ByteBuffer buff);

    private static native String nativeGetKey(Context context, int kid);
}

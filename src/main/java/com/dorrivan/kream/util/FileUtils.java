/*
 * Manages app files under the cache directory and external files/data: named subdirectories
 * created on first use, uniquely named temp files inside them, recursive clearing, and downloading
 * a URL into a file. Every path starts from getCacheSubdir or getExternalSubdir, which make the
 * subdirectory with mkdir if absent, so a directory removed by an is*DirEmpty call is recreated by
 * the next lookup. The profile, portfolio and webview temp helpers return null when creation
 * fails, whereas createSubtitleTempFile and downloadFile let failures reach the caller.
 */
package com.dorrivan.kream.util;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

public final class FileUtils {

    @Nullable
    public final static File getAttachmentImageFile(@NotNull Context context, @NotNull String s) {
        try {
            // Never runs; only keeps the IOException handler valid.
            if (false) {
                throw (IOException) null;
            }
            // Only the directory is made; the file itself is a path for the caller to write.
            return new File(getCacheSubdir(context, "cs_attachment_image"), s);
        } catch (IOException e) {
            Timber.Forest.e(e);
            return null;
        }
    }

    @NotNull
    public static final File createTimestampDir(@NotNull Context context) throws IOException {
        // Each call adds a child of post named after System.currentTimeMillis(); two calls in the
        // same millisecond return the same folder, which mkdir leaves as is.
        File file = getPostDir(context);
        File file2 = new File(file, String.valueOf(System.currentTimeMillis()));
        if (!file2.exists()) {
            file2.mkdir();
        }
        return file2;
    }

    @Nullable
    public static final File getChildFile(@NotNull File file, @NotNull String str) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Builds a path only; nothing is created on disk.
            return new File(file, str);
        } catch (IOException e) {
            Timber.Forest.e(e);
            return null;
        }
    }

    @Nullable
    public static final File createProfileTempFile(@NotNull Context context) {
        File file = null;
        try {
            // createTempFile inserts a generated part between prefix and suffix and creates the
            // empty file, so each call yields a new profile_*.jpg; on IOException the result stays
            // null.
            file = File.createTempFile("profile_", ".jpg", getCacheSubdir(context, "profiles"));
        } catch (IOException ignored) {
        }
        return file;
    }

    @Nullable
    public static final File createPortfolioTempFile(@NotNull Context context) {
        File file = null;
        try {
            file = File.createTempFile("portfolio_", ".png", getCacheSubdir(context, "portfolio"));
        } catch (IOException ignored) {
        }
        return file;
    }

    @Nullable
    public static final File createSubtitleTempFile(@NotNull Context context) throws IOException {
        // Unlike the sibling temp helpers, IOException propagates here instead of becoming null.
        return File.createTempFile("subtitle_", ".srt", getCacheSubdir(context, "subtitle"));
    }

    @Nullable
    public static final File createWebviewTempFile(@NotNull Context context) {
        File file = null;
        try {
            file = File.createTempFile("webview_", ".jpg", getCacheSubdir(context, "webview_temp_file"));
        } catch (IOException ignored) {
        }
        return file;
    }


    public static final boolean isAttachmentImageDirEmpty(@NotNull Context context) {
        boolean z2 = false;
        try {
            if (false) {
                throw (IOException) null;
            }
            File cacheSubdir = getCacheSubdir(context, "cs_attachment_image");
            // Deletes the attachment directory with all its contents and returns whether
            // everything was removed; the other three is*DirEmpty methods do the same for their
            // own directories.
            z2 = cacheSubdir != null ? FilesKt.deleteRecursively(cacheSubdir) : true;
        } catch (IOException ignored) {
        }
        return z2;
    }

    public static final boolean isProfileDirEmpty(@NotNull Context context) {
        boolean z = false;
        try {
            if (false) {
                throw (IOException) null;
            }
            File cacheSubdir = getCacheSubdir(context, "profiles");
            z = cacheSubdir != null ? FilesKt.deleteRecursively(cacheSubdir) : true;
        } catch (IOException ignored) {
        }
        return z;
    }

    public static final boolean isSubtitleDirEmpty(@NotNull Context context) {
        boolean z2 = false;
        try {
            if (false) {
                throw (IOException) null;
            }
            File cacheSubdir = getCacheSubdir(context, "subtitle");
            z2 = cacheSubdir != null ? FilesKt.deleteRecursively(cacheSubdir) : true;
        } catch (IOException ignored) {
        }
        return z2;
    }

    public static final boolean isWebviewDirEmpty(@NotNull Context context) {
        boolean z = false;
        try {
            if (false) {
                throw (IOException) null;
            }
            File cacheSubdir = getCacheSubdir(context, "webview_temp_file");
            z = cacheSubdir != null ? FilesKt.deleteRecursively(cacheSubdir) : true;
        } catch (IOException ignored) {
        }
        return z;
    }


    public static final void downloadFile(@NotNull File file, @NotNull String str) {
        try {
            InputStream openStream = FirebasePerfUrlConnection.openStream(new URL(str));
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    // Streams in 8 KiB chunks, overwriting any existing file; the URL stream comes
                    // from FirebasePerfUrlConnection, which records the request for Firebase
                    // Performance Monitoring.
                    ByteStreamsKt.copyTo(openStream, fileOutputStream, 8 * 1024);
                } catch (Throwable copyError) {
                    // closeFinally closes the output and adds any close failure to the copy error
                    // as suppressed, as Kotlin's use does; output closes before input.
                    CloseableKt.closeFinally(fileOutputStream, copyError);
                    throw copyError;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable streamError) {
                CloseableKt.closeFinally(openStream, streamError);
                throw streamError;
            }
            CloseableKt.closeFinally(openStream, null);
        } catch (Throwable error) {
            // rethrow passes checked exceptions such as IOException out unwrapped, though the
            // method declares none.
            throw rethrow(error);
        }
    }


    @Nullable
    public static final File getCacheSubdir(@NotNull Context context, @NotNull String str) {
        File file = null;
        try {
            if (false) {
                throw (IOException) null;
            }
            // mkdir creates a single level under getCacheDir(), and the same File is returned
            // whether or not it succeeded.
            file = new File(context.getCacheDir(), str);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (IOException ignored) {
        }
        return file;
    }

    @Nullable
    public static final File getExternalSubdir(@NotNull Context context, @NotNull String str) {
        File file = null;
        try {
            if (false) {
                throw (IOException) null;
            }
            // getExternalFilesDir returns null when shared storage is unavailable; File then
            // treats str as a path relative to the working directory.
            file = new File(context.getExternalFilesDir("data"), str);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (IOException ignored) {
        }
        return file;
    }

    @Nullable
    public static final File getPostDir(@NotNull Context context) {
        File file = null;
        try {
            if (false) {
                throw (IOException) null;
            }
            // getExternalSubdir already tries mkdir, so this check only acts if that attempt
            // failed.
            file = getExternalSubdir(context, "post");
            if (file != null && !file.exists()) {
                file.mkdir();
            }
        } catch (IOException e) {
            Timber.Forest.e(e);
        }
        return file;
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the original throwable is thrown as is; the RuntimeException return type
        // lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}

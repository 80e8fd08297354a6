/*
 * Version-gated entry points for a View's content-capture features. Each public method calls one
 * of the nested holder classes, and each holder makes a single platform call.
 * getContentCaptureSessionCompat pairs the view's session with the view itself. That gives
 * ContentCaptureSessionCompat the host view it later needs for parent autofill ids and marker
 * events.
 */
package app.compat.contentcapture;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ContentCaptureCompat {

    public static final int FLAG_NONE = 0;
    public static final int FLAG_DEFAULT = 1;
    public static final int FLAG_SKIP_CHILDREN = 2;
    public static final int FLAG_EXCLUDE_SUBTREE = 4;
    public static final int FLAG_FORCE_CAPTURE = 8;

    /**
     * On API 30 and above, mode reaches View.setImportantForContentCapture unchanged; below 30 the
     * call is silently dropped.
     */
    public static void setImportantForContentCapture(@NonNull View view, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewImportanceApi30.setImportantForContentCaptureApi(view, mode);
        }
    }

    @Nullable
    public static AutofillIdCompat getAutofillIdCompat(@NonNull View view) {
        return AutofillIdCompat.wrap(ViewAutofillApi26.getAutofillId(view));
    }

    /**
     * Returns null below API 29 and when the view reports no session, so callers must handle null
     * before any notify call.
     */
    @Nullable
    public static ContentCaptureSessionCompat getContentCaptureSessionCompat(@NonNull View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureSession contentCaptureSession = ViewContentCaptureApi29.getContentCaptureSession(view);
            if (contentCaptureSession == null) {
                return null;
            }
            return ContentCaptureSessionCompat.wrap(contentCaptureSession, view);
        }
        return null;
    }

    /**
     * Each holder wraps one platform View call and carries the API level that call requires.
     */
    @RequiresApi(29)
    public static class ViewContentCaptureApi29 {
        @DoNotInline
        public static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    @RequiresApi(30)
    public static class ViewImportanceApi30 {
        @DoNotInline
        public static void setImportantForContentCaptureApi(View view, int mode) {
            view.setImportantForContentCapture(mode);
        }
    }

    @RequiresApi(26)
    public static class ViewAutofillApi26 {
        @DoNotInline
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }
}

/*
 * Adapts a view's ContentCaptureSession for virtual child views: it creates child ids and
 * structures and reports text changes, appearances and disappearances. Each public method checks
 * Build.VERSION.SDK_INT and forwards to the nested holders; below API 29 it does nothing or
 * returns null. The host view stored at construction supplies the parent AutofillId and the marker
 * events. On API 29 to 33, each batch is bracketed by two host-view appear events that carry the
 * KEY_ flags in their extras.
 */
package app.compat.contentcapture;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;
import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ContentCaptureSessionCompat {

    /**
     * Extras key set to true on the host-view structure that is notified before each bracketed
     * batch on API 29 to 33.
     */
    public static final String KEY_TREAT_AS_VIEW_TREE_APPEARING = "TREAT_AS_VIEW_TREE_APPEARING";

    /**
     * Extras key set to true on the host-view structure that is notified after each bracketed
     * batch, closing the bracket opened by KEY_TREAT_AS_VIEW_TREE_APPEARING.
     */
    public static final String KEY_TREAT_AS_VIEW_TREE_APPEARED = "TREAT_AS_VIEW_TREE_APPEARED";

    /**
     * Typed Object and cast back at each use; only the API 29 constructor stores into it, so the
     * cast to ContentCaptureSession holds.
     */
    public final Object session;
    /**
     * Host view whose AutofillId parents the virtual children and whose structure forms the marker
     * events.
     */
    public final View view;

    @RequiresApi(29)
    public ContentCaptureSessionCompat(@NonNull ContentCaptureSession session, @NonNull View view) {
        this.session = session;
        this.view = view;
    }

    @RequiresApi(29)
    @NonNull
    public static ContentCaptureSessionCompat wrap(@NonNull ContentCaptureSession session, @NonNull View view) {
        return new ContentCaptureSessionCompat(session, view);
    }

    /**
     * Looks up the host view's AutofillId again on each call and asks the session for a child id
     * under it. requireNonNull throws NullPointerException if the host has no id. Returns null
     * below API 29.
     */
    @Nullable
    public AutofillId createAutofillId(long virtualChildId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContentCaptureSessionApi29.newAutofillId((ContentCaptureSession) session, Objects.requireNonNull(ContentCaptureCompat.getAutofillIdCompat(view)).getAutofillId(), virtualChildId);
        }
        return null;
    }

    /**
     * Returns null below API 29; id is passed to the session as the parent of the new virtual
     * structure.
     */
    @Nullable
    public ViewStructureCompat createVirtualViewStructure(@NonNull AutofillId id, long virtualId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ViewStructureCompat.wrap(ContentCaptureSessionApi29.newVirtualViewStructure((ContentCaptureSession) session, id, virtualId));
        } else return null;
    }

    /**
     * No-op below API 29; a null text is passed through to the session as is.
     */
    public void notifyViewTextChanged(@NonNull AutofillId id, @Nullable CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentCaptureSessionApi29.notifyViewTextChangedApi((ContentCaptureSession) session, id, text);
        }
    }

    /**
     * On API 34 and above, the list goes to the session in one notifyViewsAppeared call. On 29 to
     * 33, a list of two structures produces four notifyViewAppeared calls: host marker, both items
     * in list order, then host marker. An empty list still sends the two markers. Below 29 nothing
     * is sent.
     */
    public void notifyViewsAppearing(@NonNull List<ViewStructure> structures) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContentCaptureSessionApi34.notifyViewsAppearedApi((ContentCaptureSession) session, structures);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Wraps the events between two synthetic appear events of the host view,
            // flagged as tree appearing and tree appeared
            ViewStructure appearedViewStructure = ContentCaptureSessionApi29.newViewStructure((ContentCaptureSession) session, view);
            // Without this flag, the synthetic event would look like an ordinary appearance of the
            // host view.
            ViewStructureApi23.getExtras(appearedViewStructure).putBoolean(KEY_TREAT_AS_VIEW_TREE_APPEARING, true);
            ContentCaptureSessionApi29.notifyViewAppeared((ContentCaptureSession) session, appearedViewStructure);

            for (int i = 0; i < structures.size(); i++) {
                ViewStructure viewStructure = structures.get(i);
                ContentCaptureSessionApi29.notifyViewAppeared((ContentCaptureSession) session, viewStructure);
            }

            // A second, fresh host structure carries the closing flag; the opening structure is
            // not reused, so each marker holds only one flag.
            ViewStructure disappearedViewStructure = ContentCaptureSessionApi29.newViewStructure((ContentCaptureSession) session, view);
            ViewStructureApi23.getExtras(disappearedViewStructure).putBoolean(KEY_TREAT_AS_VIEW_TREE_APPEARED, true);
            ContentCaptureSessionApi29.notifyViewAppeared((ContentCaptureSession) session, disappearedViewStructure);
        }
    }

    /**
     * The ids are children of the host view's AutofillId, fetched on each call, and requireNonNull
     * throws NullPointerException if the host has none. On API 29 to 33 the single disappear call
     * sits between the two host markers, so ids {1, 2, 3} give three session calls in total.
     */
    public void notifyViewsDisappearing(@NonNull long[] virtualViewIds) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContentCaptureSessionApi29.notifyViewsDisappearedApi((ContentCaptureSession) session, Objects.requireNonNull(ContentCaptureCompat.getAutofillIdCompat(view)).getAutofillId(), virtualViewIds);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Wraps the event between two synthetic appear events of the host view,
            // flagged as tree appearing and tree appeared
            ViewStructure appearedViewStructure = ContentCaptureSessionApi29.newViewStructure((ContentCaptureSession) session, view);
            ViewStructureApi23.getExtras(appearedViewStructure).putBoolean(KEY_TREAT_AS_VIEW_TREE_APPEARING, true);
            ContentCaptureSessionApi29.notifyViewAppeared((ContentCaptureSession) session, appearedViewStructure);

            // All ids go in one call here, unlike the appear path, which sends one event per
            // structure.
            ContentCaptureSessionApi29.notifyViewsDisappearedApi((ContentCaptureSession) session, Objects.requireNonNull(ContentCaptureCompat.getAutofillIdCompat(view)).getAutofillId(), virtualViewIds);

            ViewStructure disappearedViewStructure = ContentCaptureSessionApi29.newViewStructure((ContentCaptureSession) session, view);
            ViewStructureApi23.getExtras(disappearedViewStructure).putBoolean(KEY_TREAT_AS_VIEW_TREE_APPEARED, true);
            ContentCaptureSessionApi29.notifyViewAppeared((ContentCaptureSession) session, disappearedViewStructure);
        }
    }

    @RequiresApi(29)
    @NonNull
    public ContentCaptureSession getContentCaptureSession() {
        return (ContentCaptureSession) session;
    }

    @RequiresApi(23)
    public static class ViewStructureApi23 {
        @DoNotInline
        public static Bundle getExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }
    }

    /**
     * Each method forwards one ContentCaptureSession call with its arguments unchanged.
     */
    @RequiresApi(29)
    public static class ContentCaptureSessionApi29 {
        @DoNotInline
        public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId hostId, long virtualChildId) {
            return contentCaptureSession.newAutofillId(hostId, virtualChildId);
        }

        @DoNotInline
        public static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, View view) {
            return contentCaptureSession.newViewStructure(view);
        }

        @DoNotInline
        public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId parentId, long virtualId) {
            return contentCaptureSession.newVirtualViewStructure(parentId, virtualId);
        }

        @DoNotInline
        public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure structure) {
            contentCaptureSession.notifyViewAppeared(structure);
        }

        @DoNotInline
        public static void notifyViewTextChangedApi(ContentCaptureSession contentCaptureSession, AutofillId autofillId, CharSequence text) {
            contentCaptureSession.notifyViewTextChanged(autofillId, text);
        }

        @DoNotInline
        public static void notifyViewsDisappearedApi(ContentCaptureSession contentCaptureSession, AutofillId parentId, long[] virtualViewId) {
            contentCaptureSession.notifyViewsDisappeared(parentId, virtualViewId);
        }
    }

    /**
     * Holds the batch appear call, which needs API 34.
     */
    @RequiresApi(34)
    public static class ContentCaptureSessionApi34 {
        @DoNotInline
        public static void notifyViewsAppearedApi(ContentCaptureSession contentCaptureSession, List<ViewStructure> structures) {
            contentCaptureSession.notifyViewsAppeared(structures);
        }
    }
}

/*
 * Wraps a platform ViewStructure so callers can fill it through this type. Each setter casts the
 * stored object and passes its arguments unchanged to one method of the nested ViewStructureApi23
 * holder, which calls ViewStructure. ContentCaptureSessionCompat.createVirtualViewStructure
 * returns instances built by wrap, and unwrap gives back the same object to hand to the session.
 */
package app.compat.contentcapture;

import android.view.ViewStructure;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ViewStructureCompat {

    /**
     * Typed Object and cast on every call; the only constructor stores a ViewStructure, so the
     * casts hold.
     */
    public final Object wrapped;

    public ViewStructureCompat(@NonNull ViewStructure structure) {
        wrapped = structure;
    }

    @RequiresApi(23)
    @NonNull
    public static ViewStructureCompat wrap(@NonNull ViewStructure wrapped) {
        return new ViewStructureCompat(wrapped);
    }

    public void setClassName(@NonNull String className) {
        ViewStructureApi23.setClassNameApi((ViewStructure) wrapped, className);
    }

    public void setContentDescription(@NonNull CharSequence description) {
        ViewStructureApi23.setContentDescriptionApi((ViewStructure) wrapped, description);
    }

    public void setText(@NonNull CharSequence text) {
        ViewStructureApi23.setTextApi((ViewStructure) wrapped, text);
    }

    /**
     * Arguments go straight to ViewStructure.setTextStyle in the same order: size, foreground
     * colour, background colour, style.
     */
    public void setTextStyle(float size, int fgColor, int bgColor, int style) {
        ViewStructureApi23.setTextStyleApi((ViewStructure) wrapped, size, fgColor, bgColor, style);
    }

    /**
     * Positions and scroll offsets come first, then width and height, matching
     * ViewStructure.setDimens; no value is checked or adjusted.
     */
    public void setDimens(int left, int top, int scrollX, int scrollY, int width, int height) {
        ViewStructureApi23.setDimensApi((ViewStructure) wrapped, left, top, scrollX, scrollY, width, height);
    }

    /**
     * Returns the exact object stored at construction, so changes made through the setters are
     * visible on it.
     */
    @RequiresApi(23)
    @NonNull
    public ViewStructure unwrap() {
        return (ViewStructure) wrapped;
    }

    @RequiresApi(23)
    public static class ViewStructureApi23 {
        @DoNotInline
        public static void setClassNameApi(ViewStructure viewStructure, String className) {
            viewStructure.setClassName(className);
        }

        @DoNotInline
        public static void setContentDescriptionApi(ViewStructure viewStructure, CharSequence description) {
            viewStructure.setContentDescription(description);
        }

        @DoNotInline
        public static void setTextApi(ViewStructure viewStructure, CharSequence text) {
            viewStructure.setText(text);
        }

        @DoNotInline
        public static void setTextStyleApi(ViewStructure viewStructure, float size, int fgColor, int bgColor, int style) {
            viewStructure.setTextStyle(size, fgColor, bgColor, style);
        }

        @DoNotInline
        public static void setDimensApi(ViewStructure structure, int left, int top, int scrollX, int scrollY, int width, int height) {
            structure.setDimens(left, top, scrollX, scrollY, width, height);
        }
    }
}

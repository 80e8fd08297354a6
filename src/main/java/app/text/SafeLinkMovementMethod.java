/*
 * Link-aware movement method that, on releases before Android V, screens press and release touches
 * against the laid-out text. A touch above or below the text, or left or right of its line, clears
 * the selection and goes to plain Touch handling instead of link lookup. getInstance shares one
 * lazily created object.
 */
package app.text;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.os.BuildCompat;

import androidx.annotation.Nullable;
import androidx.annotation.experimental.UseExperimental;

public class SafeLinkMovementMethod extends LinkMovementMethod {
    public static SafeLinkMovementMethod instance;

    @NonNull
    public static SafeLinkMovementMethod getInstance() {
        if (instance == null) instance = new SafeLinkMovementMethod();
        return instance;
    }

    @Override
    @UseExperimental(markerClass = BuildCompat.PrereleaseSdkCheck.class)
    public boolean onTouchEvent(@Nullable TextView widget, @Nullable Spannable buffer, @Nullable MotionEvent event) {
        // From Android V on, every event goes straight to the superclass unchanged.
        if (!BuildCompat.isAtLeastV()) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Converts the view-relative touch into layout coordinates by removing padding and
                // adding scroll. For example, x 50 with left padding 10 and scrollX 0 becomes 40.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();
                x += widget.getScrollX();
                y += widget.getScrollY();
                Layout layout = widget.getLayout();
                if (y < 0 || y > layout.getHeight()) {
                    Selection.removeSelection(buffer);
                    return Touch.onTouchEvent(widget, buffer, event);
                }
                int line = layout.getLineForVertical(y);
                // Otherwise the superclass would map blank space past a line's ends to the nearest
                // character and could fire a link; with the line's right edge at 30, x 40 ends up
                // here.
                if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
                    Selection.removeSelection(buffer);
                    return Touch.onTouchEvent(widget, buffer, event);
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}

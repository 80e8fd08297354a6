/*
 * Page transformer for a ViewPager2 that holds each page's overlay view in place while the page
 * slides.
 */
package com.dorrivan.kream.ui.kicks;

import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrivan.kream.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class KicksPageTransformer implements ViewPager2.PageTransformer {

    public static final int $stable = 8;
    @org.jetbrains.annotations.Nullable
    public View pageView;

    @Override
    public void transformPage(@NotNull View page, float position) {
        // Looked up on every call; a page without the overlay leaves pageView null and is skipped,
        // and the field keeps the last page's overlay.
        pageView = page.findViewById(R.id.kicks_page_overlay);
        // Shift the view against the page's own scroll so it stays in place while visible.
        if (position <= 1f && position >= -1f && pageView != null) {
            // Example: a 1080-pixel-wide page at position 0.5 gets translationX of −540,
            // cancelling its half-page offset.
            pageView.setTranslationX(-position * page.getWidth());
        }
    }
}

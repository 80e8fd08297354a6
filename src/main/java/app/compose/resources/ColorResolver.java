/*
 * Turns a color resource id into a Compose color, returned as a long, using the context's current
 * theme, through one shared stateless instance.
 */
package app.compose.resources;

import android.content.Context;

import androidx.compose.ui.graphics.ColorKt;

import androidx.annotation.ColorRes;
import androidx.annotation.DoNotInline;
import androidx.annotation.RequiresApi;

import org.jetbrains.annotations.NotNull;

@RequiresApi(23)
public final class ColorResolver {
    @NotNull
    public static final ColorResolver instance = new ColorResolver();

    /**
     * Resources.getColor with a Theme needs API 23, hence the class-level requirement.
     */
    @DoNotInline
    public final long resolveColor(@NotNull Context context, @ColorRes int id) {
        return ColorKt.Color(context.getResources().getColor(id, context.getTheme()));
    }
}

// Stand-in for Compose animation-graphics' animatedVectorResource and rememberAnimatedVectorPainter
// (served only from 1.8.0; the build uses Compose 1.7.6): the animated-vector drawable is loaded as
// a platform Drawable and drawn through the served accompanist DrawablePainter. atEnd = true plays
// its animation to the end state; atEnd = false puts it back to the start state.
package androidx.compose.animation.graphics.res

import android.graphics.drawable.Animatable
import android.graphics.drawable.AnimatedVectorDrawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.drawablepainter.rememberDrawablePainter

@Composable
fun AnimatedImageVector.Companion.animatedVectorResource(@DrawableRes id: Int): AnimatedImageVector =
    remember(id) { AnimatedImageVector(id) }

@Composable
fun rememberAnimatedVectorPainter(animatedImageVector: AnimatedImageVector, atEnd: Boolean): Painter {
    val context = LocalContext.current
    val drawable = remember(animatedImageVector) {
        AppCompatResources.getDrawable(context, animatedImageVector.id)?.mutate()
    }
    LaunchedEffect(drawable, atEnd) {
        if (atEnd) {
            (drawable as? Animatable)?.start()
        } else {
            (drawable as? AnimatedVectorDrawable)?.reset()
        }
    }
    return rememberDrawablePainter(drawable)
}

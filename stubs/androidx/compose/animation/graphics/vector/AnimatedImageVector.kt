// Stand-in for Compose animation-graphics' AnimatedImageVector (served only from 1.8.0; the build
// uses Compose 1.7.6): it names the animated-vector drawable resource that
// rememberAnimatedVectorPainter draws.
package androidx.compose.animation.graphics.vector

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
class AnimatedImageVector internal constructor(@DrawableRes val id: Int) {
    companion object
}

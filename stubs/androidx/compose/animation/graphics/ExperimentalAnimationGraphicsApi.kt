// Stand-in for Compose animation-graphics (served only from 1.8.0; the build uses Compose 1.7.6):
// the opt-in marker the callers name.
package androidx.compose.animation.graphics

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalAnimationGraphicsApi

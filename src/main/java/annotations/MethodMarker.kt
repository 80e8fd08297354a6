package annotations

/**
 * Written from its one user (ui/social/profile/ProfileItemDecoration.getItemOffsets), which only
 * puts it on a method: a marker with no members.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodMarker

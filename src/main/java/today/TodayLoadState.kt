package today

/** What the Today feed asks its fragment to do (TodayViewModel's loadState; written from TodayFragment's use). */
sealed class TodayLoadState {
    /** A wish or the footer's inquiry needs a signed-in user: the fragment opens the login screen. */
    data object RequireLogin : TodayLoadState()
}

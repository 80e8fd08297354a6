package app.di;

import pq.a_2;

/**
 * A dialog injector is listed under FragmentComponent, like fragments. The name is plain text.
 */
@a_2(
    components = {"dagger.hilt.android.components.FragmentComponent"},
    entryPoints = {"com.dorrivan.kream.ui.social.post.MyPostDialog_GeneratedInjector"}
)
public class MyPostDialogEntryDeps {
}

// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject (1.0.0-alpha, not served):
// the constructor annotation the callers carry. No annotation processing runs in this build; the
// view model factories are source.
package androidx.hilt.lifecycle

@Target(AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
annotation class ViewModelInject

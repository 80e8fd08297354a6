package databinding

/**
 * The 95 inventory list's sort row imports its binding from `databinding`: the frame_text binding
 * of app/ui/binding (a text in a frame).
 */
typealias FrameTextBinding = app.ui.binding.FrameTextBinding

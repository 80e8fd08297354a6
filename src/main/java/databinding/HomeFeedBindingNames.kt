package databinding

/** The Today feed's card row binding (a list) under the name TodayAdapter casts it to. */
typealias RecyclerBinding = app.ui.binding.RecyclerBinding

package app.ui.binding

/** The name ApiUrlSelectDialog gives its custom URL field's binding: EditTextBinding's lone editor. */
typealias EditTextBinding3 = EditTextBinding

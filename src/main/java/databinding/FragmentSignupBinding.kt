package databinding

/**
 * The sign-up screen's binding (SignupFragment) under the name it imports: app/ui/binding's
 * FormOptionsBinding binds the same views (layout k5_caps).
 */
typealias FragmentSignupBinding = app.ui.binding.FormOptionsBinding

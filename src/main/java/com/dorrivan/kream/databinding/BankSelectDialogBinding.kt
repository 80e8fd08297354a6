package com.dorrivan.kream.databinding

/**
 * The payout page's sheet of banks (ui/setting/payout's BankSelectDialog) under the name it imports:
 * app/ui/binding's ButtonList4Binding binds the same views (the button and the list; layout button_list4).
 */
typealias BankSelectDialogBinding = app.ui.binding.ButtonList4Binding

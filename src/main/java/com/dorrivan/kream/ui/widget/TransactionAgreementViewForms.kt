package com.dorrivan.kream.ui.widget

/*
 * The agreement list's called forms (TransactionAgreementView joins with the storage and sell entries,
 * its callers): the trade check row's title, description, link text, check and divider as the list sets them (the
 * row keeps the texts to itself, so only the check reads back).
 */

var TradeCheckBox.title: CharSequence?
    get() = null
    set(value) = setTitle(value)

/** Whether the row's title is bold (the row's status text). */
var TradeCheckBox.titleBold: Boolean
    get() = false
    set(value) = setTitleBold(value)

var TradeCheckBox.description: CharSequence?
    get() = null
    set(value) = setDescription(value)

var TradeCheckBox.linkifyText: CharSequence?
    get() = null
    set(value) = setLinkifyText(value)

var TradeCheckBox.checked: Boolean
    get() = isChecked()
    set(value) = setChecked(value)

var TradeCheckBox.isDividerVisible: Boolean
    get() = true
    set(value) = setDividerVisible(value)

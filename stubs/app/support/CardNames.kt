// The names SupportCardItem imports from app.support for two pieces already held elsewhere (rule 1):
// the card's column scope is layout.CardScope, the attachment picker is picker.FilePicker.
package app.support

typealias CardScope = layout.CardScope
typealias FilePicker = picker.FilePicker

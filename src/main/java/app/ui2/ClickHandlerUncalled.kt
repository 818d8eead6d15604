// Parts that R8 merged into ClickHandler and that nothing in the app calls, moved here unchanged; out of the build (README)
package app.ui2

// Kind 0 of ClickHandler.onClick: no ClickHandler( call builds it (built: 1-10, 12; BaseInputFragment/OptionPicker are in no file).
private fun ClickHandler.uncalledKinds(v: android.view.View) {
    when (id) {
            0 -> {
                val fragment = vh as BaseInputFragment
                val picker = fragment.picker
                // Picking the option that is already selected skips select, but the dialog is
                // still dismissed.
                if (radio != fragment.selectedIndex) {
                    OptionPicker.select(picker, fragment.options[radio])
                }
                picker.dialog.dismiss()
            }
    }
}

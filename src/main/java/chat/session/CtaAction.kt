package chat.session

/**
 * The chat screens' CTA actions; stringValue is the action string a CTA carries and its receivers match on.
 */
enum class CtaAction(val stringValue: String) {
    ON_BACK("on_back"),
    ON_PATIENT_CLICK("on_patient_click"),
    ON_GALLERY_CLICK("on_gallery_click"),
    START_CHAT("start_chat"),
    SHOW_INPUT_BOTTOM_SHEET("show_input_bottom_sheet"),
    OPEN_INPUT_BOTTOM_SHEET("open_input_bottom_sheet")
}

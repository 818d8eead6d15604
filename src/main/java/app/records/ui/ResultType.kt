package app.records.ui

/**
 * A lab result's interpretation as result_id gives it: the codes of app.health.model.RangeCategory,
 * as text (no interpretation done is its unspecified 0).
 */
enum class ResultType(val value: String) {
    NO_INTERPRETATION_DONE("0"),
    NORMAL("1"),
    CRITICALLY_HIGH("2"),
    VERY_HIGH("3"),
    HIGH("4"),
    BORDERLINE_HIGH("5"),
    CRITICALLY_LOW("6"),
    VERY_LOW("7"),
    LOW("8"),
    BORDERLINE_LOW("9"),
}

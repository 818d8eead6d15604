package model

/**
 * What a heart-rate measurement sees through the camera, shown by BpmNudgeView and BpmReportView:
 * no finger on the lens, a steady finger being measured, or a finger that moves.
 */
enum class MotionStatus {
    NO_CONTACT,
    MEASURING,
    MOTION
}

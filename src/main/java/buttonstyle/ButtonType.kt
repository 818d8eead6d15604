package buttonstyle

/** The Material3 button that AppButton draws: Button, OutlinedButton, TextButton, ElevatedButton or FilledTonalButton. */
enum class ButtonType { FILLED, OUTLINED, TEXT, ELEVATED, TONAL }

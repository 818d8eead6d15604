package app.insurance2

/**
 * State of the records screen's plan cards: Empty, SuccessResult or ErrorResult.
 */
abstract class CardsState {
    object Empty : CardsState()
}

package cards

/**
 * A card of a home card list: SaCard (self-assessment) or MoreCard.
 */
abstract class CardItem

package callbacks

/**
 * Host of EditWelviTixBottomSheet told the review position when the sheet closes (EditWelviTixFieldsActivity).
 */
interface ChangeObserver

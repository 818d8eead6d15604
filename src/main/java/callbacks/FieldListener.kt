package callbacks

/**
 * Host of EditWelviTixBottomSheet that shows the field being reviewed (EditWelviTixFieldsActivity); the sheet's
 * actions cast it back to the activity.
 */
interface FieldListener

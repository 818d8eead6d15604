package documents

/** The launchpad's document holder, remembered by LaunchpadActivity and handed to its page content. */
class DocumentHolder

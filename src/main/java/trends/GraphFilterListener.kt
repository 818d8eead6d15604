package trends

/** The trend screen that a list of graph filters belongs to. */
interface GraphFilterListener

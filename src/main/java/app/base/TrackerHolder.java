package app.base;

import metrics.Tracker;

public abstract class TrackerHolder {
   /**
    * One Tracker shared by all subclasses, created when the class loads.
    */
   public static final Tracker tracker = Tracker.defaultInstance();
}

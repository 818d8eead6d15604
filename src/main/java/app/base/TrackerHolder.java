package app.base;

import com.google.firebase.database.FirebaseDatabase;

public abstract class TrackerHolder {
   /**
    * One database shared by all subclasses, created when the class loads.
    */
   public static final FirebaseDatabase tracker = FirebaseDatabase.getInstance();
}

package app.assessment2;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.L_2;

import java.io.File;

public final class AssessmentFileViewModel extends ViewModel {
   /**
    * Starts false and is the only field here that can change.
    */
   public boolean isLoading;
   public final File file;
   public final L_2 resultLive;

    public AssessmentFileViewModel(File file) {
     
      this.file = file;
       this.resultLive = new L_2();

   }
}

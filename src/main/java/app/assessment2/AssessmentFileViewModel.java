package app.assessment2;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.MutableLiveData;

import java.io.File;

public final class AssessmentFileViewModel extends ViewModel {
   /**
    * Starts false and is the only field here that can change.
    */
   public boolean isLoading;
   public final File file;
   public final MutableLiveData resultLive;

    public AssessmentFileViewModel(File file) {
     
      this.file = file;
       this.resultLive = new MutableLiveData();

   }
}

/*
 * Function0 callback that sets showKeyboard to false on the given EnterFileDetailsActivity when
 * invoked; both switch branches run the same code, so every switch value gives the same result.
 */
package app.files.listeners

import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity

public class EnterFileDetailsCallback (val activity: EnterFileDetailsActivity, val switch: Int) : Function0 <Unit> {
    
    override fun invoke () {
        
        when (switch) {
            
            0 -> {
                val TAG = EnterFileDetailsActivity.defaultCode
    
                activity.showKeyboard = false
            }
            
            else -> {
                val TAG = EnterFileDetailsActivity.defaultCode
    
                activity.showKeyboard = false
            }
            
        }
    }
}

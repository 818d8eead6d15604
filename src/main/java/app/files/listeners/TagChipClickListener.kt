/*
 * Click listener for tag chips that removes the clicked view, which must be a Chip, from cgTags
 * and drops its text from tagsList. Every switch value does the same thing. The set entry is
 * matched by the chip's current text, so chip and set stay in step only while the two are equal.
 */
package app.files.listeners

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.cysalix.eka.files.ui.activity.EnterFileDetailsActivity
import databinding.ActivityEnterFileDetailsBinding

public class TagChipClickListener (val binding: ActivityEnterFileDetailsBinding, val tagsList: MutableSet <String>, val switch: Int) : View.OnClickListener {
    
    override fun onClick (v: View) {
        when (switch) {
           
           0 -> {
                
                val TAG = EnterFileDetailsActivity.defaultCode
                
                (v as Chip).let {
                    binding.cgTags.removeView (it)
                    tagsList.remove (it.text.toString ())
                }
                
            }
            
            else -> {
                
                val TAG = EnterFileDetailsActivity.defaultCode
                
                (v as Chip).let {
                    binding.cgTags.removeView (it)
                    tagsList.remove (it.text.toString ())
                }
            }
            
            
        }
        
    }
}

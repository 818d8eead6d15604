package app.assessment.ui2

import android.content.Context
import com.quarilin.admobs.component.EkaNativeAdExtraSmall

// Hands back the same native ad view for whatever context it is given.
class AdProvider(
    private val ad: EkaNativeAdExtraSmall,private val kind:Int
) : (Context) -> Any
{
    // kind does not change the result, and the context p1 is not used.
    override fun invoke(p1: Context) : Any
    {
        when(kind){
            0->return ad
            1->return ad
            else->{
                return ad
            }
        }

    }
}

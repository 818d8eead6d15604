package app.assessment.ui2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.upload2.UploadViewModel
import com.cysalix.eka.engagement.assessment.model.request.AnswerMultiGroup

/**
 * Shared base for upload screens:
 *  - Holds uploadViewModel
 *  - Keeps the file lists and the uploaded names
 *
 * Child classes must provide:
 *  - getScreenTitle()
 *  - startUpload()
 *  - isUploadAllowed()
 *  - onUploadComplete()
 */
abstract class BaseUploadFragment : Fragment() {

    /**
     * Set in onCreate, so it must not be read before that.
     */
    lateinit var uploadViewModel: UploadViewModel

    var uploadComplete = false

    val files = arrayListOf<Any>()

    val uploadedNames = arrayListOf<String>()

    val selectedFiles = arrayListOf<AnswerMultiGroup>()

    var hasDefaultValue = false

    abstract fun getScreenTitle(): String

    abstract fun startUpload()

    abstract fun isUploadAllowed(): Boolean

    abstract fun onUploadComplete()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, so it outlives configuration changes but is
        // not shared with other fragments.
        uploadViewModel = ViewModelProvider(this).get(UploadViewModel::class.java)
    }

    // ===== Shared utilities =====

    /** Convert uploadedNames list → comma-separated string */
    open fun joinUploadedNames(): String {
        // No spaces are added, e.g. ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg".
        return uploadedNames.joinToString(",")
    }
}

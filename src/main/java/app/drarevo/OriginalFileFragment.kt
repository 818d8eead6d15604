/*
 * Displays a document held in the activity-scoped MyFilesViewModel. A cached PDF goes to the PDF
 * viewer, any other lastDocumentType value is loaded as an image by Glide, and a fetched document
 * with several files gets a pager and a tile strip over selectedDocIds. onViewCreated loads the
 * ad, calls loadFileUrl3 and then reads fetchFileStatus, while onShareData only records values for
 * later loads. The fragment stays on EventBus from onCreate to onDestroy to receive ToggleEvent
 * messages.
 */
package app.drarevo

import android.annotation.SuppressLint
import logging.LogConfig.enabled as DEV_MODE
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2
import app.auth2.BaseSettings as ToggleEvent
import app.certificate.CacheViewModelFactory
import app.files.viewmodel.PdfViewModel as FileViewerViewModel
import app.files.viewmodel.MyFilesViewModel
import app.records.ui.DoctorPicsAdapter
import app.records.ui.FilePreviewAdapter
import app.records.ui.RecordsAdapter
import app.files.share.FileShareDataListener
import bindings.SaListBinding
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.cysalix.eka.files.model.response.MyDocument
import com.cysalix.eka.files.ui.activity.FileViewerWithWelviTixActivity
import com.cysalix.eka.widgets.pdf.PDFViewer
import com.quarilin.admobs.component.EkaNativeAdSmall
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.cysalix.eka.R

@AndroidEntryPoint
class OriginalFileFragment : Fragment(), FileShareDataListener {
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SaListBinding
    private lateinit var filesViewAdapter: FilePreviewAdapter
    private lateinit var doctorPicsAdapter: DoctorPicsAdapter
    private val fileViewerViewModel: FileViewerViewModel by viewModels { CacheViewModelFactory(requireContext(), 1) }
    /**
     * Activity-scoped, so every fragment of the same activity shares this instance and the
     * document state it holds.
     */
    private val viewModel: MyFilesViewModel by activityViewModels()
    /**
     * Handed to FilePreviewAdapter in showFilesList and observed in onViewCreated.
     */
    private val documentLiveData = MutableLiveData<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, so events can arrive while no view exists.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates fragment_original_file, then binds the resulting view with SaListBinding.bind.
        binding = SaListBinding.bind(inflater.inflate(R.layout.fragment_original_file, container, false))
        return binding.root
    }

    /**
     * Shows the current document from the shared view model. Nothing happens when lastDocumentType
     * is null, and when isProcessing is false that value is used as the image URL. Exceptions,
     * including a failed PDFViewer cast, are swallowed and logged only in DEV_MODE.
     */
    @SuppressLint("LongLogTag")
    fun loadFileUrl3() {
        try {
            viewModel.lastDocumentType?.let {
                // A PDF (the activity's setFileType2 marks it isProcessing) goes from the cached file
                // to the PDF viewer. If cacheFile is null, the viewer is made visible but nothing is loaded into it.
                if (viewModel.isProcessing) {
                    binding.pdfViewer.visibility = View.VISIBLE
                    binding.ivFile.visibility = View.GONE
                    val file = viewModel.cacheFile
                    file?.let { (binding.pdfViewer as PDFViewer).loadFile(it) }
                } else {
                    binding.pdfViewer.visibility = View.GONE
                    binding.ivFile.visibility = View.VISIBLE
                    loadImage(it)
                }
            }
        } catch (e: Exception) {
            if (DEV_MODE) Log.e("log", "Exception in OriginalFileFragment::loadFileUrl() = ", e)
        }
    }

    private fun loadImage(fileUrl: String) {
        val circularProgressDrawable =
            CircularProgressDrawable(requireContext()).apply {
                // Stroke width and radius are pixel sizes for the placeholder ring.
                strokeWidth = 10f
                centerRadius = 100f
                invalidateSelf()
                setColorSchemeColors(
                    ContextCompat.getColor(
                        requireActivity(), R.color.text_brand
                    )
                )
                // Started before Glide attaches it, so the ring spins until the loaded image
                // replaces it.
                start()
            }

        if (DEV_MODE) Log.d("log", "opening image in OriginalFileFragment")

        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).load(fileUrl).apply(RequestOptions())
            .placeholder(circularProgressDrawable).into(binding.ivFile)
    }

    /**
     * Only stores the values; the screen changes the next time loadFileUrl3 runs.
     */
    override fun onShareData(s: String?, fileName: String?) {
        viewModel.lastDocumentType = s
        // A null file name is stored as an empty currentDocId.
        viewModel.currentDocId = fileName ?: ""
    }

    /**
     * Does nothing while selectedDocIds is null or empty. Otherwise the single image is hidden,
     * and a tile strip and a pager are built over that same list. Each call creates new adapters
     * and adds another page callback.
     */
    private fun showFilesList() {
        viewModel.selectedDocIds?.let {
            if (it.isNotEmpty()) {
                binding.ivFile.visibility = View.GONE
                binding.filesViewPager.visibility = View.VISIBLE
                binding.rvFileTileView.visibility = View.VISIBLE

                filesViewAdapter = FilePreviewAdapter(requireContext(), documentLiveData, 1)
                binding.rvFileTileView.adapter = filesViewAdapter
                filesViewAdapter.submitList(viewModel.selectedDocIds)

                val filesViewPagerAdapter = RecordsAdapter(requireContext(), this)
                binding.filesViewPager.adapter = filesViewPagerAdapter
                filesViewPagerAdapter.submitList(viewModel.selectedDocIds)
                binding.filesViewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Every page selection sets isRefreshing; nothing in this class clears it.
                        viewModel.isRefreshing = true
                    }
                })
            }
        }
    }

    @SuppressLint("LongLogTag")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("local_id")
        try {
            // The observer removes itself after the first selected tile position.
            documentLiveData.observe(viewLifecycleOwner) { document: Int? ->
                if (document != null) {
                    // removeObservers drops all observers this owner has on documentLiveData, not
                    // only this lambda.
                    documentLiveData.removeObservers(viewLifecycleOwner)
                }
            }
            lifecycleScope.launch {
                delay(200)
            }
            viewModel.docType.observe(viewLifecycleOwner) {
            }

        } catch (e: Exception) {
            if (DEV_MODE) Log.e("log", "Exception in OriginalFileFragment::observeChanges() = ", e)
        }

        // The ad, the file display and the multi-file setup share one try, so a throw in one step
        // skips the steps after it.
        try {
            (binding.ekaNativeSmallAd as EkaNativeAdSmall).loadAd("original_file_fragment_native_small")
            loadFileUrl3()
            (viewModel.fetchFileStatus.value as MyDocument?)?.let { document ->
                document.files?.let { files ->
                    if (files.size > 1) {
                        // With more than one file, selectedDocIds is created when null and then
                        // cleared and refilled. It then holds exactly this document's files, in
                        // order.
                        if (viewModel.selectedDocIds == null) {
                            viewModel.selectedDocIds = ArrayList()
                        }
                        viewModel.selectedDocIds?.clear()
                        viewModel.selectedDocIds?.addAll(files)
                        viewModel.isRefreshing = true
                        showFilesList()
                    } else {
                        // Otherwise the first file becomes the selected page.
                        viewModel.selectedFilePage = files[0]
                    }
                }
            }

            requireActivity() as FileViewerWithWelviTixActivity
        } catch (e: Exception) {
            if (DEV_MODE) Log.e("log", "Exception in OriginalFileFragment::initUI() = ", e)
        }
    }


    /**
     * Delivered on the main thread. Only type 8 is handled: the event is cast to DoctorPicsEvent
     * and its pics go to doctorPicsAdapter. Other types are ignored, and exceptions are logged
     * only in DEV_MODE.
     */
    @SuppressLint("LongLogTag")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ToggleEvent) {
        try {

            when (event.type) {
                8 -> {
                    val picsEvent = event as DoctorPicsEvent
                    doctorPicsAdapter.submitList(picsEvent.pics)
                }

            }
        } catch (e: Exception) {
            if (DEV_MODE) Log.e(
                "log", "Exception in OriginalFileFragment::onMessageEvent() = ", e
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy, which matches the registration made in onCreate.
        EventBus.getDefault().unregister(this)
    }

}

/*
 * Displays one remote file given by its URL. The file name is cut from the URL path; a name whose
 * extension is pdf, in any case, goes to PdfViewModel.loadPdf3, and anything else is loaded into
 * ivFile by Glide. The PDF viewer loads a file each time pdfUri emits a Uri, converted through
 * AppUtils.uriToFile. The URL travels in the arguments from newInstance to onCreate. The binding
 * lives from onCreateView to onDestroyView, where the viewer is cleaned up before the binding is
 * cleared.
 */
package app.drarevo

import android.annotation.SuppressLint
import logging.LogConfig.enabled as DEV_MODE
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.files.viewmodel.PdfViewModel
import app.drarevo.databinding.FileBinding
import app.analytics.AppUtils
import app.certificate.CacheViewModelFactory
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.cysalix.eka.R

class RemoteFileFragment: Fragment() {

    companion object {
        /** A page showing the file at fileUrl, which onCreate reads back as "param1". */
        fun newInstance(fileUrl: String) = RemoteFileFragment().apply { arguments = bundleOf("param1" to fileUrl) }
    }

    private var _binding: FileBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when there are no arguments or no "param1" entry, and onViewCreated then skips
     * file loading.
     */
    private var fileUrl: String? = null
    private val viewModel: PdfViewModel by viewModels { CacheViewModelFactory(requireContext(), 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            fileUrl = it.getString("param1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The viewer is cleaned up while the binding still exists, before _binding is cleared.
        binding.pdfViewer.cleanup()
        _binding = null
    }

    @SuppressLint("LongLogTag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fileUrl?.let {
            if (DEV_MODE) {
                Log.d("log", "remote fileUrl = $it")
            }
            // lastSlashIndex holds the position of the first '?', so a query string is kept out of
            // the name. For a URL ending in /docs/scan.PDF?x=1, the name is scan.PDF, the
            // extension is PDF and the PDF branch is taken.
            val lastSlashIndex = it.indexOf("?")
            if (lastSlashIndex != -1) {
                // The name starts after the last '/' that comes before the '?'.
                val localFileName = it.substring(it.lastIndexOf("/", lastSlashIndex) + 1, lastSlashIndex)
                if (DEV_MODE) {
                    Log.d("log", "localFileName = $localFileName")
                }
                // The extension is everything after the last dot, so "scan.v2.pdf" yields
                // "pdf". A name without a dot yields the whole name. The match ignores case.
                val extension = localFileName.substring(localFileName.lastIndexOf(".") + 1)
                if (extension.equals("pdf", ignoreCase = true)) {
                    binding.pdfViewer.visibility = View.VISIBLE
                    binding.ivFile.visibility = View.GONE
                    // The full URL, query included, goes to loadPdf3 together with the stripped
                    // name.
                    viewModel.loadPdf3(it, localFileName)
                } else {
                    binding.pdfViewer.visibility = View.GONE
                    binding.ivFile.visibility = View.VISIBLE
                    // The image is loaded from the full URL, query included.
                    loadImage(it)
                }
            } else {
                // Without a '?', the name is everything after the last '/', or the whole URL when
                // it has no '/'.
                val localFileName = it.substring(it.lastIndexOf("/") + 1)
                if (DEV_MODE) {
                    Log.d("log", "localFileName = $localFileName")
                }
                val extension = localFileName.substring(localFileName.lastIndexOf(".") + 1)
                if (extension.equals("pdf", ignoreCase = true)) {
                    binding.pdfViewer.visibility = View.VISIBLE
                    binding.ivFile.visibility = View.GONE
                    viewModel.loadPdf3(it, localFileName)
                } else {
                    binding.pdfViewer.visibility = View.GONE
                    binding.ivFile.visibility = View.VISIBLE
                    loadImage(it)
                }
            }
        }
        // Registered even when an image is shown; the viewer loads whatever Uri pdfUri emits while
        // the view exists.
        viewModel.pdfUri.observe(viewLifecycleOwner) {
            binding.pdfViewer.loadFile(AppUtils.uriToFile(it))
        }
    }

    private fun loadImage(fileUrl: String) {
        val circularProgressDrawable =
            CircularProgressDrawable(requireContext()).apply {
                strokeWidth = 10f
                centerRadius = 100f
                invalidateSelf()
                // The color is read with a null theme, so no theme is applied to it.
                setColorSchemeColors(
                    resources.getColor(
                        R.color.icons_brand,
                        null
                    )
                )
                start()
            }

        if (DEV_MODE) Log.d("log", "opening image in OriginalFileFragment")

        // Glide shows the spinner until the image is ready, and the request is tied to this
        // fragment's lifecycle.
        Glide.with(this).load(fileUrl).apply(RequestOptions())
            .placeholder(circularProgressDrawable).into(binding.ivFile)
    }
}

/*
 * Downloads the image at a URL passed in the fragment's arguments and shows it in a crop view.
 * Toolbar menu items then save, share or set the cropped result as wallpaper. createFragment
 * stores the URL, onCreate copies it into imageUrl, and onViewCreated starts the download, so the
 * URL is always read before it is used. The view binding exists only between onCreateView and
 * onDestroyView. The answer to the storage permission request is kept as a "save" boolean in
 * private preferences.
 */
package com.gallavik.dogbreeds.presentation.view.fragment

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.gallavik.dogbreeds.R
import com.gallavik.dogbreeds.databinding.ActivityCropEditorBinding
import com.gallavik.dogbreeds.download.ImageFile
import com.gallavik.dogbreeds.download.MimeType
import java.io.File
import java.io.IOException

class CropEditorFmt : Fragment(R.layout.activity_crop_editor) {
    private var _binding: ActivityCropEditorBinding? = null
    private lateinit var settings: SharedPreferences

    /**
     * The getter throws a NullPointerException outside the onCreateView–onDestroyView window, for
     * example from a callback that runs after the view is gone.
     */
    private val binding
        get() = _binding!!

    private var imageUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = ActivityCropEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment instance itself
        // stays alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settings = requireActivity().getSharedPreferences("settings", Context.MODE_PRIVATE)
        val toolbar = binding.toolbar

        (activity as? AppCompatActivity)?.setSupportActionBar(toolbar)
        // The file name comes from nanoTime, so each view creation uses a fresh name;
        // afterDownLoad receives the result as a URI string.
        requireContext().startDownloadingFile(this, ImageFile(
            "id_image",
            System.nanoTime().toString(),
            MimeType.PNG.value,
            imageUrl,
            null,
            false
        ), afterDownLoad = { uri ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From Android 10 on, the URI is read through the content resolver, and use closes
                // the stream once decoding ends.
                val bitmap = requireActivity().contentResolver.openInputStream(
                    Uri.parse(
                        uri
                    )
                ).use { BitmapFactory.decodeStream(it) }
                binding.cropImageView.setImageBitmap(bitmap)
            } else {
                // Before Android 10, the URI's path is treated as a plain file path; a URI without
                // a path leaves file null.
                val file = Uri.parse(uri).path?.let { File(it) }
                val bitmap = BitmapFactory.decodeFile(file?.path)
                try {
                    binding.cropImageView.setImageBitmap(bitmap)
                    ListenableWorker.Result.success(workDataOf("msg" to "Wallpaper set!"))
                } catch (e: IOException) {
                    ListenableWorker.Result.failure(workDataOf("msg" to "Error!"))
                }
            }
        }, emptyFun = {}, errorFun = {})
        toolbar.setNavigationOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // A missing argument, or one stored as null, becomes an empty string.
        imageUrl = arguments?.getString(IMAGE_URL_ARGUMENT) ?: ""
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.settings_crop_image, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item returns true directly; every other item falls through to the
        // superclass result.
        when (item.itemId) {
            android.R.id.home -> {
                this.childFragmentManager.popBackStack()

                return true
            }
            R.id.save -> {
                checkPermission()
                saveImage()
            }
            R.id.share -> {
                // croppedImage can be null, in which case nothing is shared; the same holds for
                // set and save.
                binding.cropImageView.croppedImage?.let { currentBitmap ->
                    shareBitmap(
                        requireContext(),
                        currentBitmap
                    )
                }

            }
            R.id.set -> {
                binding.cropImageView.croppedImage?.let { currentBitmap ->
                    setWallpaperBitmap(requireContext(), currentBitmap)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun saveImage() {
        binding.cropImageView.croppedImage?.let { pic ->
            savePicture(requireContext(), pic)
            Toast.makeText(requireContext(), resources.getString(R.string.saved) + "\"", Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * The request is made only when WRITE_EXTERNAL_STORAGE is not yet granted. The answer arrives
     * in onRequestPermissionsResult under the same request code, 100.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        }
    }

    @Deprecated("change it ")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            100 -> {
                // An empty result array, as happens when the request is interrupted, counts as a
                // denial and stores false.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    settings.edit().putBoolean("save", true).apply()
                } else {
                    settings.edit().putBoolean("save", false).apply()
                }
            }
        }
    }

    companion object {
        private const val IMAGE_URL_ARGUMENT = "IMAGE_URL_ARGUMENT"
        /**
         * A null URL is stored as it is, and onCreate later turns it into an empty string.
         */
        fun createFragment(imageUrl: String?): CropEditorFmt {
            return CropEditorFmt().apply {
                arguments = Bundle().apply {
                    putString(IMAGE_URL_ARGUMENT, imageUrl)
                }
            }
        }
    }
}

/*
 * Shows the application that the shared view model holds as current, with its screenshots and a
 * download button, and mirrors download progress reported by the download repository. onCreateView
 * inflates the binding, then onActivityCreated gets the activity-scoped view model and wires the
 * adapter, click listeners and back handling. onStart compares the installed version code with the
 * offered one to set the button label. Between onResume and onPause the fragment sits in the
 * repository's listener list, so download callbacks update the progress bar, its text and the
 * button. A granted permission result starts the download through the view model.
 */
package com.elmero.sony_land.ui.fragment.applicationDetails

import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.elmero.sony_land.data.database.entity.Download
import com.elmero.sony_land.ui.activity.MainActivity
import app.applications.ApplicationsViewModel
import applications.ApplicationsViewModelFactory
import com.sonyland.R
import app.ui.databinding.ApplicationDetailBinding as FragmentApplicationDetailsBinding
import base.BaseFragment
import app.profile.DownloadRepository
import app.ui.listeners.DownloadClickListener
import app.ui.listeners.ZoomBackPressedCallback
import app.ui.listeners.ZoomClickListener
import app.model.ScreenShot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class ApplicationDetailsFragment : BaseFragment(),
    KodeinAware, DownloadRepository.DownloadListener {
    /**
     * Both instances below are resolved lazily from the closest Kodein container, so they are only
     * available once the fragment is attached.
     */
    override val kodein: Kodein by closestKodein()

    private val viewModelFactory: ApplicationsViewModelFactory by instance()
    private val application: Application by instance()

    lateinit var viewModel: ApplicationsViewModel
    private lateinit var binding: FragmentApplicationDetailsBinding

    /**
     * Created on first use and kept for the fragment's life, so the adapter set on the
     * RecyclerView and the one given the items are the same object.
     */
    val screenshotsAdapter: ScreenShotAdapter<ScreenShot> by lazy { ScreenShotAdapter<ScreenShot>() }
    /**
     * Written from two places: the IO check in onActivityCreated and the check in onStart, so the
     * later write wins.
     */
    @JvmField val downloadingState = MutableStateFlow(false)
    /**
     * Filled only as a side effect of isPackageInstalled when the package is found; it stays 0
     * otherwise.
     */
    private var installedVersionCode: Int? = 0
    /**
     * Starts true and changes only when onStart finds the package installed.
     */
    var updateAvailable = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so currentApplication set by the previous screen is still there;
        // this must run before onStart, which reads the same view model.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(ApplicationsViewModel::class.java)

        (activity as MainActivity).hideDrawer()

        // screenshotElement
        binding.fraAppDetailRecyclerScreenShots.adapter = screenshotsAdapter
        screenshotsAdapter.listener = ZoomClickListener(this)
        // Tied to viewLifecycleOwner, so the callback is dropped when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ZoomBackPressedCallback(
                this,
                true
            )
        )

        launch {
            // The downloaded-file check runs on the IO dispatcher and only the result is stored
            // back in the flow.
            downloadingState.value = withContext(Dispatchers.IO) {
                viewModel.fileDownloadedCheck()
            }
        }

        binding.listener = DownloadClickListener(this)
        // The application chosen on the screen before, and its screenshots.
        val shown = viewModel.currentApplication!!
        binding.setApplication(shown)
        // Each image entry of the current application becomes one ScreenShot item.
        screenshotsAdapter.setItems(shown.images.map { ScreenShot(it) })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentApplicationDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Pairs with the removal in onPause; only while registered do onDownloadChanged and
        // onQueueEmpty run.
        viewModel.downloadRepository.listeners.add(this)
    }

    /** The screen stops listening while it is away, so no callback reaches a gone view. */
    override fun onPause() {
        super.onPause()
        viewModel.downloadRepository.listeners.remove(this)
    }

    override fun onStart() {
        super.onStart()
        val app = viewModel.currentApplication!!

        // isPackageInstalled also sets installedVersionCode, which the next lines read, so this
        // call must come first.
        if (isPackageInstalled(app.packageName) == true) {
            // For example, installed code 5 and offered code 7 gives 5 < 7, so an update is
            // flagged and the update label is shown; equal codes show the installed label.
            updateAvailable = installedVersionCode!! < app.versionCode.toInt()
            binding.fraAppDetailDownload.setText(
                    if (installedVersionCode!! < app.versionCode.toInt())
                        "به روز رسانی"
                    else "نصب شده"
            )
        }

        lifecycleScope.launchWhenStarted {
            downloadingState.value = viewModel.fileDownloadedCheck()
        }
    }

    /**
     * Progress is drawn from onDownloadChanged instead, so this callback does nothing.
     */
    override fun onProgressChanged(downloadInfo: Download, progress: Int, eta: String) {


    }


    override fun onDownloadChanged(downloadInfo: Download) {
        // Equal sizes count as complete, including a size of 0 with 0 bytes received, which also
        // keeps the division below from seeing a zero size in that case.
        if (downloadInfo.size == downloadInfo.bytesReceived) {
            Toast.makeText(
                application.applicationContext,
                "دانلود تکمیل شد.",
                Toast.LENGTH_LONG
            ).show()

        } else {
            Log.d("APP_DETAIL","${downloadInfo.bytesReceived} | ${downloadInfo.size}")
            binding.fraAppDetailProgress.visibility = View.VISIBLE
            binding.fraAppDetailProgressText.visibility = View.VISIBLE

            // Multiplying before dividing keeps integer precision: 5,242,880 of 10,485,760 bytes
            // gives 524,288,000 / 10,485,760 = 50, whereas dividing first would give 0.
            binding.fraAppDetailProgress.progress =
                (downloadInfo.bytesReceived * 100 / downloadInfo.size).toInt()
            // Sizes are shown in KiB by integer division: 5,242,880 bytes becomes 5120 and
            // 10,485,760 becomes 10240.
            binding.fraAppDetailProgressText.text = application.applicationContext.getString(
                R.string.app_size_download,
                (downloadInfo.bytesReceived / 1024).toInt(),
                (downloadInfo.size / 1024).toInt()
            )
        }
    }

    /**
     * Once the repository has nothing left to download, the progress views are hidden and the
     * button gets the downloaded label.
     */
    override fun onQueueEmpty() {
        binding.fraAppDetailDownload.text="دانلود شده"
        binding.fraAppDetailProgress.visibility=View.GONE
        binding.fraAppDetailProgressText.visibility=View.GONE
    }

    /**
     * Always returns true or false, never null; a null name never matches, because every listed
     * package name is compared as a string.
     */
    fun isPackageInstalled(packagename: String?): Boolean? {
        val apps = ArrayList<AppInfo>()
        val pm = requireActivity().packageManager
        val packages = pm.getInstalledPackages(0)
        for (i in packages.indices) {
            val pInfo = packages[i]
            val newInfo = AppInfo()
            newInfo.appName =
                pInfo.applicationInfo!!.loadLabel(requireActivity().packageManager).toString()
            newInfo.packageName = pInfo.packageName
            newInfo.versionName = pInfo.versionName
            newInfo.versionCode = pInfo.versionCode
            apps.add(newInfo)
        }
        Log.d("APPLICATIONS", apps.toString())
        var found = false
        // The loop does not stop at a match, so if several entries share the name, the last one's
        // version code is kept.
        for (currentApp in apps) {
            if (currentApp.packageName.toString() == packagename) {
                installedVersionCode = currentApp.versionCode
                found = true
            }
        }
        return found
    }

    companion object {
        @JvmStatic
        fun getViewModel(fragment: ApplicationDetailsFragment) = fragment.viewModel

        @JvmStatic
        fun getBinding(fragment: ApplicationDetailsFragment) = fragment.binding
    }

    /**
     * Holds one installed package's label, name, version name and version code, as gathered by
     * isPackageInstalled.
     */
    data class AppInfo(
        var appName: String? = null,
        var packageName: String? = null,
        var versionName: String? = null,
        var versionCode: Int? = null
    ) {
        override fun toString(): String {
            return "PInfo(appname=$appName, pname=$packageName, versionName=$versionName, versionCode=$versionCode)"
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result array means the request was cancelled, so grantResults[0] is never read
        // in that case.
        if (grantResults.isEmpty()) return
        // Only request code 10004 starts the download.
        if (requestCode == 10004 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // After starting the download, the button shows the cancel label and the progress
            // views appear before the first callback arrives.
            viewModel.startDownload(requireActivity() as MainActivity)
            binding.fraAppDetailDownload.text = "لغو"
            binding.fraAppDetailProgress.visibility = View.VISIBLE
            binding.fraAppDetailProgressText.visibility = View.VISIBLE

        }
    }

}

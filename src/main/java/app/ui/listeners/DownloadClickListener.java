/*
 * Handles the download button on the application details screen in two modes chosen by the
 * fragment's downloadingState. When that state is false it takes the current application's APK
 * URL, derives a file name and MIME type from it and asks the applications view model to download
 * it with the INSTALL operation. When it is true it turns the pending download's saved file into a
 * content URI through FileProvider and starts the package installer on it. The item-click callback
 * does nothing.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.elmero.sony_land.data.database.entity.Application;
import com.elmero.sony_land.data.database.entity.Download;
import com.elmero.sony_land.ui.activity.MainActivity;
import com.elmero.sony_land.ui.fragment.applicationDetails.ApplicationDetailsFragment;
import com.sonyland.R;
import com.yandex.metrica.YandexMetrica;

import kotlin.io.FilesKt;
import app.adapter.ClickHandler;
import app.applications.ApplicationsViewModel;

import java.io.File;
import java.util.Objects;

public final class DownloadClickListener implements ClickHandler {

    public DownloadClickListener(ApplicationDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object element) {
    }

    @Override
    public void onClick(View view) {
        YandexMetrica.reportError("application", "on download click");
        Log.d("APPLICATION_", "on Click");

        if (!fragment.downloadingState.getValue()) {
            Application application = ApplicationDetailsFragment.getViewModel(fragment).currentApplication;
            // Throws NullPointerException before any download starts if no current application is
            // set.
            Objects.requireNonNull(application);
            String apkUrl = application.getApkUrl();

            YandexMetrica.reportError("application", "onDownloadRequested");
            Uri uri = Uri.parse(apkUrl);
            // Example: a URL ending in /files/app.apk gives the segment app.apk as file name and
            // the extension apk for the MIME lookup; a URL without path segments falls back to
            // url.html, and an unknown extension leaves mimeType null.
            String lastPathSegment = uri.getLastPathSegment();
            String mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(apkUrl));
            String fileName = lastPathSegment == null ? "url.html" : lastPathSegment;
            String appName = fragment.getString(R.string.app_name);
            Download.OperationAfterDownload operation = Download.OperationAfterDownload.INSTALL;
            ApplicationsViewModel viewModel = fragment.viewModel;
            // the mask 256 leaves the last parameter at its default value
            ApplicationsViewModel.download(viewModel, (MainActivity) fragment.requireActivity(), apkUrl, "", fileName, appName,
                    mimeType, operation, null, 0, 256);
        } else {
            Context context = fragment.requireActivity();
            Download pendingDownload = ApplicationDetailsFragment.getViewModel(fragment).pendingDownload;
            Objects.requireNonNull(pendingDownload);

            // new File throws NullPointerException if the stored file path is null.
            File apkFile = new File(pendingDownload.getFilepath());

            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FilesKt.getExtension(apkFile));
            Context applicationContext = context.getApplicationContext();
            StringBuilder sb = new StringBuilder();
            sb.append(applicationContext.getPackageName());
            sb.append(".provider");
            // The authority is the package name plus .provider and must match a FileProvider the
            // app declares; getUriForFile throws IllegalArgumentException if it does not, or if
            // the file lies outside that provider's configured paths.
            String authority = sb.toString();
            Uri apkURI = FileProvider.getUriForFile(context, authority, apkFile);
            Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
            intent.setDataAndType(apkURI, mimeType);
            // The read grant lets the installer read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The installer starts in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                // Only a missing installer activity is caught; the user sees the generic error
                // text instead of a crash.
                Toast.makeText(context, R.string.error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final ApplicationDetailsFragment fragment;

}

/*
 * Factory holding both repositories and handing the same two instances to every
 * ApplicationsViewModel it creates, so the view models share them.
 */
package applications;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.applications.ApplicationsViewModel;
import app.profile.ApplicationRepository;
import app.profile.DownloadRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the ApplicationsViewModel shared by the applications screens and the update dialog.
 */
public class ApplicationsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ApplicationRepository applicationRepository;
    public final DownloadRepository downloadRepository;

    /**
     * A null repository fails here, at construction, instead of later when create runs.
     */
    public ApplicationsViewModelFactory(ApplicationRepository applicationRepository, DownloadRepository downloadRepository) {
        Intrinsics.checkNotNullParameter(applicationRepository, "applicationRepository");
        Intrinsics.checkNotNullParameter(downloadRepository, "downloadRepository");
        this.applicationRepository = applicationRepository;
        this.downloadRepository = downloadRepository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Every call returns a new ApplicationsViewModel whatever modelClass names. The cast to T
        // is unchecked, so a mismatch only shows where the caller uses the result.
        return (T) new ApplicationsViewModel(applicationRepository, downloadRepository);
    }
}

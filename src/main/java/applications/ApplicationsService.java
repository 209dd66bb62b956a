package applications;

import app.profile.ApplicationRepository;
import app.profile.DownloadRepository;

/**
 * The name ApplicationsViewModelFactoryProvider builds the applications screens' factory under.
 */
public final class ApplicationsService extends ApplicationsViewModelFactory {
    public ApplicationsService(ApplicationRepository applicationRepository, DownloadRepository downloadRepository) {
        super(applicationRepository, downloadRepository);
    }
}

package typerefs;

import app.profile.DownloadRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of DownloadRepository.
 */
public final class SingletonType24 extends TypeReference<DownloadRepository> {
}

package di;

import app.profile.DownloadRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of DownloadRepository.
 */
public final class DownloadRepositoryRef extends TypeReference<DownloadRepository> {
}

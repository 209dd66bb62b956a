package typerefs;

import app.profile.DownloadRepository;

import injection.TypeReference;

/**
 * Type token of DownloadRepository.
 */
public final class DownloadRepositoryType extends TypeReference<DownloadRepository> {
}

package y7;

import app.profile.DownloadRepository;

import injection.TypeReference;

/**
 * Type token of DownloadRepository.
 */
public final class k1_2 extends TypeReference<DownloadRepository> {
}

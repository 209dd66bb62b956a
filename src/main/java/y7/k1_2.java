package y7;

import app.profile.DownloadRepository;

import org.kodein.di.TypeReference;

/**
 * Type token of DownloadRepository.
 */
public final class k1_2 extends TypeReference<DownloadRepository> {
}

package di;

import deviceinfo.SystemInfo;

import org.kodein.di.TypeReference;

/**
 * Type token of SystemInfo.
 */
public final class SystemInfoRef extends TypeReference<SystemInfo> {
}

package typerefs;

import deviceinfo.SystemInfo;

import org.kodein.di.TypeReference;

/**
 * Type token of SystemInfo.
 */
public final class SingletonType19 extends TypeReference<SystemInfo> {
}

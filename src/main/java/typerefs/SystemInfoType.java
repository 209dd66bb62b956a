package typerefs;

import deviceinfo.SystemInfo;

import injection.TypeReference;

/**
 * Type token of SystemInfo.
 */
public final class SystemInfoType extends TypeReference<SystemInfo> {
}

package y7;

import deviceinfo.SystemInfo;

import injection.TypeReference;

/**
 * Type token of SystemInfo.
 */
public final class b3_2 extends TypeReference<SystemInfo> {
}

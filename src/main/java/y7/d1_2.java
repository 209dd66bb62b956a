package y7;

import deviceinfo.SystemInfo;

import injection.TypeReference;

/**
 * Type token of SystemInfo.
 */
public final class d1_2 extends TypeReference<SystemInfo> {
}

/*
 * Declares one shared integer constant, CURRENT_DATE_TIME_ID, fixed at 1.
 */
package com.elmero.sony_land.data.database.entity;

public final class DateTimeKt {
    public static final int CURRENT_DATE_TIME_ID = 1;
}

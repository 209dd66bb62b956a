/*
 * Declares one shared integer constant, CURRENT_CONTACT_ID, fixed at 1.
 */
package com.elmero.sony_land.data.database.entity;

public final class ContactInformationKt {
    public static final int CURRENT_CONTACT_ID = 1;
}

/*
 * Declares an abstract Room database whose abstract getters hand out the data-access objects, one
 * per DAO type; a concrete subclass must supply each getter, and callers can share one database
 * through the static instance field.
 */
package com.elmero.sony_land.data.database;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.data.dao.ApplicationCategoryDao;
import app.data.dao.ApplicationDao;
import app.data.dao.BannerDao;
import app.data.dao.ContactInformationDao;
import app.data.dao.DateTimeDao;
import app.data.dao.DownloadDao;
import app.data.dao.RalviDorDao;
import app.data.dao.GuideDao;
import app.data.dao.NewsDao;
import app.data.dao.ProductCategoryDao;
import app.data.dao.ProductDao;

/**
 * Each getter yields the DAO type in its signature, e.g. getApplicationCategoryDao returns
 * ApplicationCategoryDao; pick a getter by its return type.
 */
public abstract class ApplicationDatabase extends RoomDatabase {
    /**
     * Starts null and nothing here assigns it; volatile makes a write from one thread visible to
     * reads on other threads, so a single shared database can be published through this field.
     */
    public static volatile ApplicationDatabase instance = null;
    public static final Companion Companion = new Companion(null);

    public abstract ApplicationCategoryDao getApplicationCategoryDao();

    public abstract ApplicationDao getApplicationDao();

    public abstract BannerDao getBannerDao();

    public abstract ContactInformationDao getContactInformationDao();

    public abstract DateTimeDao getDateTimeDao();

    public abstract DownloadDao getDownloadDao();

    public abstract RalviDorDao getRalviDorDao();

    public abstract GuideDao getGuideDao();

    public abstract NewsDao getNewsDao();

    public abstract ProductCategoryDao getProductCategoryDao();

    public abstract ProductDao getProductDao();

    /**
     * Holds no state; its constructor ignores the Kotlin DefaultConstructorMarker argument, so
     * passing null, as the Companion field does, has no effect.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

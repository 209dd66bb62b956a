/*
 * Holds the news item passed to the details screen; the field is final and set once at
 * construction.
 */
package newsdetails;

import com.elmero.sony_land.data.database.entity.News;

/**
 * The news details screen's navigation argument "news".
 */
public final class NewsDetailsFragmentArgs {
    public final News news;

    public NewsDetailsFragmentArgs(News news) {
        this.news = news;
    }
}

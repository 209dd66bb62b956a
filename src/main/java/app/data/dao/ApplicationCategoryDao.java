package app.data.dao;

import com.elmero.sony_land.data.database.entity.ApplicationCategory;

import java.util.List;

import relation.ApplicationCategoryWithApplications;

public interface ApplicationCategoryDao {

    Object insertAll(List<ApplicationCategory> applicationCategories, ua.d_2<? super ra.j_2> continuation);

    Object deleteAll(ua.d_2<? super ra.j_2> continuation);

    /**
     * Emits the category list as a stream; getAll below returns one snapshot instead.
     */
    ob.b_2<List<ApplicationCategory>> observeAll();

    /**
     * Takes no continuation and returns the list directly, so the query runs on whichever thread
     * calls it.
     */
    List<ApplicationCategory> getAll();

    Object getCategoryWithApplications(int id, ua.d_2<? super List<ApplicationCategoryWithApplications>> continuation);
}

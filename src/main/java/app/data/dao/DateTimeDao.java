package app.data.dao;

import com.elmero.sony_land.data.database.entity.DateTime;

import java.util.List;

public interface DateTimeDao {

    /**
     * Takes a single item, unlike the list-taking insertAll methods of the other DAOs.
     */
    Object insert(DateTime dateTime, ua.d_2<? super ra.j_2> continuation);

    Object deleteAll(ua.d_2<? super ra.j_2> continuation);

    Object getAll(ua.d_2<? super List<DateTime>> continuation);
}

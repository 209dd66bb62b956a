package app.data.dao;

import com.elmero.sony_land.data.database.entity.Application;

import java.util.List;

public interface ApplicationDao {

    /**
     * Implementations replace conflicting rows instead of failing the whole batch.
     */
    Object insertAll(List<Application> applications, ua.d_2<? super ra.j_2> continuation);

    Object deleteAll(ua.d_2<? super ra.j_2> continuation);
}

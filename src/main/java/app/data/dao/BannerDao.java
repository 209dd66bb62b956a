package app.data.dao;

import com.elmero.sony_land.data.database.entity.Banner;

import java.util.List;

public interface BannerDao {

    Object insertAll(List<Banner> flowBanners, ua.d_2<? super ra.j_2> continuation);

    Object deleteAll(ua.d_2<? super ra.j_2> continuation);

    /**
     * Returns every banner row; without ORDER BY, SQL guarantees no row order.
     */
    Object getAll(ua.d_2<? super List<Banner>> continuation);
}

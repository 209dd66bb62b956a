/*
 * Suspending insert, delete and read of all banners; each Object return is either the result or
 * Kotlin's suspension marker.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.Banner;

import java.util.List;

public interface BannerDao {

    Object insertAll(List<Banner> flowBanners, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    Object getAll(Continuation<? super List<Banner>> continuation);
}

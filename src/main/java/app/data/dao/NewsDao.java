package app.data.dao;

import com.elmero.sony_land.data.database.entity.News;

import java.util.List;

public interface NewsDao {
	/**
	 * getAll returns ob.b_2 directly and takes no continuation, unlike insertAll and deleteAll.
	 */
	ob.b_2<List<News>> getAll();
	
	// *************** Insert operations ***********************************************
	
	Object insertAll(List<News> news, ua.d_2<? super ra.j_2> continuation);
	
	// *************** Delete operations ***********************************************
	
	Object deleteAll(ua.d_2<? super ra.j_2> continuation);
}

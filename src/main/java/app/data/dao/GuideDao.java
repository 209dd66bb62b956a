package app.data.dao;

import com.elmero.sony_land.data.database.entity.Guide;

import java.util.List;

/**
 * Writes and clears guide rows; both calls take a continuation and return Object.
 */
public interface GuideDao {
	// *************** Insert operations ***********************************************
	
	Object insert(List<Guide> guides, ua.d_2<? super ra.j_2> continuation);
	
	// *************** Delete operations ***********************************************
	
	Object deleteAll(ua.d_2<? super ra.j_2> continuation);
}

package app.data.dao;

import com.elmero.sony_land.data.database.entity.Product;

import java.util.List;

/**
 * getAll returns the list directly with no continuation, unlike insertAll and deleteAll.
 */
public interface ProductDao {
	// *************** Insert operations ***********************************************
	
	Object insertAll(List<Product> products, ua.d_2<? super ra.j_2> continuation);
	
	// *************** Delete operations ***********************************************
	
	Object deleteAll(ua.d_2<? super ra.j_2> continuation);
	
	// *************** Get operations ***********************************************
	
	List<Product> getAll();
}

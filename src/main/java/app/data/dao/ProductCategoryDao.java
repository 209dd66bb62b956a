package app.data.dao;

import com.elmero.sony_land.data.database.entity.ProductCategory;

import java.util.List;

/**
 * All three operations take a continuation and return Object; getAll delivers the category list
 * through it.
 */
public interface ProductCategoryDao {
	// *************** Insert operations ***********************************************
	
	Object insertAll(List<ProductCategory> productCategories, ua.d_2<? super ra.j_2> continuation);
	
	// *************** Delete operations ***********************************************
	
	Object deleteAll(ua.d_2<? super ra.j_2> continuation);
	
	// *************** Get operations ***********************************************
	
	Object getAll(ua.d_2<? super List<ProductCategory>> continuation);
}

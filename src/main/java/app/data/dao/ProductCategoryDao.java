/*
 * Declares suspend-style operations on product categories: insertAll writes a batch, deleteAll
 * clears the table, and getAll resumes its continuation with the stored list.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.ProductCategory;

import java.util.List;

public interface ProductCategoryDao {
	// *************** Insert operations ***********************************************
	
	Object insertAll(List<ProductCategory> productCategories, Continuation<? super Unit> continuation);
	
	// *************** Delete operations ***********************************************
	
	Object deleteAll(Continuation<? super Unit> continuation);
	
	// *************** Get operations ***********************************************
	
	Object getAll(Continuation<? super List<ProductCategory>> continuation);
}

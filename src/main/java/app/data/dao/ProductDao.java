/*
 * Declares product storage calls: insertAll and deleteAll are suspend-style, taking a Continuation
 * and returning Object, while getAll is a plain blocking call that returns the list directly.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.Product;

import java.util.List;

public interface ProductDao {
	// *************** Insert operations ***********************************************
	
	Object insertAll(List<Product> products, Continuation<? super Unit> continuation);
	
	// *************** Delete operations ***********************************************
	
	Object deleteAll(Continuation<? super Unit> continuation);
	
	// *************** Get operations ***********************************************
	
	List<Product> getAll();
}

/*
 * Declares the suspend-style guide operations: insert writes a batch of Guide rows and deleteAll
 * empties them, each taking a Continuation and returning Object.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.elmero.sony_land.data.database.entity.Guide;

import java.util.List;

public interface GuideDao {
	// *************** Insert operations ***********************************************
	
	Object insert(List<Guide> guides, Continuation<? super Unit> continuation);
	
	// *************** Delete operations ***********************************************
	
	Object deleteAll(Continuation<? super Unit> continuation);
}

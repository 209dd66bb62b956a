package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import com.elmero.sony_land.data.database.entity.News;

import java.util.List;

public interface NewsDao {
	/**
	 * getAll returns Flow directly and takes no continuation, unlike insertAll and deleteAll.
	 */
	Flow<List<News>> getAll();
	
	// *************** Insert operations ***********************************************
	
	Object insertAll(List<News> news, Continuation<? super Unit> continuation);
	
	// *************** Delete operations ***********************************************
	
	Object deleteAll(Continuation<? super Unit> continuation);
}

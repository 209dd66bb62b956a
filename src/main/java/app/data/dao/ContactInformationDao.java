package app.data.dao;

import com.elmero.sony_land.data.database.entity.ContactInformation;

public interface ContactInformationDao {

    Object insert(ContactInformation information, ua.d_2<? super ra.j_2> continuation);

    /**
     * Completes with null when no row has the given id.
     */
    Object getById(int id, ua.d_2<? super ContactInformation> continuation);

}

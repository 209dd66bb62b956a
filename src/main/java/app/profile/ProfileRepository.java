/*
 * Keeps the user's profile in the key-value store reached through AuthTokenRepository.preferences.
 * updateNameAndFamily writes NAME and FAMILY, and getProfile reads them back with PHONE into an
 * Account, which getAccount returns unchanged. The API client, application and system info are
 * only held as fields.
 */
package app.profile;

import android.app.Application;

import com.elmero.sony_land.data.remote.ApiInterface;
import app.model.Account;
import deviceinfo.KeyValueStorage;
import deviceinfo.SystemInfo;
import java.util.Calendar;

public final class ProfileRepository {
    public final ApiInterface apiInterface;
    public final AuthTokenRepository authTokenRepository;
    /** The same repository, under the name the account form reads. */
    public final AuthTokenRepository preferences;
    public final Application application;
    public final SystemInfo systemInfo;
    /** The server's clock, set by UpdateUserInfoAction. */
    public Calendar serverTime;

    public ProfileRepository(ApiInterface apiInterface, AuthTokenRepository authTokenRepository, Application application, SystemInfo systemInfo) {
        this.apiInterface = apiInterface;
        this.authTokenRepository = authTokenRepository;
        this.preferences = authTokenRepository;
        this.application = application;
        this.systemInfo = systemInfo;
    }

    public void updateNameAndFamily(@org.jetbrains.annotations.Nullable
    String name, @org.jetbrains.annotations.Nullable
    String family) {
        // Each null argument is skipped, so a call with one null updates only the other value and
        // leaves the stored one as it was.
        if (name != null) {
            KeyValueStorage storage = authTokenRepository.preferences;
            storage.putString("NAME", name);
        }
        if (family != null) {
            KeyValueStorage storage = authTokenRepository.preferences;
            storage.putString("FAMILY", family);
        }
    }

    @org.jetbrains.annotations.NotNull
    public Account getProfile() {
        // Missing keys read as empty strings, so an empty store yields an Account with an empty
        // name and family.
        String name = authTokenRepository.preferences.getString("NAME", "");
        String family = authTokenRepository.preferences.getString("FAMILY", "");
        String number = authTokenRepository.preferences.getString("PHONE", "");
        // add a 0 to the number
        String accountNumber = '0' + number;
        return new Account(name, family, accountNumber);
    }

    @org.jetbrains.annotations.NotNull
    public Account getAccount() {
        return getProfile();
    }
}

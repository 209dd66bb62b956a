package app.profile;

import app.api.UserInformationApi;
import deviceinfo.SystemInfo;

/**
 * Only stores its collaborators. The cached session fields are static, so every instance shares one
 * value.
 */
public final class AuthSyncManager {
    public final AuthTokenRepository userInfoRepository;

    public final UserInformationApi apiService;

    public final SystemInfo systemInfo;

    public static String token;
    public static String cachedPhone;

    public AuthSyncManager(@org.jetbrains.annotations.NotNull
    AuthTokenRepository authUserInformationRepository, @org.jetbrains.annotations.NotNull
    UserInformationApi apiInterface, @org.jetbrains.annotations.NotNull
    SystemInfo systemInfo) {
        userInfoRepository = authUserInformationRepository;
        apiService = apiInterface;
        this.systemInfo = systemInfo;
    }
}

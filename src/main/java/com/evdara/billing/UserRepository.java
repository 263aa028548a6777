/*
 * Backs SettingsService with two sources: BadiApiService calls for remote account, sign-in,
 * confirmation and profile work, and AppPreferences for the local session, user, role and flag
 * values. Most methods build a request entity, call the API and convert the reply through one of
 * the injected mappers. Several conversions also write to AppPreferences inside map, so local
 * state changes only when the remote call emits. Sign-in paths go through storeSession, which
 * saves the session, identifies the user in Analytics and tracks a sign-up or login event.
 * clearCache, resetSettings, fetchVerification, refreshSettings, fetchLinkedAccounts and
 * disconnect's token lookup do part or all of their work when called, before anything subscribes.
 */
package com.evdara.billing;

import android.os.Build;

import com.evdara.domain.preferences.AppPreferences;
import com.evdara.place.AppVersionRemote;
import com.evdara.data.remote.mapper.AccountSettingMapper;
import com.evdara.data.remote.mapper.AccountSettingRequestMapper;
import com.evdara.data.remote.mapper.ConfirmationMapper;
import com.evdara.data.remote.mapper.ConfirmationsMapper;
import com.evdara.data.remote.mapper.CredentialsMapper;
import com.evdara.data.remote.mapper.GpsLocationRequestMapper;
import com.evdara.data.remote.mapper.LegalMapper;
import com.evdara.data.remote.mapper.LegalRemoteMapper;
import com.evdara.data.remote.mapper.MeMapper;
import com.evdara.data.remote.mapper.MeUpdateRequestMapper;
import com.evdara.data.remote.mapper.NetPromoterScoreMapper;
import com.evdara.data.remote.mapper.PictureMapper;
import com.evdara.data.remote.mapper.UserInfoMapper;
import com.evdara.data.remote.mapper.UserTypeMapper;
import com.evdara.data.remote.entity.AccountSettingRequest;
import com.evdara.data.remote.entity.ChangePasswordRequest;
import com.evdara.data.remote.entity.CheckConfirmationRemote;
import com.evdara.data.remote.entity.CheckConfirmationRequest;
import com.evdara.data.remote.entity.ConfirmPhoneRequest;
import com.evdara.data.remote.entity.CredentialsRemote;
import com.evdara.data.remote.entity.DeviceInfoRequest;
import com.evdara.data.remote.entity.EmailRequest;
import com.evdara.data.remote.entity.FacebookConfirmationRequest;
import com.evdara.data.remote.entity.GoogleConfirmationRequest;
import com.evdara.data.remote.entity.LoginSocialRequest;
import com.evdara.data.remote.entity.MeRemote;
import com.evdara.data.remote.entity.MeUpdateRequest;
import com.evdara.data.remote.entity.NetPromoterScoreRemote;
import com.evdara.data.remote.entity.SignInRequest;
import com.evdara.data.remote.entity.SignUpRequest;
import com.evdara.data.remote.entity.UserTypeRequest;
import com.evdara.data.repository.remote.BadiApiService;
import com.evdara.data.repository.remote.FilePartBuilder;
import com.evdara.data.repository.remote.ImageCompressor;
import com.evdara.model.AccountSetting;
import com.evdara.model.AccountSettings;
import com.evdara.model.Answer;
import com.evdara.model.Badge;
import com.evdara.model.DateRange;
import com.evdara.model.Legal;
import com.evdara.model.LoginCredentials;
import com.evdara.model.PersonalDetails;
import com.evdara.model.RoomSettings;
import com.evdara.model.Score;
import com.evdara.model.SearchPreferences;
import com.evdara.model.Toggle;
import com.evdara.model.UserRole;
import com.evdara.model.UserType;
import com.evdara.model.UserTypeOnboarding;
import com.evdara.model.WelcomeScreenTipBase;
import com.evdara.data.repository.SettingsService;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;

import io.reactivex.Single;

import java.io.File;
import java.util.Locale;

public class UserRepository implements SettingsService {

    /**
     * Local store shared by every method that reads or writes the session, user, role, device
     * token, validation values and boolean flags.
     */
    private final AppPreferences sessionStore;
    private final NetPromoterScoreMapper settingsMapper;
    private final PictureMapper profileMapper;
    private final UserInfoMapper deviceStore;
    private final MeMapper accountService;
    private final UserTypeMapper notificationStore;
    private final LegalMapper feedService;
    private final GpsLocationRequestMapper cacheService;
    private final FilePartBuilder locationService;
    private final ImageCompressor imageService;
    private final LegalRemoteMapper settingsService;
    /**
     * Analytics instance: clear resets it, while storeSession and resetSettings identify the user.
     */
    private final Analytics authManager;
    private final AccountSettingMapper accountStore;
    private final AccountSettingRequestMapper passwordMapper;
    private final MeUpdateRequestMapper requestMapper;
    /**
     * remoteRepository and remoteAlias both receive the same constructor argument; remoteAlias is
     * used only for the picture upload.
     */
    private final BadiApiService remoteRepository;
    private final BadiApiService remoteAlias;

    public UserRepository(BadiApiService remoteRepository,
                   AppPreferences sessionStore,
                   NetPromoterScoreMapper settingsMapper,
                   PictureMapper profileMapper,
                   UserInfoMapper deviceStore,
                   MeMapper accountService,
                   UserTypeMapper notificationStore,
                   LegalMapper feedService,
                   FilePartBuilder locationService,
                   ImageCompressor imageService,
                   LegalRemoteMapper settingsService,
                   Analytics authManager,
                   AccountSettingMapper accountStore,
                   AccountSettingRequestMapper passwordMapper,
                   MeUpdateRequestMapper requestMapper,
                   GpsLocationRequestMapper cacheService) {
        // The one BadiApiService argument is stored twice, so both remote fields always point to
        // the same service.
        this.remoteRepository = remoteRepository;
        this.remoteAlias = remoteRepository;
        this.sessionStore = sessionStore;
        this.settingsMapper = settingsMapper;
        this.profileMapper = profileMapper;
        this.deviceStore = deviceStore;
        this.accountService = accountService;
        this.notificationStore = notificationStore;
        this.feedService = feedService;
        this.settingsService = settingsService;
        this.locationService = locationService;
        this.imageService = imageService;
        this.authManager = authManager;
        this.accountStore = accountStore;
        this.passwordMapper = passwordMapper;
        this.requestMapper = requestMapper;
        this.cacheService = cacheService;
    }

    @Override
    public io.reactivex.Completable updatePhone(String token) {
        // The token is wrapped in a Google confirmation request; the API's Completable is returned
        // as is and nothing is stored locally.
        GoogleConfirmationRequest confirmationRequest = new GoogleConfirmationRequest(token);
        return remoteRepository.confirmGoogle(confirmationRequest);
    }

    @Override
    public Single<Legal> fetchSettings() {
        // LegalMapper turns the reply into Legal; updateAccount sends the reverse conversion made
        // by LegalRemoteMapper.
        return remoteRepository.getLegal().map(feedService::map);
    }

    @Override
    public Single<AccountSetting> fetchAccountStatus() {
        return remoteRepository.getAccountSettings().map(accountStore::map);
    }

    @Override
    public io.reactivex.Completable updateAccount(Legal legal) {
        // LegalRemoteMapper builds the request body from the Legal model; no local copy of it is
        // kept.
        return remoteRepository.updateLegal(settingsService.map(legal));
    }

    @Override
    public io.reactivex.Completable updateEmail(String provider, String assertion) {
        // The literal "assertion" goes first and the provider last; on success
        // loginWithCredentials stores the session, and ignoreElement drops the mapped
        // RoomSettings, so callers see only completion or the error.
        LoginSocialRequest loginSocialRequest = new LoginSocialRequest("assertion", assertion, provider);
        return remoteRepository.signInSocial(loginSocialRequest)
                .map(credentials -> loginWithCredentials(credentials))
                .ignoreElement();
    }

    /**
     * Analytics is reset before the stored session is cleared; disconnect calls this only after
     * the device token removal completes.
     */
    public void clear() {
        authManager.reset();
        sessionStore.clearSession();
    }

    @Override
    public Single<Toggle> fetchToggle(String token) {
        CheckConfirmationRequest request = new CheckConfirmationRequest(token);
        // Checks email confirmation and only maps the reply; unlike fetchProfile, it writes
        // nothing to sessionStore.
        return remoteRepository.checkEmailConfirmation(request).map(ConfirmationMapper::toConfirmation);
    }

    @Override
    public Single<Score> saveSettings(Score score) {
        // The remote entity supplies both the path id and the request body for the submit call.
        NetPromoterScoreRemote remote = NetPromoterScoreRemote.create(score);
        return remoteRepository.submitNetPromoterScore(remote.id, remote)
                .map(settingsMapper::toNetPromoterScore);
    }

    @Override
    public io.reactivex.Completable changeEmail(WelcomeScreenTipBase type, boolean boolValue) {
        // Completable.create delays the preference write until subscription, and an exception
        // thrown by the write reaches the subscriber as onError; each new subscription writes
        // again.
        return io.reactivex.Completable.create(emitter -> updateSetting(type, boolValue, emitter));
    }

    @Override
    public Single<Toggle> fetchProfile(String phone) {
        CheckConfirmationRequest request = new CheckConfirmationRequest(phone);
        // saveConfirmation stores the reply's enabled flag as the phone-validation value that
        // isEnabled later reads.
        return remoteRepository.checkPhoneConfirmation(request).map(remote -> saveConfirmation(remote));
    }

    @Override
    public boolean isVerified() {
        // Read synchronously from local storage; no network call is involved.
        return sessionStore.getValidationStatus();
    }

    @Override
    public Single<AppVersionRemote> fetchDevices() {
        return remoteRepository.getAppVersion();
    }

    @Override
    public String getLanguage() {
        // Returns the stored access token; refreshSettings treats a non-null result as its
        // precondition for registering the device.
        return sessionStore.getAccessToken();
    }

    @Override
    public Single<DateRange> getConfirmations() {
        return remoteRepository.getConfirmations().map(ConfirmationsMapper::map);
    }

    @Override
    public io.reactivex.Completable refreshSettings() {
        // With no access token, the method returns an already completed Completable and sends no
        // device request.
        if (getLanguage() != null) {
            // The request combines the stored device token, the Build release, brand and model,
            // the default locale's language code (for example "en" for an English default), a
            // fixed OS code and a fixed app version string.
            DeviceInfoRequest deviceRequest = DeviceInfoRequest.builder()
                    .setToken(sessionStore.getDeviceToken())
                    .setOs(2)
                    .setOsVersion(Build.VERSION.RELEASE)
                    .setBrand(Build.BRAND)
                    .setModel(Build.MODEL)
                    .setLocale(Locale.getDefault().getLanguage())
                    .setAppVersion("5.130.8")
                    .build();
            return remoteRepository.registerDevice(deviceRequest);
        }
        return io.reactivex.Completable.complete();
    }

    @Override
    public Single<PersonalDetails> fetchLinkedAccounts(String path) {
        // Compression runs here, when fetchLinkedAccounts is called, not when the Single is
        // subscribed; the resulting file is sent as an image/jpeg part and the reply is mapped by
        // PictureMapper.
        File file = imageService.compressToCache(path, 85);
        return remoteAlias.uploadPicture(locationService.buildPart(file,
                "image/jpeg"))
                .map(profileMapper::map);
    }

    @Override
    public io.reactivex.Completable resetSettings() {
        // Both side effects happen at call time, so the returned Completable has nothing left to
        // do.
        sessionStore.setUserNewRegister(Boolean.FALSE);
        authManager.identifyUser();

        return io.reactivex.Completable.complete();
    }

    @Override
    public io.reactivex.Completable setPrivacy(boolean isPrivacy) {
        // AccountSettingRequestMapper turns the single boolean into the account settings request
        // body.
        AccountSettingRequest request = passwordMapper.map(isPrivacy);
        return remoteRepository.updateAccountSettings(request);
    }

    @Override
    public Single<AccountSettings> updatePreferences(AccountSettings accountSettings) {
        MeUpdateRequest meUpdateRequest = requestMapper.map(accountSettings);
        // saveMeUpdate saves the mapped user to sessionStore before the AccountSettings reach the
        // caller.
        return remoteRepository.updateMe(meUpdateRequest).map(remote -> saveMeUpdate(remote));
    }

    @Override
    public io.reactivex.Completable setTimezone(String accessToken) {
        FacebookConfirmationRequest request = new FacebookConfirmationRequest(accessToken);
        return remoteRepository.confirmFacebook(request);
    }

    @Override
    public Single<SearchPreferences> fetchLimits(Integer id) {
        // UserInfoMapper converts the fetched user to SearchPreferences; nothing is cached
        // locally.
        return remoteRepository.getUser(id)
                .map(deviceStore::map);
    }

    @Override
    public io.reactivex.Completable setLocale(String email) {
        return remoteRepository.recoverPassword(new EmailRequest(email));
    }

    @Override
    public io.reactivex.Completable updateNotifications(LoginCredentials credentials) {
        // Sends only email and password; unlike resetPassword, nothing is stored in the session on
        // success.
        SignUpRequest request = new SignUpRequest(credentials.getEmail(), credentials.getPassword());
        return remoteRepository.registerAccount(request);
    }

    @Override
    public io.reactivex.Completable clearCache() {
        // Flips the stored role at call time: a lister becomes seeker mode, and any other role
        // becomes lister mode.
        if (sessionStore.getUserRole().isLister()) {
            sessionStore.setUserRole(UserRole.createSeekerMode());
        } else {
            sessionStore.setUserRole(UserRole.createListerMode());
        }
        return io.reactivex.Completable.complete();
    }

    @Override
    public io.reactivex.Completable resetPassword(LoginCredentials credentials) {
        // The literal "password" is the third field; signInWithCredentials later reads username
        // and password back from this same request object to store them.
        SignInRequest signInRequest = new SignInRequest(
                credentials.getEmail(),
                credentials.getPassword(),
                "password");
        return remoteRepository.signIn(signInRequest)
                .map(remote -> signInWithCredentials(signInRequest, remote))
                .ignoreElement();
    }

    @Override
    public io.reactivex.Completable updateProfile(Answer answer) {
        // The answer's value is sent as the email address to confirm.
        EmailRequest emailRequest = new EmailRequest(answer.getValue());
        return remoteRepository.requestEmailConfirmation(emailRequest);
    }

    @Override
    public Single<UserTypeOnboarding> fetchNotifications() {
        return remoteRepository.getAccountOnboarding()
                .map(notificationStore::toUserTypeOnboarding);
    }

    @Override
    public Single<Boolean> fetchVerification(WelcomeScreenTipBase type) {
        // The flag is read when fetchVerification is called, not on subscription, keyed by the
        // type's name with its enabled value as the default; changeEmail writes the same key.
        return Single.just(sessionStore.getBoolean(type.getName(), type.getEnabled()));
    }

    @Override
    public Single<AccountSettings> fetchCurrency() {
        // saveMeDetails stores the mapped user locally; unlike syncSettings, it leaves the stored
        // role unchanged.
        return remoteRepository.getMe()
                .map(remote -> saveMeDetails(remote));
    }

    @Override
    public io.reactivex.Completable updateSecurity(Badge badge) {
        // The badge's country and number form the phone confirmation request.
        ConfirmPhoneRequest phoneRequest = new ConfirmPhoneRequest(badge.getCountry(), badge.getNumber());
        return remoteRepository.requestPhoneConfirmation(phoneRequest);
    }

    @Override
    public io.reactivex.Completable changePassword(String oldPassword, String newPassword, String passwordConfirmation) {
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(
                oldPassword,
                newPassword,
                passwordConfirmation);
        return remoteRepository.changePassword(changePasswordRequest);
    }

    @Override
    public io.reactivex.Completable syncSettings() {
        // MeRemoteSaver calls saveRemote, which stores the user and sets the role from the reply's
        // lister flag; ignoreElement then drops the MeRemote.
        return remoteRepository.getMe()
                .map(new MeRemoteSaver(this))
                .ignoreElement();
    }

    @Override
    public io.reactivex.Completable updateBilling(UserType role) {
        UserTypeRequest request = notificationStore.toUserTypeRequest(role);
        return remoteRepository.updateAccountOnboarding(request)
                .doOnComplete(() -> sessionStore.setUserRole(UserRole.forLister(!role.isSeeker())));
    }

    @Override
    public io.reactivex.Completable disconnect() {
        // clear runs only if the token deletion completes; if it fails, the session and Analytics
        // state stay and the error reaches the caller.
        return tokenCompletable().doOnComplete(this::clear);
    }

    @Override
    public Single<Boolean> isEnabled() {
        // Reads the phone-validation value that saveConfirmation writes.
        return Single.just(sessionStore.getUserPhoneValidation());
    }

    private io.reactivex.Completable tokenCompletable() {
        // The device token is read at call time; with no token, the Completable completes without
        // a request.
        if (sessionStore.getDeviceToken() != null) {
            return remoteRepository.deleteDeviceToken(sessionStore.getDeviceToken());
        } else {
            return io.reactivex.Completable.complete();
        }
    }

    /**
     * Used by resetPassword: stores the email and password taken from the request, then hands the
     * mapped session to storeSession.
     */
    private RoomSettings signInWithCredentials(SignInRequest request, CredentialsRemote remote) {
        RoomSettings session = CredentialsMapper.map(remote);
        sessionStore.setUserEmail(request.username);
        sessionStore.setUserPassword(request.password);
        storeSession(session);
        return session;
    }

    /**
     * Used by updateEmail: the same steps as signInWithCredentials, but no email or password is
     * stored.
     */
    private RoomSettings loginWithCredentials(CredentialsRemote remote) {
        RoomSettings session = CredentialsMapper.map(remote);
        storeSession(session);
        return session;
    }

    /**
     * The session is saved first, then Analytics identifies the user, then the sign-up or login
     * event is tracked.
     */
    private void storeSession(RoomSettings session) {
        sessionStore.saveSession(session);
        authManager.identifyUser();
        notifyLogin(session);
    }

    private void notifyLogin(RoomSettings session) {
        // getFurnished chooses the event: true tracks accountSignSuccess with getSize, false
        // tracks accountLoginSuccess.
        if (session.getFurnished()) {
            authManager.track(AnalyticsEvents.accountSignSuccess(session.getSize()));
        } else {
            authManager.track(AnalyticsEvents.accountLoginSuccess());
        }
    }

    /**
     * Used by updatePreferences: maps the reply with MeMapper and saves the result as the current
     * user.
     */
    private AccountSettings saveMeUpdate(MeRemote remote) {
        AccountSettings accountSettings = accountService.toMe(remote);
        sessionStore.saveUser(accountSettings);
        return accountSettings;
    }

    private void updateSetting(WelcomeScreenTipBase type, boolean value, io.reactivex.CompletableEmitter emitter) {
        sessionStore.setBoolean(type.getName(), value);
        // The flag is written before completion is signalled, so a subscriber sees completion only
        // after the value is stored.
        emitter.onComplete();
    }

    private AccountSettings saveMeDetails(MeRemote remote) {
        AccountSettings me = accountService.toMe(remote);
        sessionStore.saveUser(me);
        return me;
    }

    /**
     * Stores the user and sets the role from the reply's lister flag, then returns the remote
     * unchanged.
     */
    private MeRemote saveMeAndLister(MeRemote remote) {
        AccountSettings me = accountService.toMe(remote);
        sessionStore.saveUser(me);
        sessionStore.setUserRole(UserRole.forLister(remote.is_lister()));
        return remote;
    }

    private Toggle saveConfirmation(CheckConfirmationRemote remote) {
        final Toggle confirmation = ConfirmationMapper.toConfirmation(remote);
        sessionStore.setUserPhoneValidation(confirmation.getEnabled());
        return confirmation;
    }

    /**
     * Public so that MeRemoteSaver can reach it during syncSettings; returns its argument after
     * saving it.
     */
    public MeRemote saveRemote(MeRemote remote) {
        saveMeAndLister(remote);
        return remote;
    }
}

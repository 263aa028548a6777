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
import com.evdara.data.remote.mapper.LegalMapper2;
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
import com.evdara.model.UserRole2;
import com.evdara.model.UserRole3;
import com.evdara.model.WelcomeScreenTipBase;
import com.evdara.data.repository.SettingsService;
import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;

import f.a.o;

import java.io.File;
import java.util.Locale;

public class UserRepository implements SettingsService {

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
    private final LegalMapper2 settingsService;
    private final Analytics authManager;
    private final AccountSettingMapper accountStore;
    private final AccountSettingRequestMapper passwordMapper;
    private final MeUpdateRequestMapper requestMapper;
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
                   LegalMapper2 settingsService,
                   Analytics authManager,
                   AccountSettingMapper accountStore,
                   AccountSettingRequestMapper passwordMapper,
                   MeUpdateRequestMapper requestMapper,
                   GpsLocationRequestMapper cacheService) {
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
    public f.a.b_2 updatePhone(String token) {
        GoogleConfirmationRequest confirmationRequest = new GoogleConfirmationRequest(token);
        return remoteRepository.confirmGoogle(confirmationRequest);
    }

    @Override
    public o<Legal> fetchSettings() {
        return remoteRepository.getLegal().m(feedService::map);
    }

    @Override
    public o<AccountSetting> fetchAccountStatus() {
        return remoteRepository.getAccountSettings().m(accountStore::map);
    }

    @Override
    public f.a.b_2 updateAccount(Legal legal) {
        return remoteRepository.updateLegal(settingsService.map(legal));
    }

    @Override
    public f.a.b_2 updateEmail(String provider, String assertion) {
        LoginSocialRequest loginSocialRequest = new LoginSocialRequest("assertion", assertion, provider);
        return remoteRepository.signInSocial(loginSocialRequest)
                .m(credentials -> loginWithCredentials(credentials))
                .k();
    }

    public void clear() {
        authManager.reset();
        sessionStore.clearSession();
    }

    @Override
    public o<Toggle> checkEmailConfirmation(String token) {
        CheckConfirmationRequest request = new CheckConfirmationRequest(token);
        return remoteRepository.checkEmailConfirmation(request).m(ConfirmationMapper::toConfirmation);
    }

    @Override
    public o<Score> saveSettings(Score score) {
        NetPromoterScoreRemote remote = NetPromoterScoreRemote.create(score);
        return remoteRepository.submitNetPromoterScore(remote.id, remote)
                .m(settingsMapper::toNetPromoterScore);
    }

    @Override
    public f.a.b_2 changeEmail(WelcomeScreenTipBase type, boolean boolValue) {
        return f.a.b_2.e(emitter -> updateSetting(type, boolValue, emitter));
    }

    @Override
    public o<Toggle> fetchProfile(String phone) {
        CheckConfirmationRequest request = new CheckConfirmationRequest(phone);
        return remoteRepository.checkPhoneConfirmation(request).m(remote -> saveConfirmation(remote));
    }

    @Override
    public boolean isVerified() {
        return sessionStore.getValidationStatus();
    }

    @Override
    public o<AppVersionRemote> fetchDevices() {
        return remoteRepository.getAppVersion();
    }

    @Override
    public String getLanguage() {
        return sessionStore.getAccessToken();
    }

    @Override
    public o<DateRange> getConfirmations() {
        return remoteRepository.getConfirmations().m(ConfirmationsMapper::map);
    }

    @Override
    public f.a.b_2 refreshSettings() {
        if (getLanguage() != null) {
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
        return f.a.b_2.d();
    }

    @Override
    public o<PersonalDetails> uploadPicture(String path) {
        File file = imageService.compressToCache(path, 85);
        return remoteAlias.uploadPicture(locationService.buildPart(file,
                "image/jpeg"))
                .m(profileMapper::map);
    }

    @Override
    public f.a.b_2 resetSettings() {
        sessionStore.setUserNewRegister(Boolean.FALSE);
        authManager.identifyUser();

        return f.a.b_2.d();
    }

    @Override
    public f.a.b_2 setPrivacy(boolean isPrivacy) {
        AccountSettingRequest request = passwordMapper.toRequest(isPrivacy);
        return remoteRepository.updateAccountSettings(request);
    }

    @Override
    public o<AccountSettings> updatePreferences(AccountSettings accountSettings) {
        MeUpdateRequest meUpdateRequest = requestMapper.map(accountSettings);
        return remoteRepository.updateMe(meUpdateRequest).m(remote -> saveMeUpdate(remote));
    }

    @Override
    public f.a.b_2 setTimezone(String accessToken) {
        FacebookConfirmationRequest request = new FacebookConfirmationRequest(accessToken);
        return remoteRepository.confirmFacebook(request);
    }

    @Override
    public o<SearchPreferences> fetchLimits(Integer id) {
        return remoteRepository.getUser(id)
                .m(deviceStore::map);
    }

    @Override
    public f.a.b_2 setLocale(String email) {
        return remoteRepository.recoverPassword(new EmailRequest(email));
    }

    @Override
    public f.a.b_2 updateNotifications(LoginCredentials credentials) {
        SignUpRequest request = new SignUpRequest(credentials.getEmail(), credentials.getPassword());
        return remoteRepository.registerAccount(request);
    }

    @Override
    public f.a.b_2 clearCache() {
        if (sessionStore.getUserRole().isLister()) {
            sessionStore.setUserRole(UserRole.lister());
        } else {
            sessionStore.setUserRole(UserRole.seeker());
        }
        return f.a.b_2.d();
    }

    @Override
    public f.a.b_2 resetPassword(LoginCredentials credentials) {
        SignInRequest signInRequest = new SignInRequest(
                credentials.getEmail(),
                credentials.getPassword(),
                "password");
        return remoteRepository.signIn(signInRequest)
                .m(remote -> signInWithCredentials(signInRequest, remote))
                .k();
    }

    @Override
    public f.a.b_2 updateProfile(Answer answer) {
        EmailRequest emailRequest = new EmailRequest(answer.getEmail());
        return remoteRepository.requestEmailConfirmation(emailRequest);
    }

    @Override
    public o<UserRole3> fetchNotifications() {
        return remoteRepository.getAccountOnboarding()
                .m(notificationStore::toUserTypeOnboarding);
    }

    @Override
    public o<Boolean> fetchVerification(WelcomeScreenTipBase type) {
        return o.l(sessionStore.getBoolean(type.getName(), type.isEnabled()));
    }

    @Override
    public o<AccountSettings> fetchCurrency() {
        return remoteRepository.getMe()
                .m(remote -> saveMeDetails(remote));
    }

    @Override
    public f.a.b_2 updateSecurity(Badge badge) {
        ConfirmPhoneRequest phoneRequest = new ConfirmPhoneRequest(badge.getCode(), badge.getPhoneNumber());
        return remoteRepository.requestPhoneConfirmation(phoneRequest);
    }

    @Override
    public f.a.b_2 changePassword(String oldPassword, String newPassword, String passwordConfirmation) {
        ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest(
                oldPassword,
                newPassword,
                passwordConfirmation);
        return remoteRepository.changePassword(changePasswordRequest);
    }

    @Override
    public f.a.b_2 syncSettings() {
        return remoteRepository.getMe()
                .m(new MeRemoteSaver(this))
                .k();
    }

    @Override
    public f.a.b_2 updateBilling(UserRole2 role) {
        UserTypeRequest request = notificationStore.toUserTypeRequest(role);
        return remoteRepository.updateAccountOnboarding(request);
    }

    @Override
    public f.a.b_2 disconnect() {
        return tokenCompletable().g(this::clear);
    }

    @Override
    public o<Boolean> isEnabled() {
        return o.l(sessionStore.getUserPhoneValidation());
    }

    private f.a.b_2 tokenCompletable() {
        if (sessionStore.getDeviceToken() != null) {
            return remoteRepository.deleteDeviceToken(sessionStore.getDeviceToken());
        } else {
            return f.a.b_2.d();
        }
    }

    private RoomSettings signInWithCredentials(SignInRequest request, CredentialsRemote remote) {
        RoomSettings session = CredentialsMapper.map(remote);
        sessionStore.setUserEmail(request.username);
        sessionStore.setUserPassword(request.password);
        storeSession(session);
        return session;
    }

    private RoomSettings loginWithCredentials(CredentialsRemote remote) {
        RoomSettings session = CredentialsMapper.map(remote);
        storeSession(session);
        return session;
    }

    private void storeSession(RoomSettings session) {
        sessionStore.saveSession(session);
        authManager.identifyUser();
        notifyLogin(session);
    }

    private void notifyLogin(RoomSettings session) {
        if (session.getFurnished()) {
            authManager.track(AnalyticsEvents.accountSignSuccess(session.getSize()));
        } else {
            authManager.track(AnalyticsEvents.accountLoginSuccess());
        }
    }

    private AccountSettings saveMeUpdate(MeRemote remote) {
        AccountSettings accountSettings = accountService.toMe(remote);
        sessionStore.saveUser(accountSettings);
        return accountSettings;
    }

    private void updateSetting(WelcomeScreenTipBase type, boolean value, f.a.c_2 emitter) {
        sessionStore.setBoolean(type.getName(), value);
        emitter.onComplete();
    }

    private AccountSettings saveMeDetails(MeRemote remote) {
        AccountSettings me = accountService.toMe(remote);
        sessionStore.saveUser(me);
        return me;
    }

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

    public MeRemote saveRemote(MeRemote remote) {
        saveMeAndLister(remote);
        return remote;
    }
}

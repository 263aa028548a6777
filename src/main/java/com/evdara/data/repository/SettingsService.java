/*
 * Declares account and settings operations: profile and security updates, password and email
 * changes, toggles, privacy, locale and timezone. Reads come back as Single, and actions with no
 * result as Completable. Several methods share input types: LoginCredentials serves both
 * resetPassword and updateNotifications, and WelcomeScreenTipBase serves changeEmail and
 * fetchVerification.
 */
package com.evdara.data.repository;

import com.evdara.place.AppVersionRemote;
import com.evdara.model.AccountSetting;
import com.evdara.model.AccountSettings;
import com.evdara.model.Answer;
import com.evdara.model.Badge;
import com.evdara.model.DateRange;
import com.evdara.model.Legal;
import com.evdara.model.LoginCredentials;
import com.evdara.model.PersonalDetails;
import com.evdara.model.Score;
import com.evdara.model.SearchPreferences;
import com.evdara.model.Toggle;
import com.evdara.model.UserType;
import com.evdara.model.UserTypeOnboarding;
import com.evdara.model.WelcomeScreenTipBase;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * isVerified and getLanguage return plain values rather than Single or Completable, so implementations must
 * answer them without deferral.
 */
public interface SettingsService {

    Completable updatePhone(String phoneNumber);

    Single<AccountSetting> fetchAccountStatus();

    /**
     * limit is boxed, so null can be passed.
     */
    Single<SearchPreferences> fetchLimits(Integer limit);

    Single<Score> saveSettings(Score settings);

    Single<DateRange> getConfirmations();

    Single<Legal> fetchSettings();

    Single<PersonalDetails> fetchLinkedAccounts(String name);

    Single<AppVersionRemote> fetchDevices();

    Single<UserTypeOnboarding> fetchNotifications();

    /**
     * Two Strings in a fixed order, email first, then password; a swapped call still compiles.
     */
    Completable updateEmail(String email, String password);

    Single<Toggle> fetchProfile(String params);

    Completable syncSettings();

    Completable updateBilling(UserType paymentType);

    Completable refreshSettings();

    Completable resetSettings();

    Completable updateAccount(Legal legal);

    Single<Toggle> fetchToggle(String step);

    Completable changeEmail(WelcomeScreenTipBase tip, boolean settings);

    Completable clearCache();

    Completable resetPassword(LoginCredentials credentials);

    Completable updateProfile(Answer answer);

    /**
     * Emits AccountSettings, the same type fetchCurrency returns.
     */
    Single<AccountSettings> updatePreferences(AccountSettings privateData);

    Completable updateSecurity(Badge badge);

    Single<AccountSettings> fetchCurrency();

    /**
     * Three String parameters in the order password, confirmPassword, newPassword; the compiler
     * cannot catch a swap, so callers must follow this order exactly.
     */
    Completable changePassword(String password, String confirmPassword, String newPassword);

    Completable disconnect();

    Single<Boolean> isEnabled();

    Single<Boolean> fetchVerification(WelcomeScreenTipBase tip);

    boolean isVerified();

    String getLanguage();

    Completable setPrivacy(boolean privateData);

    Completable updateNotifications(LoginCredentials credentials);

    Completable setTimezone(String name);

    Completable setLocale(String locale);

}

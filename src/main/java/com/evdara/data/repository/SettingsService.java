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
import com.evdara.model.UserRole2;
import com.evdara.model.UserRole3;
import com.evdara.model.WelcomeScreenTipBase;

import f.a.b_2;
import f.a.o;

/**
 * isVerified and getLanguage return plain values rather than o or b_2, so implementations must
 * answer them without deferral.
 */
public interface SettingsService {

    b_2 updatePhone(String phoneNumber);

    o<AccountSetting> fetchAccountStatus();

    o<SearchPreferences> fetchLimits(Integer limit);

    o<Score> saveSettings(Score settings);

    o<DateRange> getConfirmations();

    o<Legal> fetchSettings();

    o<PersonalDetails> fetchLinkedAccounts(String name);

    o<AppVersionRemote> fetchDevices();

    o<UserRole3> fetchNotifications();

    /**
     * Email comes first, then password. Both are Strings, so a swapped call still compiles.
     */
    b_2 updateEmail(String email, String password);

    o<Toggle> fetchProfile(String params);

    b_2 syncSettings();

    b_2 updateBilling(UserRole2 paymentType);

    b_2 refreshSettings();

    b_2 resetSettings();

    b_2 updateAccount(Legal legal);

    o<Toggle> fetchToggle(String step);

    b_2 changeEmail(WelcomeScreenTipBase tip, boolean settings);

    b_2 clearCache();

    b_2 resetPassword(LoginCredentials credentials);

    b_2 updateProfile(Answer answer);

    o<AccountSettings> updatePreferences(AccountSettings privateData);

    b_2 updateSecurity(Badge badge);

    o<AccountSettings> fetchCurrency();

    /**
     * Three String parameters in the order password, confirmPassword, newPassword. A misordered
     * call still compiles.
     */
    b_2 changePassword(String password, String confirmPassword, String newPassword);

    b_2 disconnect();

    o<Boolean> isEnabled();

    o<Boolean> fetchVerification(WelcomeScreenTipBase tip);

    boolean isVerified();

    String getLanguage();

    b_2 setPrivacy(boolean privateData);

    b_2 updateNotifications(LoginCredentials credentials);

    b_2 setTimezone(String name);

    b_2 setLocale(String locale);

}

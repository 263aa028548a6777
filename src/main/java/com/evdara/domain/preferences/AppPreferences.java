/*
 * Keeps user, session, purchase, search-tracking and onboarding values in one private
 * SharedPreferences file, mostly under fixed keys, with a default returned when a key is missing.
 * Construction opens the file, removes obsolete keys, and resets search tracking, premium
 * capabilities and the marketplace flag, so those values last only until the next instance is
 * built. The room republish map and the premium capability list are stored as JSON strings through
 * the JsonMapper. Writes use apply(), which updates the in-memory copy at once and saves to disk
 * in the background. saveSession and saveUser copy login and profile data into the keys the
 * getters read.
 */
package com.evdara.domain.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdara.data.mapper.contract.CapabilityTypeMapper;
import com.evdara.model.AccountSettings;
import com.evdara.model.FeedSource;
import com.evdara.model.Occupation;
import com.evdara.model.OptionalDate;
import com.evdara.model.PageSource;
import com.evdara.model.Rank;
import com.evdara.model.ResponseStatus;
import com.evdara.model.RoomSettings;
import com.evdara.model.SearchEntryPoint;
import com.evdara.model.SearchOrigin;
import com.evdara.model.SearchPreferences;
import com.evdara.model.SortOrder;
import com.evdara.model.UserRole;
import com.evdara.data.model.purchase.CapabilityType;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logic of {@link SharedPreferences}
 */
public class AppPreferences {

    /**
     * Serializes the republish tracking map and the premium capability list to and from the JSON
     * strings stored here.
     */
    private final com.evdara.analytics.tracking.JsonMapper jsonSerializer;
    private final SharedPreferences sharedPreferences;

    /**
     * The anonymous TypeToken subclass captures the full generic type, so the deserializer can
     * rebuild Integer keys and Date values instead of a raw map.
     */
    public final Type hashMapType = new TypeToken<HashMap<Integer, Date>>() {}.getType();
    /**
     * Capabilities are read back as plain string maps rather than CapabilityType objects;
     * getPremiumCapabilities converts each map itself.
     */
    private final Type capabilityListType = new TypeToken<List<Map<String, String>>>() {}.getType();

    public AppPreferences(Context context, com.evdara.analytics.tracking.JsonMapper jsonSerializer) {
        this.jsonSerializer = jsonSerializer;
        // MODE_PRIVATE keeps the file readable only by this app.
        this.sharedPreferences = context.getSharedPreferences("badi_pref_file", Context.MODE_PRIVATE);
        // Execute clear SharedPreferences
        clearObsoletePrefs();
        // Obsolete keys are removed first, then per-launch values are reset. Both steps run on
        // every construction, before any getter can be called.
        clearStalePreferences();
    }

    /**
     * Clear all obsolete preferences for not used anymore.
     */
    private void clearObsoletePrefs() {
        // All removals share one editor and a single apply(), so they take effect together.
        sharedPreferences.edit()
                .remove("badi_pref_booking_dialog_onboarding")
                .remove("badi_pref_lister_message_tooltip_in_br")
                .remove("badi_pref_location_permission_requested")
                .remove("badi_pref_premium_room_ids_with_at_least_three_active_connections")
                .remove("badi_pref_premium_room_ids_with_at_least_six_text_messages")
                .remove("badi_pref_dialog_secret_opportunity")
                .remove("badi_pref_searched")
                .remove("badi_zero_deposit_interest")
                .remove("badi_pref_zero_deposit_reminder_need_to_be_shown")
                .apply();
    }

    private void saveBiologicalSex(ResponseStatus budget ) {
        // An unanswered status is stored as 0; otherwise its own value is stored.
        int biologicalSex = budget.isUnanswered() ? 0 : budget.getValue();
        sharedPreferences.edit()
                .putInt("badi_pref_biological_sex", biologicalSex)
                .apply();
    }

    private void saveOccupation(Occupation duration) {
        // No occupation is stored as 0; otherwise the occupation's type is stored.
        int occupation = duration.isNone() ? 0 : duration.getType();
        sharedPreferences.edit()
                .putInt("badi_pref_occupation", occupation)
                .apply();
    }

    private void saveBirthdate(OptionalDate date) {
        // An unset date is stored as OptionalDate.zeroTime, and a set one as its milliseconds
        // since the epoch from Date.getTime().
        long birthdate = date.isUnset()
                ? OptionalDate.zeroTime
                : date.getDate().getTime();
        sharedPreferences.edit()
                .putLong("badi_pref_birthdate", birthdate)
                .apply();
    }

    private void clearStalePreferences() {
        // Each step opens its own editor and applies separately. Their order does not change the
        // result because they touch different keys.
        clearSearchPrefs();
        clearPremiumCapabilities();
        clearSearched();
        resetMarketplaceFlag();
    }

    private void clearSearchPrefs() {
        sharedPreferences.edit()
                .remove("badi_pref_search_source")
                .remove("badi_pref_search_source_screen")
                .remove("badi_pref_room_view_source")
                .remove("badi_pref_map_usage")
                .remove("badi_pref_search_sorting")
                .apply();
    }

    private void clearPremiumCapabilities() {
        sharedPreferences.edit()
                .remove("badi_pref_premium_capabilities")
                .apply();
    }

    private void resetMarketplaceFlag() {
        // The flag is written as false rather than removed, so it is explicitly off after each
        // construction until setMarketplaceAccess sets it.
        sharedPreferences.edit()
                .putBoolean("badi_pref_seeker_accessing_badi_marketplace", false)
                .apply();
    }

    private void clearSearched() {
        sharedPreferences.edit()
                .remove("badi_pref_searched")
                .apply();
    }

    public String getSearchSource() {
        // A missing key falls back to SearchEntryPoint.None's value. The other search-tracking
        // getters below fall back the same way to their own None constants.
        return sharedPreferences.getString("badi_pref_search_source", SearchEntryPoint.None.INSTANCE.getValue());
    }

    public void setSearchSource(String source) {
        sharedPreferences.edit().putString("badi_pref_search_source", source).apply();
    }

    public String getSearchSourceScreen() {
        return sharedPreferences.getString("badi_pref_search_source_screen", PageSource.NoneSource.INSTANCE.getName());
    }

    public void setSearchSourceScreen(String source) {
        sharedPreferences.edit().putString("badi_pref_search_source_screen", source).apply();
    }

    public String getSearchSorting() {
        return sharedPreferences.getString("badi_pref_search_sorting", SortOrder.None.INSTANCE.getValue());
    }

    public void setSearchSorting(String source) {
        sharedPreferences.edit().putString("badi_pref_search_sorting", source).apply();
    }

    public String getRoomViewSource() {
        return sharedPreferences.getString("badi_pref_room_view_source", FeedSource.NoneSource.INSTANCE.getName());
    }

    public void setRoomViewSource(String source) {
        sharedPreferences.edit().putString("badi_pref_room_view_source", source).apply();
    }

    public String getMapUsage() {
        return sharedPreferences.getString("badi_pref_map_usage", SearchOrigin.NoneOrigin.INSTANCE.getLabel());
    }

    public void setMapUsage(String mapUsage) {
        sharedPreferences.edit().putString("badi_pref_map_usage", mapUsage).apply();
    }

    public Boolean getPrivacyTrackingEnabled() {
        // Tracking counts as enabled until it is turned off, and again after clearSession removes
        // the key.
        return sharedPreferences.getBoolean("badi_pref_privacy_tracking_enabled", true);
    }

    public void setPrivacyTrackingEnabled(boolean flag) {
        sharedPreferences.edit().putBoolean("badi_pref_privacy_tracking_enabled", flag).apply();
    }

    public HashMap<Integer, Date> getRoomRepublishTracking() {
        HashMap<Integer, Date> defaultMap = new HashMap<>();
        // A missing key yields a new empty map; otherwise the stored JSON is parsed with
        // hashMapType. Changes to the returned map are not kept until they are passed to
        // setRoomRepublishTracking.
        String republishTrack = sharedPreferences.getString("badi_pref_room_republish_tracking", null);
        return (null != republishTrack)
                ? (HashMap<Integer, Date>) jsonSerializer.fromJson(republishTrack, hashMapType)
                : defaultMap;
    }

    public void setRoomRepublishTracking(HashMap<Integer, Date> tracking) {
        // The whole map is serialized and replaces the previous JSON string.
        sharedPreferences.edit().putString("badi_pref_room_republish_tracking", jsonSerializer.toJson(tracking)).apply();
    }

    public int getBannerGuaranteeStatus() {
        // Defaults to 1 when nothing has been stored.
        return sharedPreferences.getInt("badi_pref_banner_guarantee_status", 1);
    }

    public void setBannerGuaranteeStatus(int lastStatus) {
        sharedPreferences.edit().putInt("badi_pref_banner_guarantee_status", lastStatus).apply();
    }

    public String getAccessToken() {
        // Returns null when no session has been saved, for example right after clearSession.
        return sharedPreferences.getString("badi_pref_access_token", null);
    }

    public int getUserId() {
        // Returns 0 when no session has been saved.
        return sharedPreferences.getInt("badi_pref_user_id", 0);
    }

    public void setUserNewRegister(Boolean userNewRegister) {
        sharedPreferences.edit().putBoolean("badi_pref_user_new_register", userNewRegister).apply();
    }

    public Rank getUserLoginType() {
        // The stored int, 0 when absent, is turned back into a Rank; setUserLoginType writes that
        // int.
        return Rank.of(sharedPreferences.getInt("badi_pref_user_login_type", 0));
    }

    public Boolean getUserPhoneValidation() {
        return sharedPreferences.getBoolean("badi_pref_user_phone_validation", false);
    }

    public String getUserPhoto() {
        return sharedPreferences.getString("badi_pref_user_photo", null);
    }

    public String getUserSearches() {
        return sharedPreferences.getString("badi_pref_user_searches", null);
    }

    public Boolean getValidationStatus() {
        return sharedPreferences.getBoolean("badi_pref_validation_status", false);
    }

    public void setUserPhoneValidation(Boolean userPhoneValidation) {
        sharedPreferences.edit().putBoolean("badi_pref_user_phone_validation", userPhoneValidation).apply();

    }

    public void setUserSearches(String userSearches) {
        sharedPreferences.edit().putString("badi_pref_user_searches", userSearches).apply();
    }

    public String getDeviceToken() {
        return sharedPreferences.getString("badi_pref_device_token", null);
    }

    public String getRefreshToken() {
        return sharedPreferences.getString("badi_pref_refresh_token", null);
    }

    public void setPhoneVerificationSendCodeDate(long phoneVerificationSendCodeDate) {
        sharedPreferences.edit().putLong("badi_pref_phone_verification_send_code_date", phoneVerificationSendCodeDate).apply();

    }

    public long getEmailVerificationSendCodeDate() {
        // Both verification send dates are longs that default to 0 when never stored.
        return sharedPreferences.getLong("badi_pref_email_verification_send_code_date", 0);
    }

    public long getPhoneVerificationSendCodeDate() {
        return sharedPreferences.getLong("badi_pref_phone_verification_send_code_date", 0);

    }

    public void setEmailVerificationSendCodeDate(long sendCodeDateTime) {
        sharedPreferences.edit().putLong("badi_pref_email_verification_send_code_date", sendCodeDateTime).apply();
    }

    public void setDeviceToken(String deviceToken) {
        sharedPreferences.edit().putString("badi_pref_device_token", deviceToken).apply();
    }

    public void setValidationStatus(Boolean validationStatus) {
        sharedPreferences.edit().putBoolean("badi_pref_validation_status", validationStatus).apply();
    }

    public void clearSession() {
        // The device token is read before the clear; otherwise it would be lost with everything
        // else.
        String deviceToken = getDeviceToken();
        // clear() wipes every key in the file, including the user id, the tokens and the purchase
        // data.
        sharedPreferences.edit().clear().apply();
        // The restore uses a second editor, and because apply() updates memory in order, the token
        // survives. A null token goes through putString with null, which SharedPreferences treats
        // as a removal.
        setDeviceToken(deviceToken);
    }

    public void setUserName(String userName) {
        sharedPreferences.edit().putString("badi_pref_user_name", userName).apply();
    }

    public String getUserName() {
        return sharedPreferences.getString("badi_pref_user_name", null);
    }

    public void setPremiumCapabilities(List<CapabilityType> capabilities) {
        String capabilityJson = jsonSerializer.toJson(capabilities);
        // Stored as the JSON form of the list; clearPremiumCapabilities removes it again on the
        // next construction.
        sharedPreferences.edit().putString("badi_pref_premium_capabilities", capabilityJson).apply();
    }

    public List<CapabilityType> getPremiumCapabilities() {
        // The empty-string default makes a missing key return an empty list without parsing.
        String capabilityJson = sharedPreferences.getString("badi_pref_premium_capabilities", "");
        List<CapabilityType> capabilities = new ArrayList<CapabilityType>();
        if (capabilityJson == null || capabilityJson.equalsIgnoreCase("")) {
            return capabilities;
        }
        // Each capability is stored as its {"key": ...}; the key leads back to the capability.
        List<Map<String, String>> stored = jsonSerializer.fromJson(capabilityJson, capabilityListType);
        CapabilityTypeMapper mapper = new CapabilityTypeMapper();
        for (Map<String, String> capability : stored) {
            capabilities.add(mapper.fromId(capability.get("key")));
        }
        return capabilities;
    }

    public Boolean getTipRecommendations() {
        return sharedPreferences.getBoolean("badi_pref_tip_recommendations", false);
    }

    public void setTipRecommendations(Boolean tipRecommendations) {
        sharedPreferences.edit().putBoolean("badi_pref_tip_recommendations", tipRecommendations).apply();
    }

    public Boolean getTipRoomViewers() {
        return sharedPreferences.getBoolean("badi_pref_tip_room_viewers", false);
    }

    public void setTipRoomViewers(Boolean tipRoomViewers) {
        sharedPreferences.edit().putBoolean("badi_pref_tip_room_viewers", tipRoomViewers).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        // Generic accessors for callers that supply their own key and default.
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public UserRole getUserRole() {
        // The default role value is 0. setUserRole stores userRole.getValue(), so the role
        // round-trips through the same int.
        return UserRole.of(sharedPreferences.getInt("badi_pref_user_role", 0));
    }

    public void setMarketplaceAccess() {
        // Sets the flag that resetMarketplaceFlag turns back to false on each construction.
        sharedPreferences.edit().putBoolean("badi_pref_seeker_accessing_badi_marketplace", true).apply();
    }

    public void setUserRole(UserRole userRole) {
        sharedPreferences.edit().putInt("badi_pref_user_role", userRole.getValue()).apply();
    }

    public boolean isDialogWarningDeclineConnection() {
        return sharedPreferences.getBoolean("badi_pref_dialog_warning_decline_connection", false);
    }

    public void setDialogWarningDeclineConnection(boolean isDialogWarningDeclineConnection) {
        sharedPreferences.edit().putBoolean("badi_pref_dialog_warning_decline_connection", isDialogWarningDeclineConnection).apply();
    }

    public boolean isDialogFirstInvitation() {
        return sharedPreferences.getBoolean("badi_pref_dialog_first_invitation", false);
    }

    public void setDialogFirstInvitation() {
        // This class only writes true here; clearSession removes the key, after which the getter
        // returns false again.
        sharedPreferences.edit().putBoolean("badi_pref_dialog_first_invitation", true).apply();
    }

    public Boolean getTipSwitchIntro() {
        return sharedPreferences.getBoolean("badi_pref_tip_switch_intro", false);
    }

    public void setTipSwitchIntro(Boolean tipSwitchIntro) {
        sharedPreferences.edit().putBoolean("badi_pref_tip_switch_intro", tipSwitchIntro).apply();
    }

    public Boolean getTipSwitchProfile() {
        return sharedPreferences.getBoolean("badi_pref_tip_switch_profile", false);
    }

    public void setTipSwitchProfile(Boolean tipSwitchProfile) {
        sharedPreferences.edit().putBoolean("badi_pref_tip_switch_profile", tipSwitchProfile).apply();
    }

    public void setUserPhoto(String url) {
        sharedPreferences.edit().putString("badi_pref_user_photo", url).apply();
    }

    public String getSilentDeepLink() {
        return sharedPreferences.getString("badi_pref_silent_deep_link", null);
    }

    public void setSilentDeepLink(String silentDeepLink) {
        sharedPreferences.edit().putString("badi_pref_silent_deep_link", silentDeepLink).apply();
    }

    public Boolean getTipSaveSearch() {
        return sharedPreferences.getBoolean("badi_pref_tip_save_search", false);
    }

    public void setTipSaveSearch() {
        // Like setDialogFirstInvitation, this only ever stores true.
        sharedPreferences.edit().putBoolean("badi_pref_tip_save_search", true).apply();
    }

    public Boolean getUserLister() {
        return sharedPreferences.getBoolean("badi_pref_user_lister", false);
    }

    public void setUserLister(Boolean userLister) {
        // Also written by saveUser, and set to true by RoomDraftRepository after a draft is
        // published.
        sharedPreferences.edit().putBoolean("badi_pref_user_lister", userLister).apply();
    }

    public String getProductReference() {
        // The purchase getters default to an empty string or 0 when no purchase has been saved.
        return sharedPreferences.getString("badi_pref_product_reference", "");
    }

    public String getPurchaseUuid() {
        return sharedPreferences.getString("badi_pref_purchase_uuid", "");
    }

    public int getPurchaseProductId() {
        return sharedPreferences.getInt("badi_pref_purchase_product_id", 0);
    }

    public int getPurchaseResourceId() {
        return sharedPreferences.getInt("badi_pref_purchase_resource_id", 0);
    }

    public void savePurchase(int productId, int resourceId, String purchaseUuid, String reference) {
        // All four purchase values go into one editor and one apply(), so readers never see old
        // and new purchase fields mixed.
        sharedPreferences.edit()
                .putInt("badi_pref_purchase_product_id", productId)
                .putInt("badi_pref_purchase_resource_id", resourceId)
                .putString("badi_pref_purchase_uuid", purchaseUuid)
                .putString("badi_pref_product_reference", reference)
                .apply();
    }

    public String getLastValidUserLocation() {
        // Defaults to an empty string when no location has been stored.
        return sharedPreferences.getString("badi_pref_last_valid_user_location", "");
    }

    public void setLastValidUserLocation(String lastValidUserLocation) {
        sharedPreferences.edit().putString("badi_pref_last_valid_user_location", lastValidUserLocation).apply();
    }

    public void clearRoomDraft() {
        // Called by RoomDraftRepository after a draft is published.
        sharedPreferences.edit().remove("badi_pref_user_room_draft").apply();
    }

    /**
     * @param session the login session
     */
    public void saveSession(RoomSettings session) {
        // The session's getters map onto keys as follows: name to access token, address to refresh
        // token, description to token type, size to user id, and furnished to the new-register
        // flag.
        sharedPreferences.edit()
                .putString("badi_pref_access_token", session.getName())
                .putString("badi_pref_refresh_token", session.getAddress())
                .putString("badi_pref_token_type", session.getDescription())
                .putInt("badi_pref_user_id", session.getSize())
                .putBoolean("badi_pref_user_new_register", session.getFurnished())
                .apply();
    }

    public void saveUser(AccountSettings profile) {
        SearchPreferences translation = profile.getUser();
        // The login type comes from profile.getDistance().getValue() and is written by its own
        // editor, as is each value set by the following calls.
        setUserLoginType(profile.getDistance().getValue());

        // The photo is updated only when the location list has entries, using the first entry's
        // nationality(). With an empty list, the previously stored photo stays.
        if (!translation.getLocation().isEmpty()) {setUserPhoto(translation.getLocation().first().nationality());}

        // The lister flag follows whether the profile location is set, and the validation status
        // follows isVisible().
        setUserLister(profile.getLocation().isSet());
        setValidationStatus(profile.isVisible());
        setUserName(translation.getAccommodation().getFirstName());
        setUserPhoneValidation(translation.getDateRange().getPhone());
        // The three private savers turn unanswered, absent or unset values into 0 or
        // OptionalDate.zeroTime before storing them.
        saveBiologicalSex(translation.getBudget());
        saveOccupation(translation.getDuration());
        saveBirthdate(translation.getBirthDate());
    }

    public void setUserLoginType(int loginType) {
        sharedPreferences.edit().putInt("badi_pref_user_login_type", loginType).apply();
    }

    public void setUserPassword(String password) {
        // The password is not kept on the device: what an earlier sign-in stored is dropped.
        sharedPreferences.edit().remove("badi_pref_user_password").apply();
    }

    public void setUserEmail(String email) {
        sharedPreferences.edit().putString("badi_pref_user_email", email).apply();
    }

}

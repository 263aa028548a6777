/*
 * Declares the app's HTTP contract for Retrofit, which generates the implementation: each method
 * binds one verb and path to a reactive result, with path and query values filled from parameters,
 * @Body objects serialized and responses parsed by the configured converters. Data calls return an
 * RxJava Single emitting one parsed entity or an error; the rest return a Completable that signals
 * only completion or failure. A request goes out on each subscription, not when the method is
 * called. Paths start with a slash, so they resolve against the base URL's host.
 * RemotePayoutRepository is one caller, mapping results into domain models.
 */
package com.evdara.data.repository.remote;

import com.evdara.place.AppVersionRemote;
import com.evdara.home.DynamicHome;
import com.evdara.model.room.Match;
import com.evdara.model.room.RoomRental;
import com.evdara.data.remote.entity.AccountFeaturesRemote;
import com.evdara.data.remote.entity.AccountSettingRemote;
import com.evdara.data.remote.entity.AccountSettingRequest;
import com.evdara.data.remote.entity.BankAccountRequest;
import com.evdara.data.remote.entity.BookingProposalsRemote;
import com.evdara.data.remote.entity.BookingRemote;
import com.evdara.data.remote.entity.BookingRequestAcceptRequest;
import com.evdara.data.remote.entity.BookingRequestCreationFromConnectionRequest;
import com.evdara.data.remote.entity.BookingRequestCreationFromRoomRequest;
import com.evdara.data.remote.entity.ChangePasswordRequest;
import com.evdara.data.remote.entity.CheckConfirmationRemote;
import com.evdara.data.remote.entity.CheckConfirmationRequest;
import com.evdara.data.remote.entity.CheckoutSessionIdRemote;
import com.evdara.data.remote.entity.ConfirmPhoneRequest;
import com.evdara.data.remote.entity.ConfirmationsRemote;
import com.evdara.data.remote.entity.ConnectionDataRemote;
import com.evdara.data.remote.entity.ConnectionMessagesPaginatedRemote;
import com.evdara.data.remote.entity.ConnectionRequestDataRemote;
import com.evdara.data.remote.entity.ConnectionsPaginatedRemote;
import com.evdara.data.remote.entity.CountryCodeRequest;
import com.evdara.data.remote.entity.CredentialsRemote;
import com.evdara.data.remote.entity.DeleteReasonRequest;
import com.evdara.data.remote.entity.DeleteReasonsRemote;
import com.evdara.data.remote.entity.DeviceInfoRequest;
import com.evdara.data.remote.entity.DynamicPopupModel1Remote;
import com.evdara.data.remote.entity.EmailRequest;
import com.evdara.data.remote.entity.FacebookConfirmationRequest;
import com.evdara.data.remote.entity.FavoritesRemote;
import com.evdara.data.remote.entity.GoogleConfirmationRequest;
import com.evdara.data.remote.entity.InvitationFromRecommendationRequest;
import com.evdara.data.remote.entity.LegalRemote;
import com.evdara.data.remote.entity.ListerScoreRemote;
import com.evdara.data.remote.entity.LoginSocialRequest;
import com.evdara.data.remote.entity.MeRemote;
import com.evdara.data.remote.entity.MeUpdateRequest;
import com.evdara.data.remote.entity.MessagePictureRemote;
import com.evdara.data.remote.entity.MessageTextRemote;
import com.evdara.data.remote.entity.MoveInRemote;
import com.evdara.data.remote.entity.MoveOutRemote;
import com.evdara.data.remote.entity.NetPromoterScoreRemote;
import com.evdara.data.remote.entity.OverviewProgressRemote;
import com.evdara.data.remote.entity.OverviewRoomsRemote;
import com.evdara.data.remote.entity.OverviewSummaryRemote;
import com.evdara.data.remote.entity.PaymentRemote;
import com.evdara.data.remote.entity.PayoutDetailsRemote;
import com.evdara.data.remote.entity.PayoutPersonalInformationRemote;
import com.evdara.data.remote.entity.PhoneCountriesRemote;
import com.evdara.data.remote.entity.PictureRemote;
import com.evdara.data.remote.entity.RefreshTokenRequest;
import com.evdara.data.remote.entity.RentedRoomRemote;
import com.evdara.data.remote.entity.ReportRequest;
import com.evdara.data.remote.entity.ResponseRemote;
import com.evdara.data.remote.entity.RoomDescriptionTranslationRemote;
import com.evdara.data.remote.entity.RoomDraftRemote;
import com.evdara.data.remote.entity.RoomDraftRequest;
import com.evdara.data.remote.entity.RoomIdRequest;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.RoomsPaginatedRemote;
import com.evdara.data.remote.entity.RoomsSummaryRemote;
import com.evdara.data.remote.entity.SavedSearchRequest;
import com.evdara.data.remote.entity.SavedSearchesRemote;
import com.evdara.data.remote.entity.SearchMarkersData;
import com.evdara.data.remote.entity.SearchResultsData;
import com.evdara.data.remote.entity.SearchRoomsParams;
import com.evdara.data.remote.entity.SecureBookingRemote;
import com.evdara.data.remote.entity.SignInRequest;
import com.evdara.data.remote.entity.SignUpRequest;
import com.evdara.data.remote.entity.SimilarRoomsRemote;
import com.evdara.data.remote.entity.TagsRemote;
import com.evdara.data.remote.entity.UserRemote;
import com.evdara.data.remote.entity.UserTypeOnboardingRemote;
import com.evdara.data.remote.entity.UserTypeRequest;
import com.evdara.data.remote.entity.VisitResponseRemote;
import com.evdara.data.remote.entity.application.ApplicationFeaturesRemote;
import com.evdara.data.remote.entity.listingflow.ListingFlowRemote;
import com.evdara.data.remote.entity.premium.CapabilitiesRemote;
import com.evdara.data.remote.entity.premium.CapabilitiesRemoteItem;
import com.evdara.data.remote.entity.premium.CapabilityTypeRemote;
import com.evdara.data.remote.entity.premium.PlansRemoteResponse;
import com.evdara.data.remote.entity.purchase.PurchaseIntentRequest;
import com.evdara.data.remote.entity.purchase.PurchaseIntentStatusRequest;
import com.evdara.data.remote.entity.purchase.PurchaseRequest;
import com.evdara.data.remote.entity.review.ReviewsRemote;
import com.evdara.data.remote.entity.roomcollections.RoomCollectionsRemote;
import com.evdara.data.remote.entity.savedmessage.SavedMessageRemote;
import com.evdara.data.remote.entity.seekerpreferences.SeekerPreferencesRemote;
import com.evdara.data.remote.entity.seekerpreferences.SeekerPreferencesRequest;
import com.evdara.data.remote.entity.video.InitVideoUploadRemote;
import com.evdara.data.remote.entity.video.InitVideoUploadRequest;
import com.evdara.data.remote.entity.video.ProcessVideoRequest;
import com.evdara.data.remote.entity.visit.VisitFeedbackRequest;
import com.evdara.data.remote.entity.visit.VisitFeedbackResponseRemote;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.MultipartBody;

import java.util.Date;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Holds no method bodies; a working instance is obtained by passing this type to Retrofit's create
 * call, which reads the annotations below.
 */
public interface BadiApiService {

    // purchase
    @POST("/v1/purchases/intent")
    Completable createPurchaseIntent(@Body PurchaseIntentRequest request);

    /**
     * Shares /v1/purchases/intent with createPurchaseIntent; only the verb and the body type tell
     * the two calls apart.
     */
    @PUT("/v1/purchases/intent")
    Completable updatePurchaseIntent(@Body PurchaseIntentStatusRequest request);

    /**
     * Returns a Completable, so the purchase result is only success or an error signal; no
     * purchase entity is parsed.
     */
    @POST("/v1/purchases/in_app")
    Completable createInAppPurchase(@Body PurchaseRequest request);

    // payments
    @GET("/v1/payments/account")
    Single<PaymentRemote> getPaymentAccount();

    // capabilities
    @GET("/v1/capabilities/rooms/{id}")
    Single<ResponseRemote<CapabilitiesRemote<CapabilitiesRemoteItem>>> getRoomCapabilities(@Path("id") int roomId);

    /**
     * Unlike getRoomCapabilities, this path takes no room id and its items are typed
     * CapabilityTypeRemote instead of CapabilitiesRemoteItem; both results arrive inside the
     * ResponseRemote envelope, which callers unwrap themselves.
     */
    @GET("/v1/capabilities/rooms/premium")
    Single<ResponseRemote<CapabilitiesRemote<CapabilityTypeRemote>>> getPremiumRoomCapabilities();

    // plans
    @GET("/v1/plans")
    Single<PlansRemoteResponse> getPlans(@Query("platform") String platform,
                                    @Query("category") String category,
                                    @Query("unlock") String unlock);

    @GET("/v1/plans/{id}/rooms")
    Single<RoomsPaginatedRemote> getPlanRooms(@Path("id") int planId,
                                         @Query("page") Integer page,
                                         @Query("per") Integer pageSize);

    /**
     * The response is parsed directly into DynamicHome from the home package, not into a *Remote
     * entity, so that model's structure is tied straight to the response body.
     */
    @GET("/v1/dynamic_home")
    Single<DynamicHome> getDynamicHome(@Query("country_code") String countryCode);

    /**
     * type and trigger are sent as given; a null for either drops that parameter from the query
     * string.
     */
    @GET("/v1/dynamic_popups")
    Single<DynamicPopupModel1Remote> getDynamicPopup(@Query("type") String type,
                                                @Query("trigger") String trigger);

    // payouts
    @POST("/v1/payouts/account")
    Single<PayoutDetailsRemote> createPayoutAccount(@Body CountryCodeRequest countryCodeRequest);

    /**
     * platform is a free string passed through unchanged, the same way getOverviewSummary sends
     * it.
     */
    @GET("/v1/overview/listings_statuses")
    Single<OverviewProgressRemote> getOverviewListingsStatuses(@Query("platform") String platform);

    /**
     * GET, the POST above and the PUT below all use /v1/payouts/account and all return
     * PayoutDetailsRemote, which RemotePayoutRepository maps with one mapper.
     */
    @GET("/v1/payouts/account")
    Single<PayoutDetailsRemote> getPayoutAccount();

    /**
     * The PUT body is the personal-information entity, and the call answers with the refreshed
     * payout details instead of completing empty.
     */
    @PUT("/v1/payouts/account")
    Single<PayoutDetailsRemote> updatePayoutAccount(@Body PayoutPersonalInformationRemote information);

    /**
     * GET returns the settings entity, while the matching PUT below sends a different request type
     * and returns nothing.
     */
    @GET("/v1/account/settings")
    Single<AccountSettingRemote> getAccountSettings();

    /**
     * No settings come back from this PUT; a caller that needs the server's state afterwards calls
     * getAccountSettings again.
     */
    @PUT("/v1/account/settings")
    Completable updateAccountSettings(@Body AccountSettingRequest accountSetting);

    /**
     * The collections arrive wrapped in the generic ResponseRemote envelope rather than as a bare
     * entity.
     */
    @GET("/v1/rooms/collections")
    Single<ResponseRemote<RoomCollectionsRemote>> getRoomCollections();

    @GET("/v1/templates/listing_flow")
    Single<ListingFlowRemote> getListingFlowTemplate();

    /**
     * Shares /v1/booking_requests/preview with getBookingPreviewForSeeker; this variant identifies
     * the booking by connection_id. The Date values are turned into query text by Retrofit's
     * string conversion, so their format depends on the converters registered with Retrofit. A
     * null lengthInMonths is left out of the URL.
     */
    @GET("/v1/booking_requests/preview")
    Single<BookingRemote> getBookingPreview(@Query("connection_id") int connectionId,
                                       @Query("move_in") Date moveInDate,
                                       @Query("move_out") Date moveOutDate,
                                       @Query("length_in_months") Integer lengthInMonths);

    /**
     * Same endpoint as getBookingPreview, keyed by room_id instead. roomId is a primitive and is
     * always sent, while a null seekerId is omitted, so one method serves requests with or without
     * a seeker.
     */
    @GET("/v1/booking_requests/preview")
    Single<BookingRemote> getBookingPreviewForSeeker(@Query("room_id") int roomId,
                                                @Query("move_in") Date moveInDate,
                                                @Query("move_out") Date moveOutDate,
                                                @Query("length_in_months") Integer lengthInMonths,
                                                @Query("seeker_id") Integer seekerId);

    /**
     * Paged like the other list calls: null page or pageSize leaves that parameter out.
     */
    @GET("/v1/overview/rooms_cards")
    Single<OverviewRoomsRemote> getOverviewRoomsCards(@Query("page") Integer page,
                                                 @Query("per") Integer pageSize);

    @GET("/v1/overview/summary")
    Single<OverviewSummaryRemote> getOverviewSummary(@Query("platform") String platform);

    /**
     * Takes no arguments; the score is read for the authenticated account rather than for a given
     * user id.
     */
    @GET("/v1/overview/lister_score")
    Single<ListerScoreRemote> getListerScore();

    /**
     * The reference is a String, and Retrofit URL-encodes path values, so a reference containing a
     * slash still fills a single path segment.
     */
    @GET("/v1/bookings/{reference}")
    Single<BookingRemote> getBooking(@Path("reference") String bookingReference);

    /**
     * Keyed by a numeric request id, unlike getBooking, yet it parses into the same BookingRemote
     * type as the bookings and previews.
     */
    @GET("/v1/booking_requests/{id}")
    Single<BookingRemote> getBookingRequest(@Path("id") int bookingRequestId);

    @GET("/v1/account/features")
    Single<AccountFeaturesRemote> getAccountFeatures();

    @GET("/v1/account/legal")
    Single<LegalRemote> getLegal();

    /**
     * Sends the same LegalRemote type that getLegal returns, so a fetched value can be changed and
     * put back as the body.
     */
    @PUT("/v1/account/legal")
    Completable updateLegal(@Body LegalRemote request);

    /**
     * status is a boxed code passed through as a number; a null leaves it out along with any null
     * paging values.
     */
    @GET("/v1/my_listings")
    Single<RoomsPaginatedRemote> getMyListings(@Query("status") Integer status,
                                          @Query("page") Integer page,
                                          @Query("per") Integer pageSize);

    @GET("/v1/my_listings/summary")
    Single<RoomsSummaryRemote> getMyListingsSummary();

    /**
     * RoomDraftRequest is also the body for updateRoomDraft and updateRoom, so one request shape
     * serves drafts and published rooms.
     */
    @POST("/v1/rooms/drafts")
    Single<RoomDraftRemote> createRoomDraft(@Body RoomDraftRequest request);

    @GET("/v1/favorites")
    Single<FavoritesRemote> getFavorites(@Query("page") Integer page,
                                    @Query("per") Integer pageSize);

    /**
     * All four filters are boxed or nullable, so any combination can be left out of the query
     * string.
     */
    @GET("/v1/inbox")
    Single<ConnectionsPaginatedRemote> getInbox(@Query("category") String category,
                                           @Query("room_id") Integer roomId,
                                           @Query("page") Integer page,
                                           @Query("per") Integer pageSize);

    /**
     * Reads the same connection path as getConnectionEnquiry but with the invite suffix; both
     * parse into ConnectionRequestDataRemote.
     */
    @GET("/v1/inbox/connections/{id}/invite")
    Single<ConnectionRequestDataRemote> getConnectionInvite(@Path("id") Integer connectionId);

    /**
     * The enquiryId value fills the connection {id} segment. Being an Integer, a null makes
     * Retrofit reject the call while building the request, because path values must be non-null.
     */
    @GET("/v1/inbox/connections/{id}/enquiry")
    Single<ConnectionRequestDataRemote> getConnectionEnquiry(
            @Path("id") Integer enquiryId);

    /**
     * Returns RoomsPaginatedRemote, the same paged type as getMyListings and getPlanRooms, so one
     * mapping can serve all three.
     */
    @GET("/v1/inbox/rooms_summary")
    Single<RoomsPaginatedRemote> getInboxRoomsSummary(@Query("page") Integer page,
                                                 @Query("per") Integer pageSize);

    /**
     * Adds by posting a RoomIdRequest; removeFavorite below sends the same body type to the same
     * path with DELETE.
     */
    @POST("/v1/favorites")
    Completable addFavorite(@Body RoomIdRequest request);

    // DELETE with a body needs @HTTP, since @DELETE does not allow one
    @HTTP(method = "DELETE", path = "/v1/favorites", hasBody = true)
    Completable removeFavorite(@Body RoomIdRequest request);

    @GET("/v1/application/account/phone_countries")
    Single<PhoneCountriesRemote> getPhoneCountries();

    /**
     * Three methods post to /oauth/token/ with its trailing slash: this one, signIn and
     * signInSocial, told apart only by body type. It carries the static No-Authentication: true
     * header, as do registerAccount, getApplicationFeatures, recoverPassword, signIn, signInSocial
     * and getAppVersion.
     */
    @POST("/oauth/token/")
    @Headers("No-Authentication: true")
    Single<CredentialsRemote> refreshToken(@Body RefreshTokenRequest request);

    /**
     * Registration returns no credentials, unlike signIn, which yields a CredentialsRemote from
     * the token endpoint.
     */
    @Headers("No-Authentication: true")
    @POST("/v1/account/registration")
    Completable registerAccount(@Body SignUpRequest request);

    @GET("/v1/users/{id}")
    Single<UserRemote> getUser(@Path("id") int userId);

    @GET("/v1/me")
    Single<MeRemote> getMe();

    /**
     * The PUT returns the updated MeRemote, so no follow-up getMe is needed to see the result.
     */
    @PUT("/v1/me")
    Single<MeRemote> updateMe(@Body MeUpdateRequest request);

    @GET("/v1/account/onboarding")
    Single<UserTypeOnboardingRemote> getAccountOnboarding();

    /**
     * Reads and writes use different types: UserTypeOnboardingRemote comes back from the GET,
     * while the PUT sends a UserTypeRequest and returns nothing.
     */
    @PUT("/v1/account/onboarding")
    Completable updateAccountOnboarding(@Body UserTypeRequest userTypeRequest);

    /**
     * The token travels as a URL-encoded query parameter on the DELETE; a null token would send
     * the DELETE with no token parameter at all.
     */
    @DELETE("/v1/account/device_token")
    Completable deleteDeviceToken(@Query("token") String deviceToken);

    @POST("/v1/account/change_password")
    Completable changePassword(@Body ChangePasswordRequest request);

    @GET("/v1/application/account/delete_reasons")
    Single<DeleteReasonsRemote> getDeleteReasons(@Query("account_mode") String accountMode);

    /**
     * Deletion is a POST with a body carrying the chosen reason, not a DELETE, so a reason object
     * is always part of the request.
     */
    @POST("/v1/account/delete")
    Completable deleteAccount(@Body DeleteReasonRequest deleteReasonRequest);

    /**
     * The userId value fills {id}, and the same NetPromoterScoreRemote type serves as both request
     * body and parsed response. A null id makes Retrofit reject the call before sending.
     */
    @PUT("/v1/account/net_promoter_score/{id}")
    Single<NetPromoterScoreRemote> submitNetPromoterScore(@Path("id") Integer userId,
                                                     @Body NetPromoterScoreRemote netPromoterScore);

    /**
     * This call and checkPhoneConfirmation form a pair: this one returns nothing, and the check
     * call sends a CheckConfirmationRequest and parses a CheckConfirmationRemote. The email pair
     * further down has the same shape and reuses CheckConfirmationRequest.
     */
    @POST("/v1/account/confirmations/phone/request")
    Completable requestPhoneConfirmation(@Body ConfirmPhoneRequest request);

    @POST("/v1/account/confirmations/phone/check")
    Single<CheckConfirmationRemote> checkPhoneConfirmation(@Body CheckConfirmationRequest request);

    /**
     * Posts to /v1/payouts/method; RemotePayoutRepository.submitRequestData returns this
     * Completable as it is.
     */
    @POST("/v1/payouts/method")
    Completable createBankAccount(@Body BankAccountRequest request);

    @GET("/v1/account/confirmations")
    Single<ConfirmationsRemote> getConfirmations();

    /**
     * Parses a bare JSON array straight into a List of the domain Match type, with no envelope and
     * no *Remote entity in between.
     */
    @GET("/v1/rooms/{id}/matches")
    Single<List<Match>> getRoomMatches(@Path("id") int roomId);

    /**
     * The body is the domain RoomRental object itself, serialized by the converter without a
     * request entity, while the response parses into RentedRoomRemote.
     */
    @POST("/v1/rooms/{id}/rentals/create")
    Single<RentedRoomRemote> createRoomRental(@Path("id") int roomId, @Body RoomRental roomRental);

    @GET("/v1/rooms/{id}/similar")
    Single<SimilarRoomsRemote> getSimilarRooms(@Path("id") int roomId);

    /**
     * Parses into SimilarRoomsRemote like getSimilarRooms, so both room lists share one result
     * shape.
     */
    @GET("/v1/rooms/{id}/recommended")
    Single<SimilarRoomsRemote> getRecommendedRooms(@Path("id") int roomId);

    @GET("/v1/rooms/{id}")
    Single<RoomRemote> getRoom(@Path("id") int roomId);

    /**
     * Updating a published room takes the draft request type, and the reply is the full
     * RoomRemote.
     */
    @PUT("/v1/rooms/{id}")
    Single<RoomRemote> updateRoom(@Path("id") int roomId, @Body RoomDraftRequest roomDraftRequest);

    @DELETE("/v1/rooms/{id}")
    Completable deleteRoom(@Path("id") int roomId);

    /**
     * Unpublish and publish post with no body; the room id in the path is the only input, and the
     * updated room comes back.
     */
    @POST("/v1/rooms/{id}/unpublish")
    Single<RoomRemote> unpublishRoom(@Path("id") int roomId);

    @POST("/v1/rooms/{id}/publish")
    Single<RoomRemote> publishRoom(@Path("id") int roomId);

    @GET("/v1/rooms/{id}/description_translation")
    Single<RoomDescriptionTranslationRemote> getRoomDescriptionTranslation(@Path("id") int roomId,
                                                                      @Query("target_language") String targetLanguage);

    @GET("/v1/application/user_tags")
    Single<TagsRemote> getUserTags();

    /**
     * Returns a bare list of drafts, while getRoomDraft below fetches a single one by id.
     */
    @GET("/v1/me/room_drafts")
    Single<List<RoomDraftRemote>> getRoomDrafts();

    @GET("/v1/rooms/drafts/{id}")
    Single<RoomDraftRemote> getRoomDraft(@Path("id") int draftId);

    /**
     * The id is a boxed Integer here, unlike getRoomDraft; a null id makes Retrofit fail the
     * request build.
     */
    @PUT("/v1/rooms/drafts/{id}")
    Single<RoomDraftRemote> updateRoomDraft(@Path("id") Integer id,
                                       @Body RoomDraftRequest roomDraftRequest);

    /**
     * The roomId value fills the drafts/{id} segment. The reply is a RoomDraftRemote, not the
     * RoomRemote that publishRoom returns.
     */
    @POST("/v1/rooms/drafts/{id}/publish")
    Single<RoomDraftRemote> publishRoomDraft(@Path("id") int roomId);

    /**
     * reportRoom and reportUser share ReportRequest and differ only in the path prefix.
     */
    @POST("/v1/rooms/{id}/report")
    Completable reportRoom(@Path("id") int roomId, @Body ReportRequest report);

    @POST("/v1/users/{id}/report")
    Completable reportUser(@Path("id") int userId, @Body ReportRequest report);

    @Headers("No-Authentication: true")
    @GET("/v1/application/features")
    Single<ApplicationFeaturesRemote> getApplicationFeatures();

    @Multipart
    @POST("/v1/pictures/upload")
    Single<PictureRemote> uploadPicture(@Part MultipartBody.Part part);

    /**
     * The three /v1/vod calls take separate request types: initialize returns
     * InitVideoUploadRemote, while process and delete return nothing.
     */
    @POST("/v1/vod/initialize")
    Single<InitVideoUploadRemote> initVideoUpload(@Body InitVideoUploadRequest initVideoUploadRequest);

    @POST("/v1/vod/process_video")
    Completable processVideo(@Body ProcessVideoRequest processVideoRequest);

    @DELETE("/v1/vod/delete_video/{id}")
    Completable deleteVideo(@Path("id") Integer videoId);

    @Headers("No-Headers: true")
    @PUT
    Completable uploadFile(@HeaderMap Map<String, String> headers, @Url String fullUrl, @Body okhttp3.RequestBody requestBody);

    @POST("/v1/account/confirmations/google/confirm")
    Completable confirmGoogle(@Body GoogleConfirmationRequest request);

    @POST("/v1/account/confirmations/facebook/confirm")
    Completable confirmFacebook(@Body FacebookConfirmationRequest request);

    /**
     * requestEmailConfirmation and checkEmailConfirmation form a pair like the phone calls: the
     * request takes an EmailRequest, and the check reuses CheckConfirmationRequest.
     */
    @POST("/v1/account/confirmations/email/request")
    Completable requestEmailConfirmation(@Body EmailRequest request);

    @POST("/v1/account/confirmations/email/check")
    Single<CheckConfirmationRemote> checkEmailConfirmation(@Body CheckConfirmationRequest request);

    /**
     * Password recovery takes the same EmailRequest body as requestEmailConfirmation and is sent
     * with the No-Authentication header.
     */
    @Headers("No-Authentication: true")
    @POST("/v1/account/recover_password")
    Completable recoverPassword(@Body EmailRequest request);

    /**
     * Checkout is a POST with no body; the session id comes back inside the ResponseRemote
     * envelope.
     */
    @POST("/v1/booking_requests/{id}/checkout")
    Single<ResponseRemote<CheckoutSessionIdRemote>> checkoutBooking(@Path("id") int bookingRequestId);

    @Headers("No-Authentication: true")
    @POST("/oauth/token/")
    Single<CredentialsRemote> signIn(@Body SignInRequest signInRequest);

    /**
     * Same endpoint and header as signIn; only the LoginSocialRequest body distinguishes a social
     * sign-in.
     */
    @Headers("No-Authentication: true")
    @POST("/oauth/token/")
    Single<CredentialsRemote> signInSocial(@Body LoginSocialRequest loginSocialRequest);

    /**
     * The platform is fixed in the path, so this call always asks for the Android version.
     */
    @Headers("No-Authentication: true")
    @GET("/v1/app/version/android")
    Single<AppVersionRemote> getAppVersion();

    @GET("/v1/reviews/pending")
    Single<ResponseRemote<ReviewsRemote>> getPendingReviews();

    @POST("/v1/recommendations/accept")
    Completable acceptRecommendation(@Body InvitationFromRecommendationRequest request);

    /**
     * The visit id fills {id}; the feedback body and the response use the visit-specific types
     * from the visit package.
     */
    @POST("/v1/visits/{id}/feedback")
    Single<VisitFeedbackResponseRemote> submitVisitFeedback(@Path("id") Integer visitId,
                                                       @Body VisitFeedbackRequest visitFeedbackRequest);

    /**
     * The connection id must be non-null for the path, while a null page or pageSize is simply
     * dropped from the query.
     */
    @GET("/v1/inbox/connections/{id}/history")
    Single<ConnectionMessagesPaginatedRemote> getConnectionHistory(
            @Path("id") Integer connectionId,
            @Query("page") Integer page,
            @Query("per") Integer pageSize);

    @GET("/v1/inbox/connections/{id}")
    Single<ConnectionDataRemote> getConnection(@Path("id") Integer connectionId);

    /**
     * Accept and leave return the updated connection. Archive and mark_as_read below are declared
     * with Completable and map no entity.
     */
    @PUT("/v1/inbox/connections/{id}/accept")
    Single<ConnectionDataRemote> acceptConnection(@Path("id") Integer connectionId);

    @PUT("/v1/inbox/connections/{id}/leave")
    Single<ConnectionDataRemote> leaveConnection(@Path("id") Integer connectionId);

    @PUT("/v1/inbox/connections/{id}/archive")
    Completable archiveConnection(@Path("id") Integer connectionId);

    @PUT("/v1/inbox/connections/{id}/mark_as_read")
    Completable markConnectionAsRead(@Path("id") Integer connectionId);

    /**
     * Returns no message entity; the call reports only success or failure.
     */
    @POST("/v1/inbox/connections/{id}/messages/text")
    Completable sendMessageText(@Path("id") Integer connectionId, @Body MessageTextRemote messageTextRemote);

    /**
     * The conversationId value fills the connections/{id} segment used by the text message call.
     */
    @POST("/v1/inbox/connections/{id}/messages/picture")
    Completable sendMessagePicture(@Path("id") Integer conversationId, @Body MessagePictureRemote messagePictureRemote);

    /**
     * A POST with every input in the query string and no body. The message text travels
     * URL-encoded inside the URL, so its length adds to the URL's length. A null saveMessage
     * leaves that flag out.
     */
    @POST("/v1/inbox/enquiry")
    Completable createEnquiry(@Query("room_id") Integer roomId,
                      @Query("message") String message,
                      @Query("save_message") Boolean saveMessage);

    @GET("/v1/inbox/enquiry/saved_messages")
    Single<ResponseRemote<SavedMessageRemote>> getSavedMessages();

    /**
     * bookNow, acceptBookingRequest and retryPayment also parse into SecureBookingRemote, so every
     * booking outcome shares one result type.
     */
    @POST("/v1/booking_requests")
    Single<SecureBookingRemote> createBookingFromConnection(@Body BookingRequestCreationFromConnectionRequest bookingRequest);

    @GET("/v1/saved_searches")
    Single<SavedSearchesRemote> getSavedSearches();

    @POST("/v1/saved_searches")
    Completable createSavedSearch(@Body SavedSearchRequest savedSearchRequest);

    /**
     * Create and update send the same SavedSearchRequest; the update adds the saved search id as
     * the path segment.
     */
    @PUT("/v1/saved_searches/{id}")
    Completable updateSavedSearch(@Path("id") int savedSearchId,
                          @Body SavedSearchRequest savedSearchRequest);

    @DELETE("/v1/saved_searches/{id}")
    Completable deleteSavedSearch(@Path("id") int savedSearchId);

    @GET("/v1/seeker_preferences")
    Single<ResponseRemote<SeekerPreferencesRemote>> getSeekerPreferences();

    /**
     * Both seeker preference calls exchange the entity inside the ResponseRemote envelope, and the
     * PUT returns the stored preferences.
     */
    @PUT("/v1/seeker_preferences")
    Single<ResponseRemote<SeekerPreferencesRemote>> updateSeekerPreferences(@Body SeekerPreferencesRequest seekerPreferencesRequest);

    @GET("/v1/rooms/{room_id}/booking_proposals")
    Single<BookingProposalsRemote> getBookingProposals(@Path("room_id") int roomId,
                                                  @Query("page") Integer page,
                                                  @Query("per") Integer pageSize);

    /**
     * The move-in availability endpoint is reached through two methods, one sending connection_id
     * and one sending room_id, so each request carries exactly one of the two ids.
     */
    @GET("/v1/booking_requests/availability/move_in")
    Single<MoveInRemote> getMoveInAvailabilityForConnection(@Query("connection_id") int connectionId);

    @GET("/v1/booking_requests/availability/move_in")
    Single<MoveInRemote> getMoveInAvailabilityForRoom(@Query("room_id") int roomId);

    /**
     * Move-out availability needs the chosen move-in date as input, so it comes after a move-in
     * date is known; the connection and room variants mirror the move-in pair.
     */
    @GET("/v1/booking_requests/availability/move_out")
    Single<MoveOutRemote> getMoveOutAvailabilityForConnection(@Query("connection_id") int connectionId,
                                                         @Query("move_in") Date moveInDate);

    @GET("/v1/booking_requests/availability/move_out")
    Single<MoveOutRemote> getMoveOutAvailabilityForRoom(@Query("room_id") int roomId,
                                                   @Query("move_in") Date moveInDate);

    @POST("/v1/booking_requests/book_now")
    Single<SecureBookingRemote> bookNow(@Body BookingRequestCreationFromRoomRequest bookingRequest);

    /**
     * The bookingProposalId value fills booking_requests/{id}. The accept body type is reused by
     * retryPayment.
     */
    @PUT("/v1/booking_requests/{id}/accept")
    Single<SecureBookingRemote> acceptBookingRequest(@Path("id") int bookingProposalId,
                                                @Body BookingRequestAcceptRequest bookingRequestAcceptRequest);

    /**
     * Declining sends no body and returns nothing; only accept carries a request entity.
     */
    @PUT("/v1/booking_requests/{id}/decline")
    Completable declineBookingRequest(@Path("id") int bookingProposalId);

    @POST("/v1/rooms/{id}/requests/create")
    Completable createRoomBookingRequest(@Path("id") int roomId);

    @POST("/v1/booking_requests/{id}/retry_payment")
    Single<SecureBookingRemote> retryPayment(@Path("id") int bookingRequestId,
                                        @Body BookingRequestAcceptRequest bookingRequestAcceptRequest);

    /**
     * Registration posts device info in a body, while deleteDeviceToken removes a token through a
     * query parameter.
     */
    @POST("/v1/account/register_device")
    Completable registerDevice(@Body DeviceInfoRequest request);


    @GET("/v1/visits/{id}")
    Single<VisitResponseRemote> getVisit(@Path("id") Integer visitId);

    /**
     * Accept, reject and cancel are body-less PUTs on the visit id, and each returns the updated
     * VisitResponseRemote.
     */
    @PUT("/v1/visits/{id}/accept")
    Single<VisitResponseRemote> acceptVisitScheduled(@Path("id") Integer visitId);

    @PUT("/v1/visits/{id}/reject")
    Single<VisitResponseRemote> rejectVisit(@Path("id") Integer visitId);

    @PUT("/v1/visits/{id}/cancel")
    Single<VisitResponseRemote> cancelVisit(@Path("id") Integer visitId);

    @GET("/v1/search/rooms")
    Single<SearchResultsData> searchRooms(@QueryMap SearchRoomsParams params);

    @GET("/v1/search/rooms/markers")
    Single<SearchMarkersData> getSearchMarkers(@QueryMap SearchRoomsParams params);
}

/*
 * Builds AnalyticsEvent values for the app's screens and flows. Each public method creates a new
 * AnalyticsEvent from an event name string and, where parameters are needed, a freshly created
 * HashMap. Private helpers assemble shared parameter sets: enquiryEvent for enquiries,
 * bookingConfigParams for booking and guarantee events, and reviewBannerEvent for review banners.
 * addRoomFbParams and addListingFbParams append fb_-prefixed keys to a map in place and return
 * that same map. The object holds no state, so calls may happen in any order, and no method here
 * sends the event. Depending on the method, a missing value is left out, stored as null, or
 * replaced with the string "N/A", so the same key can arrive in different shapes.
 */
package com.evdara.analytics

import com.evdara.model.ListingFilter
import com.evdara.model.Optional
import com.evdara.model.Room
import com.evdara.model.TriState
import com.evdara.model.SearchPreferences
import com.evdara.model.UserRole
import com.evdara.presentation.booking.BookingConfig
import com.evdara.presentation.roomcreation.view.RoomDraft2
import java.text.SimpleDateFormat
import java.util.Locale

object AnalyticsEvents {

    // APP LAUNCH
    fun appLaunchRoomsClick(): AnalyticsEvent {

        // App-launch events carry no parameters; the event name alone identifies which entry the
        // user picked, so they use the name-only AnalyticsEvent constructor.
        return AnalyticsEvent("app_launch_badi_rooms_click")
    }

    fun appLaunchDistributionDialogOpen(): AnalyticsEvent {

        return AnalyticsEvent("app_launch_badi_distribution_dialog_open")
    }

    fun appLaunchMarketplaceClick(): AnalyticsEvent {

        return AnalyticsEvent("app_launch_badi_marketplace_click")
    }

////////////////////////////////////////////////////////////////////////////////

    // ONBOARDING
    @JvmStatic
    fun onboardingSeekerButtonClick(userId: Int): AnalyticsEvent {

        // A new map is built on each call, so one returned event's parameters never share storage
        // with another event's.
        val params = HashMap<String, Any?>()
        params["user_id"] = userId

        // The seeker button is the only onboarding event that carries a parameter; the lister,
        // professional and particular clicks send the name alone. The first two names use dots and
        // the last two use underscores, so anything matching on names must use each string exactly
        // as written.
        return AnalyticsEvent("user.onboarding.seeker_button.click", params)
    }

    @JvmStatic
    fun onboardingListerButtonClick(): AnalyticsEvent {

        return AnalyticsEvent("user.onboarding.lister_button.click")
    }

    @JvmStatic
    fun onboardingProfessionalButtonClick(): AnalyticsEvent {

        return AnalyticsEvent("user_onboarding_professional_button_click")
    }

    @JvmStatic
    fun onboardingParticularButtonClick(): AnalyticsEvent {

        return AnalyticsEvent("user_onboarding_particular_button_click")
    }

////////////////////////////////////////////////////////////////////////////////

    // ROOM DETAIL
    fun roomDetailShow(userId: Int?, room: Room): AnalyticsEvent {

        // user_id is added only when the viewer is known, so an anonymous view produces a map
        // without that key rather than a null entry.
        val params = HashMap<String, Any?>()

        if (userId != null) {
            params["user_id"] = userId
        }

        params["room_id"] = room.id
        // match_profile is always present as a string: "1" when the room's TriState is true, "0"
        // when it is false, and an empty string otherwise (see matchProfileValue).
        params["match_profile"] = matchProfileValue(room.matchProfile)

        // room_city is read from address.address. addRoomFbParams reads the same field again for
        // fb_city, so a room with a known city yields both keys with equal values.
        val city = room.address.address
        if (city != null) {
            params["room_city"] = city
        }

        // room_price is pricing.limit and is omitted when null; this event attaches no currency.
        val roomPrice = room.pricing.limit
        if (roomPrice != null) {
            params["room_price"] = roomPrice
        }


        // addRoomFbParams mutates params in place and returns the same map, so roomParamsFb and
        // params are one object. The fb keys are written last and would replace any same-named
        // key, though none of the keys above share their names.
        val roomParamsFb = addRoomFbParams(params, room)

        return AnalyticsEvent("room.detail.show", roomParamsFb)
    }

////////////////////////////////////////////////////////////////////////////////

    // ENQUIRY
    fun enquiryButtonClicked(userId: Int, room: Room): AnalyticsEvent {

        // Clicked and cancelled pass withCity = false, so only enquirySent adds room_city. All
        // three otherwise share the parameter set built by enquiryEvent.
        return enquiryEvent("enquiry.button.clicked", userId, room, false)
    }

    fun enquiryCancelled(userId: Int, room: Room): AnalyticsEvent {

        return enquiryEvent("enquiry.cancelled", userId, room, false)
    }

    fun enquirySent(userId: Int, room: Room): AnalyticsEvent {

        return enquiryEvent("enquiry.sent", userId, room, true)
    }

////////////////////////////////////////////////////////////////////////////////

    // ROOM MANAGEMENT HOME
    fun roomHomeButtonClick(): AnalyticsEvent {

        return AnalyticsEvent("room.home.button.click")
    }

    @JvmStatic
    fun roomListDraftShow(roomId: Int): AnalyticsEvent {

        // The draft-list, verify-phone and room-form events below that take a non-null Int always
        // carry room_id and nothing else; only the event name tells them apart.
        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.draft.show", params)
    }

    @JvmStatic
    fun myRoomsButtonClick(): AnalyticsEvent {

        return AnalyticsEvent("room.myrooms.button.click")
    }

////////////////////////////////////////////////////////////////////////////////

    // VERIFY PHONE
    @JvmStatic
    fun roomVerifyPhoneAccept(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        // Accept, close and show for phone verification share the same one-key map. A consumer can
        // pair a show with its outcome only through room_id.
        return AnalyticsEvent("room.list.verify_phone.accept", params)
    }

    @JvmStatic
    fun roomVerifyPhoneClose(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.verify_phone.close", params)
    }

    @JvmStatic
    fun roomVerifyPhoneShow(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.verify_phone.show", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // ROOM EDIT
    @JvmStatic
    fun roomFormInitEmpty(): AnalyticsEvent {

        // The empty-form event has no room id, since no room exists yet when the form opens blank.
        return AnalyticsEvent("room.list.form.initEmpty")
    }

    @JvmStatic
    fun roomFormShow(roomId: Int?): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // Unlike the Int-only room-form events, room_id is stored even when it is null. An unsaved
        // room therefore yields a room_id key mapped to null rather than an absent key;
        // roomFormClose behaves the same way.
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.show", params)
    }

    @JvmStatic
    fun roomFormClose(roomId: Int?): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.close", params)
    }

    @JvmStatic
    fun roomFormCreate(roomDraft: RoomDraft2): AnalyticsEvent {

        // The creation snapshot is built from the draft. Each optional draft value is added only
        // when non-null, so the map holds just the fields that were filled.
        val params = HashMap<String, Any?>()

        // room_id is taken from the draft's ageMin property; when ageMin is null, room_id is left
        // out.
        val roomId = roomDraft.ageMin
        if (roomId != null) {
            params["room_id"] = roomId
        }

        // room_country comes from the draft's region and room_city from its city, each skipped
        // when null.
        val country = roomDraft.region
        if (country != null) {
            params["room_country"] = country
        }

        val city = roomDraft.city
        if (city != null) {
            params["room_city"] = city
        }

        // deposit must be non-null here, because !! throws a NullPointerException otherwise. Price
        // details are reported only when its flag is false. When the flag is true, room_price,
        // price_currency and bills_included are all left out together.
        if (!roomDraft.deposit!!.flag) {

            val prices = roomDraft.deposit!!

            val price = prices.limit
            if (price != null) {
                params["room_price"] = price
            }

            // price_currency is the deposit's name and bills_included is its enabled value; each
            // is skipped when null, independently of room_price.
            val currency = prices.name
            if (currency != null) {
                params["price_currency"] = currency
            }

            val billsIncluded = prices.enabled
            if (billsIncluded != null) {
                params["bills_included"] = billsIncluded
            }
        }

        // property_type, bed_type, available_from and available_to come from the draft's level,
        // status, createdAt and updatedAt in that order. Each is added only when non-null and is
        // passed through unformatted.
        val propertyType = roomDraft.level
        if (propertyType != null) {
            params["property_type"] = propertyType
        }

        val bedType = roomDraft.status
        if (bedType != null) {
            params["bed_type"] = bedType
        }

        val availableFrom = roomDraft.createdAt
        if (availableFrom != null) {
            params["available_from"] = availableFrom
        }

        val availableTo = roomDraft.updatedAt
        if (availableTo != null) {
            params["available_to"] = availableTo
        }

        // policy must be non-null, or the !! throws. minimum_stay is min.value and is sent only
        // when min is not zero, so a zero minimum stay leaves the key out.
        if (!roomDraft.policy!!.min.isZero) {
            params["minimum_stay"] = roomDraft.policy!!.min.value
        }

        // availability must also be non-null. When its unknown flag is set, occupation and the age
        // bounds are all skipped. Otherwise each is checked against its own unknown flag.
        if (!roomDraft.availability!!.unknown) {

            val preferences = roomDraft.availability!!

            if (!preferences.occupation.isUnknown) {
                // The value sent as occupation is the nested occupation's type, not the wrapper
                // object.
                params["occupation"] = preferences.occupation.occupation.type
            }

            if (!preferences.ages.unknown) {
                // age_min and age_max come from the same ages object under the same check, so a
                // consumer sees both or neither.
                params["age_min"] = preferences.ages.minAge
                params["age_max"] = preferences.ages.maxAge
            }
        }

        return AnalyticsEvent("room.list.form.create", params)
    }

    @JvmStatic
    fun roomFormSave(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // Save, success and failure share one shape holding only room_id; only the event name
        // tells the outcome apart.
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.save", params)
    }

    @JvmStatic
    fun roomFormSaveSuccess(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.save.success", params)
    }

    @JvmStatic
    fun roomFormSaveFailure(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.save.failure", params)
    }

    @JvmStatic
    fun roomFormRepublish(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.republish", params)
    }

    @JvmStatic
    fun roomFormPropertyShow(): AnalyticsEvent {

        // The step "show" events carry no room id, while the matching "valid" events below require
        // one. A show and a valid for the same step can therefore not be joined on room_id from
        // these parameters alone.
        return AnalyticsEvent("room.list.form.property.show")
    }

    @JvmStatic
    fun roomFormRoomShow(): AnalyticsEvent {

        return AnalyticsEvent("room.list.form.room.show")
    }

    @JvmStatic
    fun roomFormAmenitiesValid(roomId: Int): AnalyticsEvent {

        // Each field-valid event sends only room_id and names the field inside the event string.
        // Tracking a new form step therefore means adding a new method with its own name rather
        // than passing a parameter.
        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.amenities.valid", params)
    }

    @JvmStatic
    fun roomFormTitleValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.title.valid", params)
    }

    @JvmStatic
    fun roomFormDescriptionValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.description.valid", params)
    }

    @JvmStatic
    fun roomFormLocationShow(): AnalyticsEvent {

        return AnalyticsEvent("room.list.form.location.show")
    }

    @JvmStatic
    fun roomFormLocationValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.location.valid", params)
    }

    @JvmStatic
    fun roomFormPhotosShow(): AnalyticsEvent {

        return AnalyticsEvent("room.list.form.photos.show")
    }

    @JvmStatic
    fun roomFormPicturesValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.pictures.valid", params)
    }

    @JvmStatic
    fun roomFormPlaceTypeValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.place_type.valid", params)
    }

    @JvmStatic
    fun roomFormFlatmateShow(): AnalyticsEvent {

        return AnalyticsEvent("room.list.form.flatmate.show")
    }

    @JvmStatic
    fun roomFormPriceValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.price.valid", params)
    }

    @JvmStatic
    fun roomFormAvailableToValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.available_to.valid", params)
    }

    @JvmStatic
    fun roomFormStayValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.stay.valid", params)
    }

    @JvmStatic
    fun roomFormBedTypeValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.bed_type.valid", params)
    }

    @JvmStatic
    fun roomFormRoommatesValid(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId

        return AnalyticsEvent("room.list.form.roommates.valid", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // ACCOUNT LOGIN
    @JvmStatic
    fun accountLoginSuccess(): AnalyticsEvent {

        // Login success carries no user id, while sign-up success below does.
        return AnalyticsEvent("account.login.button.click.success")
    }

////////////////////////////////////////////////////////////////////////////////

    // ACCOUNT SIGN UP
    @JvmStatic
    fun accountSignSuccess(userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // user_id here is the id passed in by the caller after sign-up succeeds.
        params["user_id"] = userId

        return AnalyticsEvent("account.sign.button.click.success", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // PROFILE EDIT
    fun profileEditButtonClick(): AnalyticsEvent {

        // Not @JvmStatic, unlike the other profile-edit events, so Java callers reach it through
        // AnalyticsEvents.INSTANCE.
        return AnalyticsEvent("profile.edit.button.click")
    }

    @JvmStatic
    fun profileEditStudiesValid(): AnalyticsEvent {

        // The profile field-valid events carry no parameters; the field is identified only by the
        // event name.
        return AnalyticsEvent("profile.edit.form.studies.valid")
    }

    @JvmStatic
    fun profileEditWorkValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.work.valid")
    }

    @JvmStatic
    fun profileEditDescriptionValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.description.valid")
    }

    @JvmStatic
    fun profileEditSurnameValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.surname.valid")
    }

    @JvmStatic
    fun profileEditNameValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.name.valid")
    }

    @JvmStatic
    fun profileEditPictureValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.picture.valid")
    }

    @JvmStatic
    fun profileEditBirthDateValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.birth_date.valid")
    }

    @JvmStatic
    fun profileEditOccupationValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.occupation.valid")
    }

    @JvmStatic
    fun profileEditGenderValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.gender.valid")
    }

    @JvmStatic
    fun profileEditLanguagesValid(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.languages.valid")
    }

    @JvmStatic
    fun profileEditSave(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.save")
    }

    @JvmStatic
    fun profileEditFormClose(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.close")
    }

    @JvmStatic
    fun profileEditFormShow(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.show")
    }

    @JvmStatic
    fun profileEditSaveFailure(): AnalyticsEvent {

        return AnalyticsEvent("profile.edit.form.save.failure")
    }

    @JvmStatic
    fun profileEditSaveSuccess(user: SearchPreferences): AnalyticsEvent {

        // Only the success event of profile editing carries parameters. Show, close, save and
        // failure send the name alone.
        val params = HashMap<String, Any?>()

        // birth_date is added only when the date is set. A new SimpleDateFormat is created on each
        // call, so no formatter instance is shared between calls; the class is not thread-safe.
        // The fixed pattern gives a four-digit year, two-digit month and two-digit day joined by
        // hyphens. Locale.ENGLISH keeps the output independent of the device locale.
        if (!user.birthDate.isUnset) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            params["birth_date"] = dateFormat.format(user.birthDate.date)
        }

        // occupation is duration.type and user_id is minAge, both read from the SearchPreferences
        // argument. Both keys are always present, even if the values are null.
        params["occupation"] = user.duration.type
        params["user_id"] = user.minAge

        return AnalyticsEvent("profile.edit.form.save.success", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // ROOM SIMILAR CLICKED
    fun roomSimilarClicked(userId: Int, roomId: Int, parentRoomId: Int, connectionId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["user_id"] = userId
        params["room_id"] = roomId
        params["parent_room_id"] = parentRoomId
        params["connection_id"] = connectionId
        // The inbox variant hard-codes screen as "inbox" and adds connection_id.
        // roomSimilarWithParentClicked below sends the same event name with neither key, so the
        // two can be told apart by whether screen is present.
        params["screen"] = "inbox"

        return AnalyticsEvent("room.similar.clicked", params)
    }

    fun roomSimilarWithParentClicked(userId: Int, similarRoom: Room,
                                     parentRoom: Room): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["user_id"] = userId
        params["room_id"] = similarRoom.id
        params["parent_room_id"] = parentRoom.id

        return AnalyticsEvent("room.similar.clicked", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // BOOKING
    @JvmStatic
    fun bookingDatesContinued(bookingConfig: BookingConfig): AnalyticsEvent {

        // Booking events start from bookingConfigParams (user_id, creator, seeker_id, room_id plus
        // the fb room keys). They then add a screen value naming where the event fired, here
        // "booking_dates".
        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_dates"

        return AnalyticsEvent("booking_request.dates.continued", params)
    }

    @JvmStatic
    fun bookingDatesCancelled(bookingConfig: BookingConfig): AnalyticsEvent {

        // Continued and cancelled on the dates screen differ only in the event name.
        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_dates"

        return AnalyticsEvent("booking_request.dates.cancelled", params)
    }

    @JvmStatic
    fun bookingMessageContinued(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_messages"

        return AnalyticsEvent("booking_request.message.continued", params)
    }

    fun bookingRequestButtonClicked(bookingConfig: BookingConfig): AnalyticsEvent {

        // Not @JvmStatic, so Java callers need AnalyticsEvents.INSTANCE. The screen is
        // "inbox_message" because the request button is pressed from a chat message.
        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "inbox_message"

        return AnalyticsEvent("booking_request.button.clicked", params)
    }

    @JvmStatic
    fun bookingRequestPaymentMethodClicked(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_setup"

        return AnalyticsEvent("booking_request.payment.method.clicked", params)
    }

    @JvmStatic
    fun bookingRequestPaymentShown(bookingConfig: BookingConfig): AnalyticsEvent {

        // The payment-method click and payment shown events both report "booking_setup". The
        // reply-side variants further down use the same screen name, so the event prefix is what
        // separates request from reply.
        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_setup"

        return AnalyticsEvent("booking_request.payment.shown", params)
    }

    @JvmStatic
    fun bookingChatOpened(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_summary"

        return AnalyticsEvent("booking_request_reply.chat.opened", params)
    }

    @JvmStatic
    fun bookingChatOpenedExpired(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        // Uses the same event name as bookingChatOpened but adds inbox_status = "expired" instead
        // of screen. The two are distinguished only by which key is present.
        params["inbox_status"] = "expired"

        return AnalyticsEvent("booking_request_reply.chat.opened", params)
    }

    @JvmStatic
    fun bookingRequestSummaryShown(bookingConfig: BookingConfig, priceWithCurrency: String?): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)

        // A missing price is stored as the string "N/A" rather than being omitted. This keeps
        // price_with_currency present in every summary, sent and accepted event.
        params["price_with_currency"] = if (priceWithCurrency == null) {
            "N/A"
        } else {
            priceWithCurrency
        }

        params["screen"] = "booking_summary"

        return AnalyticsEvent("booking_request.summary.shown", params)
    }

    @JvmStatic
    fun bookingRequestSent(bookingConfig: BookingConfig, priceWithCurrency: String?): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)

        params["price_with_currency"] = if (priceWithCurrency == null) {
            "N/A"
        } else {
            priceWithCurrency
        }

        params["screen"] = "booking_summary"

        return AnalyticsEvent("booking_request.sent", params)
    }

    fun bookingReplyClicked(bookingConfig: BookingConfig): AnalyticsEvent {

        // Reply clicks get no screen key, and neither do resend clicks below; they carry only the
        // bookingConfigParams keys.
        val params = bookingConfigParams(bookingConfig)

        return AnalyticsEvent("booking_request_reply.clicked", params)
    }

    @JvmStatic
    fun bookingReplyPaymentShown(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_setup"

        return AnalyticsEvent("booking_request_reply.payment.shown", params)
    }

    @JvmStatic
    fun bookingReplySummaryShown(bookingConfig: BookingConfig, priceWithCurrency: String?): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)

        params["price_with_currency"] = if (priceWithCurrency == null) {
            "N/A"
        } else {
            priceWithCurrency
        }

        params["screen"] = "booking_summary"

        return AnalyticsEvent("booking_request_reply.summary.shown", params)
    }

    @JvmStatic
    fun bookingReplyAccepted(bookingConfig: BookingConfig, priceWithCurrency: String?): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)

        params["price_with_currency"] = if (priceWithCurrency == null) {
            "N/A"
        } else {
            priceWithCurrency
        }

        // Accepting a reply reports "booking_setup", while the reply summary reports
        // "booking_summary", even though both carry the price.
        params["screen"] = "booking_setup"

        return AnalyticsEvent("booking_request_reply.accepted", params)
    }

    @JvmStatic
    fun bookingReplyPaymentMethodClicked(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_setup"

        return AnalyticsEvent("booking_request_reply.payment.method.clicked", params)
    }

    @JvmStatic
    fun bookingReplyPaymentMethodSaved(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_setup"

        return AnalyticsEvent("booking_request_reply.payment.method.saved", params)
    }

    @JvmStatic
    fun bookingMoveInSelected(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        // Move-in and move-out selections both report "booking_dates" and differ only in the final
        // segment of the event name.
        params["screen"] = "booking_dates"

        return AnalyticsEvent("booking_request.dates.move_in.selected", params)
    }

    @JvmStatic
    fun bookingMoveOutSelected(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_dates"

        return AnalyticsEvent("booking_request.dates.move_out.selected", params)
    }

    @JvmStatic
    fun bookingResendClicked(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)

        return AnalyticsEvent("booking_request_reply.resend.clicked", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // BOOKING SEEKER_CHECKOUT
    @JvmStatic
    fun bookingSeekerCheckoutPay(bookingConfig: BookingConfig): AnalyticsEvent {

        // The checkout events build their own map instead of calling bookingConfigParams. They
        // therefore carry no creator key and no fb keys, only user_id, room_id and seeker_id.
        val params = HashMap<String, Any?>()
        params["user_id"] = bookingConfig.userId
        params["room_id"] = bookingConfig.room.id
        params["seeker_id"] = bookingConfig.displayUserId

        return AnalyticsEvent("booking_request.seeker_checkout_pay", params)
    }

    @JvmStatic
    fun bookingSeekerCheckoutSuccess(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["user_id"] = bookingConfig.userId
        params["room_id"] = bookingConfig.room.id
        params["seeker_id"] = bookingConfig.displayUserId

        return AnalyticsEvent("booking_request.seeker_checkout_success", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // SEARCH SCREEN
    fun searchScreenSearchClicked(listingFilter: ListingFilter?): AnalyticsEvent {
        // With a null filter, or a filter whose query or its value() is null, the event is still
        // created, with an empty map. Otherwise city is the query's value.
        val params = HashMap<String, Any?>()
        if (listingFilter != null) {
            listingFilter.query?.value()?.let { city -> params["city"] = city }
        }

        return AnalyticsEvent("search_screen_search_clicked", params)
    }

    fun searchScreenCitySelected(city: String): AnalyticsEvent {

        // Every value put here must be present.
        val params = HashMap<String, Any?>()
        // The picked city is stored as given; callers pass a non-null String, so the key is always
        // present.
        params["city"] = city

        return AnalyticsEvent("search_screen_city_selected", params)
    }

    fun searchScreenCityDistrictSelected(city: String, district: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["city"] = city
        // The district event repeats the city, so a district selection can be grouped by city
        // without joining to the earlier city event.
        params["district"] = district

        return AnalyticsEvent("search_screen_city_district_selected", params)
    }

    fun searchScreenCollectionSelected(collectionName: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["collection_name"] = collectionName

        return AnalyticsEvent("search_screen_collection_selected", params)
    }

    fun searchScreenCollectionRoomSelected(collectionName: String, roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["collection_name"] = collectionName
        // The collection room event pairs the collection name with the room chosen from it, so
        // collection_name appears in both collection events.
        params["room_id"] = roomId

        return AnalyticsEvent("search_screen_collection_room_selected", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // GUARANTEE
    @JvmStatic
    fun guaranteeBannerClicked(bookingConfig: BookingConfig): AnalyticsEvent {

        // Banner and learn-more events each come in two forms that share one event name. The
        // booking form adds bookingConfigParams with screen "booking_request_summary". The inbox
        // form sends only screen "inbox_message", so screen is the only reliable way to split
        // them.
        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_request_summary"

        return AnalyticsEvent("badi_guarantee.banner.clicked", params)
    }

    @JvmStatic
    fun guaranteeBannerClickedFromInbox(): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["screen"] = "inbox_message"

        return AnalyticsEvent("badi_guarantee.banner.clicked", params)
    }

    @JvmStatic
    fun guaranteeLearnMoreClicked(bookingConfig: BookingConfig): AnalyticsEvent {

        val params = bookingConfigParams(bookingConfig)
        params["screen"] = "booking_request_summary"

        return AnalyticsEvent("badi_guarantee.learn_more.clicked", params)
    }

    @JvmStatic
    fun guaranteeLearnMoreClickedFromInbox(): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["screen"] = "inbox_message"

        return AnalyticsEvent("badi_guarantee.learn_more.clicked", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // INBOX
    fun inboxHelpAgentClicked(userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // The help-agent click sends only user_id.
        params["user_id"] = userId

        return AnalyticsEvent("inbox.help.agent.clicked", params)
    }

    @JvmStatic
    fun overviewCardClicked(roomId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // The overview card click sends only room_id; its event name sits under "overview", not
        // "inbox".
        params["room_id"] = roomId

        return AnalyticsEvent("overview.card.analytics.clicked", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // PROFILE COMPLETE
    @JvmStatic
    fun profileCompleteCtaClick(): AnalyticsEvent {

        // The three profile-complete prompt events carry no parameters.
        return AnalyticsEvent("profile.complete.cta.click")
    }

    @JvmStatic
    fun profileCompleteCtaClose(): AnalyticsEvent {

        return AnalyticsEvent("profile.complete.cta.close")
    }

    @JvmStatic
    fun profileCompleteCtaShow(): AnalyticsEvent {

        return AnalyticsEvent("profile.complete.cta.show")
    }

////////////////////////////////////////////////////////////////////////////////

    // REVIEW
    private fun reviewBannerEvent(eventName: String, reviewId: Int,
                                  screen: String): AnalyticsEvent {

        // Shared builder for the four review-banner methods. They differ only in the event name
        // (click or shown) and the screen ("home" or "overview"); review_id and screen are always
        // present.
        val params = HashMap<String, Any?>()
        params["review_id"] = reviewId
        params["screen"] = screen

        return AnalyticsEvent(eventName, params)
    }

    fun reviewPendingBannerClickHome(reviewId: Int): AnalyticsEvent {

        return reviewBannerEvent("review.pending_banner.click", reviewId, "home")
    }

    fun reviewPendingBannerClickOverview(reviewId: Int): AnalyticsEvent {

        return reviewBannerEvent("review.pending_banner.click", reviewId, "overview")
    }

    fun reviewPendingBannerShownHome(reviewId: Int): AnalyticsEvent {

        return reviewBannerEvent("review.pending_banner.shown", reviewId, "home")
    }

    fun reviewPendingBannerShownOverview(reviewId: Int): AnalyticsEvent {

        return reviewBannerEvent("review.pending_banner.shown", reviewId, "overview")
    }

////////////////////////////////////////////////////////////////////////////////

    // VALUE ADDED SERVICE

    fun valueAddedActivate(roomId: Int, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // The value-added activation always sends both room_id and user_id, because both arguments
        // are non-null.
        params["room_id"] = roomId
        params["user_id"] = userId

        return AnalyticsEvent("value_added.educational_screen.activate", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // UPLOAD PICTURE
    fun uploadPicture(isSuccessful: String,
                      connectionStatus: String?,
                      responseTime: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // successful and response_time arrive as strings and are stored unchanged, so any
        // conversion from a Boolean or a duration happens in the caller. connection_status is
        // omitted when null.
        params["successful"] = isSuccessful
        if (connectionStatus != null) {
            params["connection_status"] = connectionStatus
        }
        params["response_time"] = responseTime

        return AnalyticsEvent("upload_picture", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // SETTINGS PRIVACY MARKETING
    fun settingsMarketingCheck(): AnalyticsEvent {

        return AnalyticsEvent("settings.privacy.marketing.check")
    }

    fun settingsMarketingUncheck(): AnalyticsEvent {

        return AnalyticsEvent("settings.privacy.marketing.uncheck")
    }

////////////////////////////////////////////////////////////////////////////////

    // SEARCH RESULTS
    fun searchResultShown(userId: Int?, listingId: Int, city: String?,
                          country: String,
                          savedSearchId: Optional<Int>): AnalyticsEvent {

        // Builds the search-result event. The map is then passed to addListingFbParams, which adds
        // its keys to the same map.
        val params = HashMap<String, Any?>()

        if (userId != null) {
            params["user_id"] = userId
        }

        if (city != null) {
            params["city_search"] = city
        }

        // saved_search_id needs two checks: the Optional must not be absent, and the value it
        // holds must be non-null. For example, a present Optional holding 42 adds saved_search_id
        // = 42, while an absent one adds nothing.
        if (!savedSearchId.isAbsent) {

            val searchId = savedSearchId.value()

            if (searchId != null) {
                params["saved_search_id"] = searchId
            }
        }

        // city is sent twice, as city_search here and as fb_city in addListingFbParams. fb_country
        // is always set, because country is non-null.
        val listingParamsFb = addListingFbParams(params, listingId, city, country)

        return AnalyticsEvent("search.result.shown.success", listingParamsFb)
    }

////////////////////////////////////////////////////////////////////////////////

    // ERRORS

    fun muteMicrophoneError(error: Throwable): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // extra holds the Throwable's localizedMessage, which is null for an exception created
        // without a message. The key is then present with a null value rather than missing.
        params["extra"] = error.localizedMessage

        return AnalyticsEvent("mute_microphone_error", params)
    }

    fun recentSearchesError(error: Throwable): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["extra"] = error.localizedMessage

        return AnalyticsEvent("recent_searches_error_when_retrieving_from_prefs", params)
    }

    fun purchaseValidationError(userId: Int, error: Throwable): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // The purchase validation error also records user_id, so failures can be grouped per user;
        // the other two error events carry only extra.
        params["user_id"] = userId
        params["extra"] = error.localizedMessage

        return AnalyticsEvent("purchase_validation_error", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // MARK: - Helpers

    private fun enquiryEvent(eventName: String, userId: Int, room: Room,
                             withCity: Boolean): AnalyticsEvent {

        // user_id and seeker_id both receive the same userId, so enquiry events always report the
        // sender as the seeker.
        val params = HashMap<String, Any?>()
        params["user_id"] = userId
        params["room_id"] = room.id
        params["match_profile"] = matchProfileValue(room.matchProfile)
        params["seeker_id"] = userId

        // Only enquirySent passes withCity = true; room_city is then added when address.address is
        // non-null.
        if (withCity) {

            val roomCity = room.address.address
            if (roomCity != null) {
                params["room_city"] = roomCity
            }
        }

        return AnalyticsEvent(eventName, params)
    }

    private fun bookingConfigParams(
            bookingConfig: BookingConfig): HashMap<String, Any?> {

        // A fresh map is returned on each call, so callers can add screen or other keys without
        // affecting other events. creator comes from roleName, and room_id and the fb keys come
        // from bookingConfig.room.
        val params = HashMap<String, Any?>()
        params["user_id"] = bookingConfig.userId
        params["creator"] = roleName(bookingConfig.userRole)
        params["seeker_id"] = bookingConfig.displayUserId
        params["room_id"] = bookingConfig.room.id

        return addRoomFbParams(params, bookingConfig.room)
    }

    private fun roleName(role: UserRole): String {

        // Any role whose isLister is false is reported as "seeker"; there is no third value.
        return if (role.isLister) "lister" else "seeker"
    }

    private fun matchProfileValue(matchProfile: TriState): String {

        // TriState is checked for true first and then for false. A value that is neither yields an
        // empty string, so match_profile is never null.
        return if (matchProfile.isTrue) {
            "1"
        } else if (matchProfile.isFalse) {
            "0"
        } else {
            ""
        }
    }

////////////////////////////////////////////////////////////////////////////////

    // FB

    private fun addRoomFbParams(params: HashMap<String, Any?>,
                                room: Room): HashMap<String, Any?> {

        // fb_content_type is always "home_listing" and fb_content_id is the room id. fb_city and
        // fb_country come from address.address and address.description and are each skipped when
        // null.
        params["fb_content_type"] = "home_listing"
        params["fb_content_id"] = room.id

        val city = room.address.address

        if (city != null) {
            params["fb_city"] = city
        }

        val country = room.address.description

        if (country != null) {
            params["fb_country"] = country
        }

        return params
    }

    private fun addListingFbParams(params: HashMap<String, Any?>,
                                   listingId: Int, city: String?,
                                   country: String): HashMap<String, Any?> {

        // Produces the same keys as addRoomFbParams but from explicit arguments. fb_country is
        // unconditional because country is non-null, and the map passed in is the one returned.
        params["fb_content_type"] = "home_listing"
        params["fb_content_id"] = listingId

        if (city != null) {
            params["fb_city"] = city
        }

        params["fb_country"] = country

        return params
    }

////////////////////////////////////////////////////////////////////////////////

    // STANDALONE BOOSTING

    fun standaloneBoostingListingView(): AnalyticsEvent {

        // Listing-selection view and continue events carry no parameters; the room is chosen only
        // after them.
        return AnalyticsEvent("badi.standalone_boosting.listing_selection.screen.view")
    }

    fun standaloneBoostingListingContinue(): AnalyticsEvent {

        return AnalyticsEvent("badi.standalone_boosting.listing_selection.screen.continue")
    }

    fun standaloneBoostingView(roomId: Int?, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // room_id falls back to the string "N/A" when null, so its value is an Int or a String
        // depending on the call. user_id is always an Int.
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId

        return AnalyticsEvent("badi.standalone_boosting.screen.view", params)
    }

    fun standaloneBoostingContinue(roomId: Int?, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId

        return AnalyticsEvent("badi.standalone_boosting.screen.continue", params)
    }

    fun standaloneBoostingSuccessView(roomId: Int?, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId

        return AnalyticsEvent("badi.standalone_boosting.success.screen.view", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // UPSELL BOOSTING

    fun upsellBoostingListingView(): AnalyticsEvent {

        // The upsell variants mirror the standalone ones key for key; only the event-name segment
        // differs.
        return AnalyticsEvent("badi.upsell_boosting.listing_selection.screen.view")
    }

    fun upsellBoostingListingContinue(): AnalyticsEvent {

        return AnalyticsEvent("badi.upsell_boosting.listing_selection.screen.continue")
    }

    fun upsellBoostingView(roomId: Int?, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // The same "N/A" fallback for room_id applies here as in the standalone boosting events.
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId

        return AnalyticsEvent("badi.upsell_boosting.screen.view", params)
    }

    fun upsellBoostingContinue(roomId: Int?, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId

        return AnalyticsEvent("badi.upsell_boosting.screen.continue", params)
    }

    fun upsellBoostingSuccessView(roomId: Int?, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId

        return AnalyticsEvent("badi.upsell_boosting.success.screen.view", params)
    }

////////////////////////////////////////////////////////////////////////////////

    fun listerAcceptanceUserInfoView(roomId: Int, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // The lister-acceptance events always send both ids, with no fallback, because both
        // arguments are non-null.
        params["room_id"] = roomId
        params["user_id"] = userId

        return AnalyticsEvent("lister_acceptance.screen.user_information.view", params)
    }

    fun listerAcceptancePicturesView(roomId: Int, userId: Int): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId
        params["user_id"] = userId

        return AnalyticsEvent("lister_acceptance.screen.pictures.view", params)
    }

////////////////////////////////////////////////////////////////////////////////

    // PLUS

    fun plusScreenView(roomId: Int?, userId: Int, unlock: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // unlock is passed through unchanged. room_id falls back to "N/A" like the boosting
        // events.
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId
        params["unlock"] = unlock

        return AnalyticsEvent("badi.plus.screen.view", params)
    }

    fun plusScreenContinue(roomId: Int?, userId: Int, unlock: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId
        params["unlock"] = unlock

        return AnalyticsEvent("badi.plus.screen.continue", params)
    }

    fun plusSuccessView(roomId: Int?, userId: Int, unlock: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId
        params["unlock"] = unlock

        return AnalyticsEvent("badi.plus.success.screen.view", params)
    }


    fun plusInfoClick(roomId: Int?, userId: Int, unlock: String, infoIcon: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        params["room_id"] = roomId ?: "N/A"
        params["user_id"] = userId
        params["unlock"] = unlock
        // The info click adds info_icon to the usual plus keys.
        params["info_icon"] = infoIcon

        return AnalyticsEvent("badi.plus.info.click", params)
    }

    fun plusBannerClick(userId: Int, unlock: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // The banner click carries no room_id key at all, not even "N/A".
        params["user_id"] = userId
        params["unlock"] = unlock

        return AnalyticsEvent("badi.plus.banner.click", params)
    }

    fun plusPushNotificationView(roomId: Int?, userId: Int, unlock: String): AnalyticsEvent {

        val params = HashMap<String, Any?>()
        // Here a null roomId leaves room_id out instead of sending "N/A" as the other plus events
        // do, so consumers see an absent key for this event name.
        if (roomId != null) params["room_id"] = roomId
        params["user_id"] = userId
        params["unlock"] = unlock

        return AnalyticsEvent("badi.plus.push_notification.screen.view", params)
    }

    fun plusListingView(): AnalyticsEvent {
        // The plus listing-selection view and accept events carry no parameters, like the boosting
        // listing-selection events.
        return AnalyticsEvent("badi.plus.listing_selection.screen.view")
    }

    fun plusListingAccept(): AnalyticsEvent {
        return AnalyticsEvent("badi.plus.listing_selection.screen.accept")
    }
}

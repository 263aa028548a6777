// Stand-in for the app's own REST API, in memory: the booking and payment calls of BadiApiService
// (booking requests: availability, preview, create, book now, accept, decline, retry payment,
// checkout, proposals of a room; payouts account and bank account; payments account; phone and
// e-mail confirmation by code). Each answer is computed from ApiState and what was sent; what a
// call sends is kept there. Nothing is paid: a payment's outcome is what this answers. Not the app's code.
package com.evdara.stub.api;

import com.evdara.data.remote.entity.BankAccountRequest;
import com.evdara.data.remote.entity.BookingPricingRemote;
import com.evdara.data.remote.entity.BookingProposalDataRemote;
import com.evdara.data.remote.entity.BookingProposalsRemote;
import com.evdara.data.remote.entity.BookingReferenceRemote;
import com.evdara.data.remote.entity.BookingRemote;
import com.evdara.data.remote.entity.BookingRemoteData;
import com.evdara.data.remote.entity.BookingRequestAcceptRequest;
import com.evdara.data.remote.entity.BookingRequestCreationFromConnectionRequest;
import com.evdara.data.remote.entity.BookingRequestCreationFromRoomRequest;
import com.evdara.data.remote.entity.CheckConfirmationRemote;
import com.evdara.data.remote.entity.CheckConfirmationRequest;
import com.evdara.data.remote.entity.CheckoutSessionIdRemote;
import com.evdara.data.remote.entity.ConfirmPhoneRequest;
import com.evdara.data.remote.entity.ConfirmationsRemote;
import com.evdara.data.remote.entity.ConnectionRemote;
import com.evdara.data.remote.entity.CountriesRemote;
import com.evdara.data.remote.entity.CountryCodeRequest;
import com.evdara.data.remote.entity.CountryRemote;
import com.evdara.data.remote.entity.EmailRequest;
import com.evdara.data.remote.entity.MoveDatesRemote;
import com.evdara.data.remote.entity.MoveInDataRemote;
import com.evdara.data.remote.entity.MoveInRemote;
import com.evdara.data.remote.entity.MoveOutDataRemote;
import com.evdara.data.remote.entity.MoveOutInfoRemote;
import com.evdara.data.remote.entity.MoveOutRemote;
import com.evdara.data.remote.entity.PaymentRemote;
import com.evdara.data.remote.entity.PayoutDetailsRemote;
import com.evdara.data.remote.entity.PayoutMethodRemote;
import com.evdara.data.remote.entity.PayoutPersonalInformationRemote;
import com.evdara.data.remote.entity.PhoneCountriesRemote;
import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.data.remote.entity.ResponseRemote;
import com.evdara.data.remote.entity.RoomRemote;
import com.evdara.data.remote.entity.SecureBookingRemote;
import com.evdara.data.remote.entity.StrongAuthenticationRemote;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class BookingRoutes {

    /** The app's Gson writes and reads dates in this form (GeocodeApi.gson). */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final Gson GSON = new GsonBuilder().setDateFormat(DATE_FORMAT).create();
    private static final SecureRandom RANDOM = new SecureRandom();
    /** The part of the first month's rent the seeker pays as the booking fee, in percent. */
    static final int FEE_PERCENT = 10;
    /** The hours a lister has to answer a request. */
    static final int ANSWER_HOURS = 48;

    private BookingRoutes() {
    }

    static void register(ApiStandIn api) {
        api.route("GET", "/v1/account/confirmations", call -> json(confirmations(call.user())));
        api.route("POST", "/v1/account/confirmations/phone/request", BookingRoutes::requestPhone);
        api.route("POST", "/v1/account/confirmations/phone/check", BookingRoutes::checkPhone);
        api.route("POST", "/v1/account/confirmations/email/request", BookingRoutes::requestEmail);
        api.route("POST", "/v1/account/confirmations/email/check", BookingRoutes::checkEmail);
        api.route("GET", "/v1/application/account/phone_countries", BookingRoutes::phoneCountries);
        api.route("GET", "/v1/payments/account", call -> json(payment(call.user())));
        api.route("GET", "/v1/payouts/account", call -> json(payout(call.user())));
        api.route("POST", "/v1/payouts/account", BookingRoutes::createPayout);
        api.route("PUT", "/v1/payouts/account", BookingRoutes::updatePayout);
        api.route("POST", "/v1/payouts/method", BookingRoutes::addBankAccount);
        api.route("GET", "/v1/booking_requests/availability/move_in", BookingRoutes::moveIn);
        api.route("GET", "/v1/booking_requests/availability/move_out", BookingRoutes::moveOut);
        api.route("GET", "/v1/booking_requests/preview", BookingRoutes::preview);
        api.route("POST", "/v1/booking_requests", BookingRoutes::createFromConnection);
        api.route("POST", "/v1/booking_requests/book_now", BookingRoutes::bookNow);
        api.route("GET", "/v1/booking_requests/(\\d+)", call -> json(new BookingRemote(data(call, visible(call)))));
        api.route("GET", "/v1/bookings/([^/]+)", BookingRoutes::byReference);
        api.route("PUT", "/v1/booking_requests/(\\d+)/accept", BookingRoutes::accept);
        api.route("PUT", "/v1/booking_requests/(\\d+)/decline", BookingRoutes::decline);
        api.route("POST", "/v1/booking_requests/(\\d+)/retry_payment", BookingRoutes::retryPayment);
        api.route("POST", "/v1/booking_requests/(\\d+)/checkout", BookingRoutes::checkout);
        api.route("POST", "/v1/rooms/(\\d+)/requests/create", BookingRoutes::roomRequest);
        api.route("GET", "/v1/rooms/(\\d+)/booking_proposals", BookingRoutes::proposals);
    }

    private static Object json(Object entity) {
        return GSON.toJsonTree(entity);
    }

    private static <T> T body(ApiStandIn.Call call, Class<T> type) {
        try {
            T value = GSON.fromJson(call.body.isEmpty() ? "{}" : call.body, type);
            if (value == null) {
                throw new ApiError(400, "invalid_params", "No body");
            }
            return value;
        } catch (JsonParseException e) {
            throw new ApiError(400, "invalid_params", "The body does not fit " + type.getSimpleName());
        }
    }

    private static String code() {
        return String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
    }

    // confirmations

    static ConfirmationsRemote confirmations(ApiState.User user) {
        ConfirmationsRemote confirmations = new ConfirmationsRemote();
        confirmations.email = user.emailConfirmed;
        confirmations.phone = user.phoneConfirmed;
        confirmations.facebook = false;
        confirmations.google = false;
        return confirmations;
    }

    /** A number of 6 to 15 digits in a country the state offers; a new code replaces a waiting one. */
    private static Object requestPhone(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        ConfirmPhoneRequest request = body(call, ConfirmPhoneRequest.class);
        String digits = request.phone_number == null ? "" : request.phone_number.replaceAll("[\\s-]", "");
        if (request.country == null || !call.state().phoneCountries.containsKey(request.country.toUpperCase(Locale.ROOT))) {
            throw new ApiError(422, "invalid_country", "The country is not offered");
        }
        if (!digits.matches("\\+?\\d{6,15}")) {
            throw new ApiError(422, "invalid_phone_number", "The phone number is not valid");
        }
        user.phone = digits;
        user.phoneCountry = request.country.toUpperCase(Locale.ROOT);
        user.phoneConfirmed = false;
        user.phoneCode = code();
        return null;
    }

    /** A code that is not the one sent answers confirmed false (the app shows its not-confirmed message). */
    private static Object checkPhone(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        CheckConfirmationRequest request = body(call, CheckConfirmationRequest.class);
        if (user.phoneCode == null) {
            throw new ApiError(422, "confirmation_not_requested", "No code was sent");
        }
        CheckConfirmationRemote remote = new CheckConfirmationRemote();
        remote.confirmed = user.phoneCode.equals(request.code);
        if (remote.confirmed) {
            user.phoneCode = null;
            user.phoneConfirmed = true;
        }
        return json(remote);
    }

    /** The code goes to the address sent (the account's own when none is sent). */
    private static Object requestEmail(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        EmailRequest request = body(call, EmailRequest.class);
        if (request.email != null && !request.email.equalsIgnoreCase(user.email)) {
            ApiState.User other = call.state().user(request.email);
            if (other != null) {
                throw new ApiError(422, "email_exists", "An account with this email already exists");
            }
            if (!request.email.contains("@")) {
                throw new ApiError(422, "invalid_email", "The email is not valid");
            }
        }
        user.emailCode = code();
        return null;
    }

    private static Object checkEmail(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        CheckConfirmationRequest request = body(call, CheckConfirmationRequest.class);
        if (user.emailCode == null) {
            throw new ApiError(422, "confirmation_not_requested", "No code was sent");
        }
        CheckConfirmationRemote remote = new CheckConfirmationRemote();
        remote.confirmed = user.emailCode.equals(request.code);
        if (remote.confirmed) {
            user.emailCode = null;
            user.emailConfirmed = true;
        }
        return json(remote);
    }

    private static Object phoneCountries(ApiStandIn.Call call) {
        call.user();
        CountriesRemote countries = new CountriesRemote();
        countries.featured = new ArrayList<>();
        countries.non_featured = new ArrayList<>();
        call.state().phoneCountries.forEach((code, name) -> {
            CountryRemote country = new CountryRemote();
            country.country_code = code;
            country.country = name;
            country.flag = code;
            (call.state().featuredPhoneCountries.contains(code) ? countries.featured : countries.non_featured).add(country);
        });
        PhoneCountriesRemote remote = new PhoneCountriesRemote();
        remote.data = countries;
        return json(remote);
    }

    // payments and payouts

    /** A seeker can pay once the phone is confirmed. The e-mail and phone go out once confirmed (the app shows them as confirmed). */
    private static PaymentRemote payment(ApiState.User user) {
        PaymentRemote remote = new PaymentRemote();
        remote.missing_data = !user.phoneConfirmed;
        remote.email = user.emailConfirmed ? user.email : null;
        remote.phone = user.phoneConfirmed ? user.phone : null;
        return remote;
    }

    /** Missing data until the personal information and one bank account are in; the account has its country once created. */
    private static PayoutDetailsRemote payout(ApiState.User user) {
        PayoutDetailsRemote remote = new PayoutDetailsRemote();
        remote.missing_data = user.payoutInformation == null || user.bankAccounts.isEmpty();
        remote.email = user.emailConfirmed ? user.email : null;
        remote.phone = user.phoneConfirmed ? user.phone : null;
        remote.account = user.payoutInformation;
        if (remote.account == null && user.payoutCountry != null) {
            remote.account = new PayoutPersonalInformationRemote();
            remote.account.country = user.payoutCountry;
        }
        remote.methods = new ArrayList<>();
        for (BankAccountRequest account : user.bankAccounts) {
            PayoutMethodRemote method = new PayoutMethodRemote();
            method.country = user.payoutCountry;
            String number = account.account_number;
            method.last_four = number.substring(Math.max(0, number.length() - 4));
            remote.methods.add(method);
        }
        return remote;
    }

    private static Object createPayout(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        CountryCodeRequest request = body(call, CountryCodeRequest.class);
        if (request.country == null || !request.country.matches("[A-Za-z]{2}")) {
            throw new ApiError(422, "invalid_country", "A two-letter country is required");
        }
        user.payoutCountry = request.country.toUpperCase(Locale.ROOT);
        return json(payout(user));
    }

    private static Object updatePayout(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        PayoutPersonalInformationRemote request = body(call, PayoutPersonalInformationRemote.class);
        List<String> missing = new ArrayList<>();
        if (blank(request.first_name)) missing.add("first_name");
        if (blank(request.last_name)) missing.add("last_name");
        if (request.birth_date == null) missing.add("birth_date");
        if (blank(request.address)) missing.add("address");
        if (blank(request.city)) missing.add("city");
        if (blank(request.postal_code)) missing.add("postal_code");
        if (!missing.isEmpty()) {
            throw new ApiError(422, "invalid_params", "Missing " + String.join(", ", missing));
        }
        if (request.country == null) {
            request.country = user.payoutCountry;
        }
        user.payoutInformation = request;
        return json(payout(user));
    }

    /** An IBAN-like number: two letters, two digits, then 8 to 30 letters or digits (spaces dropped). */
    private static Object addBankAccount(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        BankAccountRequest request = body(call, BankAccountRequest.class);
        String number = request.account_number == null ? "" : request.account_number.replace(" ", "").toUpperCase(Locale.ROOT);
        if (!number.matches("[A-Z]{2}\\d{2}[A-Z0-9]{8,30}")) {
            throw new ApiError(422, "invalid_account_number", "The account number is not valid");
        }
        request.account_number = number;
        user.bankAccounts.add(request);
        return null;
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    // booking requests

    /** The room of room_id, or of the connection of connection_id; 404 when neither is known. */
    private static RoomRemote room(ApiState state, Integer roomId, Integer connectionId) {
        if (connectionId != null) {
            ConnectionRemote connection = connection(state, connectionId);
            if (connection != null && connection.room != null && connection.room.id != null) {
                roomId = connection.room.id;
            }
        }
        if (roomId != null) {
            for (ApiState.User user : state.users()) {
                for (RoomRemote room : user.rooms) {
                    if (roomId.equals(room.id)) {
                        return room;
                    }
                }
            }
        }
        throw new ApiError(404, "resource_not_found", "No such room");
    }

    private static ConnectionRemote connection(ApiState state, int connectionId) {
        for (ApiState.User user : state.users()) {
            for (ConnectionRemote connection : user.connections) {
                if (connection.id != null && connection.id == connectionId) {
                    return connection;
                }
            }
        }
        return null;
    }

    private static ApiState.User owner(ApiState state, RoomRemote room) {
        for (ApiState.User user : state.users()) {
            if (user.rooms.contains(room)) {
                return user;
            }
        }
        throw new ApiError(404, "resource_not_found", "The room has no lister");
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private static Date plus(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /** The first move-in day: the room's available_from, not before today. */
    private static Date firstMoveIn(RoomRemote room) {
        Date today = startOfDay(new Date());
        return room.available_from == null || room.available_from.before(today) ? today : startOfDay(room.available_from);
    }

    /** The last move-in day: the room's available_to, else a year after the first. */
    private static Date lastMoveIn(RoomRemote room) {
        return room.available_to != null ? startOfDay(room.available_to) : plus(firstMoveIn(room), Calendar.YEAR, 1);
    }

    private static boolean booked(ApiState state, RoomRemote room) {
        for (BookingRecord booking : state.bookings.values()) {
            if (booking.roomId == room.id && (booking.status == BookingRecord.ACCEPTED || booking.status == BookingRecord.BOOKED)) {
                return true;
            }
        }
        return false;
    }

    private static Object moveIn(ApiStandIn.Call call) {
        call.user();
        RoomRemote room = room(call.state(), call.queryInt("room_id"), call.queryInt("connection_id"));
        MoveDatesRemote dates = new MoveDatesRemote();
        dates.min_date = firstMoveIn(room);
        dates.max_date = lastMoveIn(room);
        MoveInDataRemote data = new MoveInDataRemote();
        // The app reads is_accurate as "can be booked at all" and is_available as "free on the days asked".
        data.is_available = !booked(call.state(), room);
        data.is_accurate = data.is_available && !dates.max_date.before(dates.min_date);
        data.move_in = dates;
        MoveInRemote remote = new MoveInRemote();
        remote.data = data;
        return json(remote);
    }

    /** Months the room lets for: from its min_days (at least one month) to its max_days (at most 12 if none). */
    private static int minMonths(RoomRemote room) {
        return room.min_days == null ? 1 : Math.max(1, (room.min_days + 29) / 30);
    }

    private static int maxMonths(RoomRemote room) {
        return room.max_days == null ? 12 : Math.max(minMonths(room), room.max_days / 30);
    }

    private static Object moveOut(ApiStandIn.Call call) {
        call.user();
        RoomRemote room = room(call.state(), call.queryInt("room_id"), call.queryInt("connection_id"));
        Date moveIn = queryDate(call, "move_in");
        if (moveIn == null) {
            throw new ApiError(400, "invalid_params", "move_in is required");
        }
        MoveOutInfoRemote info = new MoveOutInfoRemote();
        info.min_months = minMonths(room);
        info.max_months = maxMonths(room);
        info.min_date = plus(startOfDay(moveIn), Calendar.MONTH, info.min_months);
        info.max_date = plus(startOfDay(moveIn), Calendar.MONTH, info.max_months);
        MoveOutDataRemote data = new MoveOutDataRemote();
        data.move_out = info;
        MoveOutRemote remote = new MoveOutRemote();
        remote.data = data;
        return json(remote);
    }

    /** A Date query parameter as Retrofit writes it (Date.toString()), or in the app's JSON form. */
    private static Date queryDate(ApiStandIn.Call call, String name) {
        String value = call.query.get(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (String pattern : new String[]{"EEE MMM dd HH:mm:ss zzz yyyy", DATE_FORMAT, "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(value);
            } catch (ParseException e) {
                // the next form
            }
        }
        throw new ApiError(400, "invalid_params", name + " is not a date");
    }

    private static String currency(RoomRemote room) {
        PricingRemote price = room.monthly_price;
        return price == null || price.getCurrency() == null ? "EUR" : price.getCurrency();
    }

    private static String money(int amount, String currency) {
        return amount + " " + currency;
    }

    /**
     * The first month's rent and the fee (FEE_PERCENT of it, rounded): the seeker pays it on top and the
     * lister's payout is the rent less it. net_fee is the fee as charged (no discount here, so the fee itself).
     */
    private static BookingPricingRemote pricing(RoomRemote room, boolean seeker) {
        int amount = SearchRoutes.price(room);
        int fee = Math.round(amount * FEE_PERCENT / 100f);
        String currency = currency(room);
        return new BookingPricingRemote(money(fee, currency), money(fee, currency),
                money(seeker ? amount + fee : amount - fee, currency), seeker ? "card" : null,
                seeker ? null : "bank_account", null, money(amount, currency), null);
    }

    /** Whole months from move-in to move-out, a part month counted (at least one); the room's least without a move-out. */
    private static int months(RoomRemote room, Date moveIn, Date moveOut) {
        if (moveIn == null || moveOut == null) {
            return minMonths(room);
        }
        int months = 1;
        while (plus(startOfDay(moveIn), Calendar.MONTH, months).before(startOfDay(moveOut))) {
            months++;
        }
        return months;
    }

    /**
     * The room goes as its caller sees it (RoomRoutes.roomFor: its public address, its host). The length is the one
     * sent, else counted from the dates (exact once there is a move-out); the booking value is the rent for it.
     */
    private static BookingRemoteData data(ApiStandIn.Call call, RoomRemote room, ApiState.User seeker, ApiState.User lister,
                                          Date moveIn, Date moveOut, Integer months, int status, String reference,
                                          String message, Integer connectionId, boolean useCheckout, int hoursLeft) {
        int length = months != null ? months : months(room, moveIn, moveOut);
        // The payment summary shows the room's rent (price_description) and deposit as texts.
        RoomRemote seen = RoomRoutes.roomFor(call, call.user(), room);
        seen.price_description = money(SearchRoutes.price(room), currency(room));
        Integer deposit = room.monthly_price == null ? null : room.monthly_price.getDeposit();
        seen.deposit = money(deposit == null ? 0 : deposit, currency(room));
        return new BookingRemoteData(status, seen, AccountRoutes.user(seeker, true), AccountRoutes.user(lister, true), moveIn, moveOut,
                pricing(room, false), pricing(room, true), reference, message, hoursLeft + " hours", hoursLeft, connectionId,
                length, months != null || moveOut != null, money(SearchRoutes.price(room) * length, currency(room)),
                status == BookingRecord.BOOKED, useCheckout, null);
    }

    private static BookingRemoteData data(ApiStandIn.Call call, BookingRecord booking) {
        ApiState state = call.state();
        RoomRemote room = room(state, booking.roomId, null);
        return data(call, room, state.user(booking.seekerId), state.user(booking.listerId), booking.moveIn,
                booking.moveOut, booking.lengthInMonths, booking.status, booking.reference, booking.message,
                booking.connectionId, booking.useCheckout, hoursLeft(booking));
    }

    /** The hours left to answer the request, counted from when it was asked (none once the time is up). */
    private static int hoursLeft(BookingRecord booking) {
        long elapsed = (System.currentTimeMillis() - booking.createdAt.getTime()) / 3_600_000L;
        return (int) Math.max(0, ANSWER_HOURS - elapsed);
    }

    /** What a booking asked now would be: status 0 (initial), nothing kept. The seeker is the caller, or seeker_id for a lister. */
    private static Object preview(ApiStandIn.Call call) {
        ApiState.User caller = call.user();
        Integer connectionId = call.queryInt("connection_id");
        RoomRemote room = room(call.state(), call.queryInt("room_id"), connectionId);
        ApiState.User lister = owner(call.state(), room);
        ApiState.User seeker = caller;
        if (caller == lister) {
            Integer seekerId = call.queryInt("seeker_id");
            ConnectionRemote connection = connectionId == null ? null : connection(call.state(), connectionId);
            if (seekerId == null && connection != null && connection.other_user != null) {
                seekerId = connection.other_user.getId();
            }
            seeker = seekerId == null ? null : call.state().user(seekerId);
            if (seeker == null) {
                throw new ApiError(422, "invalid_params", "seeker_id is required");
            }
        }
        return json(new BookingRemote(data(call, room, seeker, lister, queryDate(call, "move_in"),
                queryDate(call, "move_out"), call.queryInt("length_in_months"), 0, null, null, connectionId, false,
                ANSWER_HOURS)));
    }

    /** Kept as pending when the dates fit the room and nobody has booked it; the seeker must have confirmed the phone. */
    private static BookingRecord create(ApiState state, ApiState.User seeker, RoomRemote room, Integer connectionId,
                                        Date moveIn, Date moveOut, Integer months, String message, boolean useCheckout) {
        ApiState.User lister = owner(state, room);
        if (lister == seeker) {
            throw new ApiError(422, "own_room", "A lister can't book their own room");
        }
        if (moveIn == null) {
            throw new ApiError(422, "invalid_params", "move_in is required");
        }
        if (booked(state, room)) {
            throw new ApiError(422, "room_not_available", "The room is already booked");
        }
        Date day = startOfDay(moveIn);
        if (day.before(firstMoveIn(room)) || day.after(lastMoveIn(room))) {
            throw new ApiError(422, "invalid_move_in", "The room is not available from that date");
        }
        if (moveOut != null && !moveOut.after(moveIn)) {
            throw new ApiError(422, "invalid_move_out", "The move-out date must follow the move-in date");
        }
        BookingRecord booking = new BookingRecord(state.nextBookingId++, room.id, seeker.id, lister.id,
                connectionId != null ? connectionId : conversation(state, seeker, lister, room, message));
        booking.moveIn = moveIn;
        booking.moveOut = moveOut;
        booking.lengthInMonths = months;
        booking.message = message;
        booking.useCheckout = useCheckout;
        state.bookings.put(booking.id, booking);
        room.has_booking_activity = true;
        refresh(state, booking);
        return booking;
    }

    private static SecureBookingRemote secure(ApiStandIn.Call call, BookingRecord booking) {
        SecureBookingRemote remote = new SecureBookingRemote();
        remote.data = data(call, booking);
        StrongAuthenticationRemote context = new StrongAuthenticationRemote();
        context.requires_action = false;
        remote.context = context;
        return remote;
    }

    private static Object createFromConnection(ApiStandIn.Call call) {
        ApiState.User seeker = call.user();
        BookingRequestCreationFromConnectionRequest request = body(call, BookingRequestCreationFromConnectionRequest.class);
        if (request.connection_id == null) {
            throw new ApiError(422, "invalid_params", "connection_id is required");
        }
        RoomRemote room = room(call.state(), null, request.connection_id);
        BookingRecord booking = create(call.state(), seeker, room, request.connection_id, request.move_in,
                request.move_out, request.length_in_months, null, request.use_checkout);
        return json(secure(call, booking));
    }

    private static Object bookNow(ApiStandIn.Call call) {
        ApiState.User seeker = call.user();
        BookingRequestCreationFromRoomRequest request = body(call, BookingRequestCreationFromRoomRequest.class);
        RoomRemote room = room(call.state(), request.room_id, null);
        BookingRecord booking = create(call.state(), seeker, room, null, request.move_in, request.move_out,
                request.length_in_months, request.message, request.use_checkout);
        return json(secure(call, booking));
    }

    /** A request with the room id alone: kept pending, with no dates, in the conversation it opens. */
    private static Object roomRequest(ApiStandIn.Call call) {
        ApiState.User seeker = call.user();
        RoomRemote room = room(call.state(), call.pathInt(1), null);
        ApiState.User lister = owner(call.state(), room);
        if (lister == seeker) {
            throw new ApiError(422, "own_room", "A lister can't book their own room");
        }
        BookingRecord booking = new BookingRecord(call.state().nextBookingId++, room.id, seeker.id, lister.id,
                conversation(call.state(), seeker, lister, room, null));
        call.state().bookings.put(booking.id, booking);
        room.has_booking_activity = true;
        refresh(call.state(), booking);
        return null;
    }

    /**
     * A request made from the room goes to the seeker's conversation with the lister about the room,
     * opening one if there is none, as one made from a connection has it; its message is the
     * request's message, or names the room.
     */
    private static int conversation(ApiState state, ApiState.User seeker, ApiState.User lister, RoomRemote room, String message) {
        String text = message == null || message.trim().isEmpty() ? "Booking request: " + room.title : message;
        for (ApiState.Conversation conversation : state.conversations.values()) {
            if (conversation.seeker == seeker && conversation.lister == lister && conversation.room != null && room.id.equals(conversation.room.id)) {
                InboxRoutes.addMessage(state, conversation, seeker, "text", text, null);
                return conversation.id;
            }
        }
        return state.startConversation(seeker, lister, room, text, false).id;
    }

    /** Brings the request's conversation in step with it: its lister answers a pending request from there. */
    private static void refresh(ApiState state, BookingRecord booking) {
        ApiState.Conversation conversation = state.conversations.get(booking.connectionId);
        if (conversation != null) {
            InboxRoutes.refresh(conversation, state);
        }
    }

    /** The booking of the path's id if the caller is its seeker or lister; 404 otherwise. */
    private static BookingRecord visible(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        BookingRecord booking = call.state().bookings.get(call.pathInt(1));
        if (booking == null || (booking.seekerId != user.id && booking.listerId != user.id)) {
            throw new ApiError(404, "resource_not_found", "No such booking request");
        }
        return booking;
    }

    private static Object byReference(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        String reference = call.match.group(1);
        for (BookingRecord booking : call.state().bookings.values()) {
            if (booking.reference.equals(reference) && (booking.seekerId == user.id || booking.listerId == user.id)) {
                return json(new BookingRemote(data(call, booking)));
            }
        }
        throw new ApiError(404, "resource_not_found", "No such booking");
    }

    private static void pendingFor(BookingRecord booking, ApiState.User user, boolean lister) {
        if ((lister ? booking.listerId : booking.seekerId) != user.id) {
            throw new ApiError(403, "forbidden", lister ? "Only the lister answers a request" : "Only the seeker pays");
        }
    }

    /**
     * The lister accepts a pending request; it needs a payout account with a bank account to be paid
     * into. The seeker is charged at once: with a confirmed phone (payments account complete) the
     * payment goes through (accepted), otherwise it fails (payment failed, to be recovered).
     */
    private static Object accept(ApiStandIn.Call call) {
        BookingRecord booking = visible(call);
        ApiState.User user = call.user();
        pendingFor(booking, user, true);
        if (booking.status != BookingRecord.PENDING) {
            throw new ApiError(422, "booking_request_not_pending", "The request is not pending");
        }
        if (user.payoutInformation == null || user.bankAccounts.isEmpty()) {
            throw new ApiError(422, "payout_account_missing", "Add a payout account first");
        }
        BookingRequestAcceptRequest request = body(call, BookingRequestAcceptRequest.class);
        booking.paymentIntents.add(request.payment_intent_id);
        booking.status = payment(call.state().user(booking.seekerId)).missing_data
                ? BookingRecord.PAYMENT_FAILED : BookingRecord.ACCEPTED;
        booking.updatedAt = new Date();
        refresh(call.state(), booking);
        return json(secure(call, booking));
    }

    private static Object decline(ApiStandIn.Call call) {
        BookingRecord booking = visible(call);
        pendingFor(booking, call.user(), true);
        if (booking.status != BookingRecord.PENDING) {
            throw new ApiError(422, "booking_request_not_pending", "The request is not pending");
        }
        booking.status = BookingRecord.DECLINED;
        booking.updatedAt = new Date();
        refresh(call.state(), booking);
        return null;
    }

    /**
     * The seeker pays again for a request whose payment failed: it goes through (accepted) once the
     * seeker's payments account is complete, and fails again otherwise.
     */
    private static Object retryPayment(ApiStandIn.Call call) {
        BookingRecord booking = visible(call);
        ApiState.User user = call.user();
        pendingFor(booking, user, false);
        if (booking.status != BookingRecord.PAYMENT_FAILED) {
            throw new ApiError(422, "payment_not_failed", "The payment of this request did not fail");
        }
        BookingRequestAcceptRequest request = body(call, BookingRequestAcceptRequest.class);
        booking.paymentIntents.add(request.payment_intent_id);
        if (payment(user).missing_data) {
            throw new ApiError(422, "payment_failed", "The payment failed");
        }
        booking.status = BookingRecord.ACCEPTED;
        booking.updatedAt = new Date();
        return json(secure(call, booking));
    }

    /** A Stripe Checkout session for the seeker of the request; nothing is paid here. */
    private static Object checkout(ApiStandIn.Call call) {
        BookingRecord booking = visible(call);
        pendingFor(booking, call.user(), false);
        booking.useCheckout = true;
        booking.checkoutSession = "cs_" + booking.reference + "_" + (booking.paymentIntents.size() + 1) + "_" + code();
        return json(new ResponseRemote<>(new CheckoutSessionIdRemote(booking.checkoutSession), null));
    }

    /** The requests on a room of the caller, newest first, a page at a time. */
    private static Object proposals(ApiStandIn.Call call) {
        ApiState.User user = call.user();
        RoomRemote room = room(call.state(), call.pathInt(1), null);
        if (owner(call.state(), room) != user) {
            throw new ApiError(403, "forbidden", "Only the lister sees the requests of a room");
        }
        List<BookingProposalDataRemote> all = new ArrayList<>();
        List<BookingRecord> bookings = new ArrayList<>(call.state().bookings.values());
        java.util.Collections.reverse(bookings);
        for (BookingRecord booking : bookings) {
            if (booking.roomId != room.id) {
                continue;
            }
            BookingProposalDataRemote proposal = new BookingProposalDataRemote();
            proposal.id = booking.id;
            proposal.source_user = AccountRoutes.user(call.state().user(booking.seekerId), true);
            proposal.destination_user = AccountRoutes.user(user, true);
            proposal.booking = new BookingReferenceRemote();
            proposal.booking.reference = booking.reference;
            proposal.status = booking.status;
            proposal.check_in_date = booking.moveIn;
            proposal.expiration_date = plus(booking.createdAt, Calendar.HOUR_OF_DAY, ANSWER_HOURS);
            proposal.updated_at = booking.updatedAt;
            proposal.owned = true;
            all.add(proposal);
        }
        BookingProposalsRemote remote = new BookingProposalsRemote();
        remote.booking_proposals = ApiStandIn.page(all, call.queryInt("page"), call.queryInt("per"));
        remote.current_page = ApiStandIn.pagination(all.size(), call.queryInt("page"), call.queryInt("per")).current_page;
        remote.total_pages = ApiStandIn.pagination(all.size(), call.queryInt("page"), call.queryInt("per")).total_pages;
        return json(remote);
    }
}

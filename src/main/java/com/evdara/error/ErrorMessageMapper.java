/*
 * Maps server error codes and fixed error cases to a title and description read from string
 * resources. Two tables map a code to a string id, one for descriptions and a small one for
 * titles; they are filled once in the constructor and only read afterwards. toMessage looks a code
 * up in both and falls back to a generic warning title and a generic description for whatever is
 * missing. The other public methods build fixed messages for cases that come without a code.
 * Strings are resolved through the context on each call, not at construction.
 */
package com.evdara.error;

import android.content.Context;

import com.evdara.domain.exception.NetworkError;
import com.evdara.presentation.ErrorMvp;

import es.inmovens.badi.R;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessageMapper {

    /**
     * Only two codes have their own title; every other code uses the generic warning title.
     */
    private final Map<String, Integer> errorTitles;
    /**
     * Many codes share a string id, so the description alone does not show which code was
     * received.
     */
    private final Map<String, Integer> errorMessages;
    private final Context context;

    public ErrorMessageMapper(Context context) {
        this.context = context;
        errorTitles = new HashMap<>();
        errorMessages = new HashMap<>();
        // Both tables must be filled here, before toMessage is used; nothing changes them
        // afterwards.
        initErrorTitles();
        initErrorMessages();
    }

    private ErrorMvp buildMessage(int title, int description) {
        // Both ids are resolved at once, so the message holds final strings, not ids.
        return ErrorMvp.create(resolveString(title), resolveString(description));
    }

    private String resolveString(Integer res) {
        // res must name an existing string resource, or getString throws
        // Resources.NotFoundException. A null would fail on unboxing, but callers pass only
        // constants and table values.
        return context.getString(res);
    }

    /**
     * A put with a key already present replaces the earlier id, so each code must be listed once.
     */
    private void initErrorMessages() {
        // Keys are compared exactly, including case: "Invalid_Token" would not match and would get
        // the generic description.
        errorMessages.put("invalid_token", R.string.error_authentication);
        errorMessages.put("invalid_context", R.string.error_invalid_context);
        errorMessages.put("invalid_operation", R.string.error_no_access);
        // The client, grant, request, redirect, scope and grant-type codes below all share the one
        // authentication message.
        errorMessages.put("invalid_client", R.string.error_authentication);
        errorMessages.put("invalid_grant", R.string.error_authentication);
        errorMessages.put("invalid_request", R.string.error_authentication);
        errorMessages.put("invalid_redirect_uri", R.string.error_authentication);
        errorMessages.put("unauthorized_client", R.string.error_authentication);
        errorMessages.put("access_denied", R.string.error_authentication);
        errorMessages.put("invalid_scope", R.string.error_authentication);
        // server_error and temporarily_unavailable also show the authentication message, not a
        // connection or server message.
        errorMessages.put("server_error", R.string.error_authentication);
        errorMessages.put("temporarily_unavailable", R.string.error_authentication);
        errorMessages.put("unsupported_grant_type", R.string.error_authentication);
        errorMessages.put("resource_not_found", R.string.error_resource_not_found);
        errorMessages.put("resource_already_confirmed_by_another_user", R.string.error_resource_already_confirmed_by_another_user);
        errorMessages.put("non_available", R.string.error_non_available);
        errorMessages.put("forbidden_operation", R.string.error_forbidden_operation);
        errorMessages.put("invalid_params", R.string.error_invalid_params);
        errorMessages.put("invalid_record", R.string.error_invalid_record);
        errorMessages.put("invalid_facebook_token", R.string.error_invalid_facebook_token);
        errorMessages.put("invalid_sms_request", R.string.error_invalid_sms_request);
        errorMessages.put("concurrent_verification", R.string.error_concurrent_verification_sms);
        errorMessages.put("unknown_sms_exception", R.string.error_unknown_sms_verification);
        // This code reuses the login-failed dialog text that ErrorHandler.isLoginFailedMessage
        // compares against, so its mapped description passes that check.
        errorMessages.put("no_match_login_type", R.string.dialog_login_failed_description);
        errorMessages.put("email_not_found", R.string.error_email_not_found);
        errorMessages.put("email_exists", R.string.error_email_already_exists);
        errorMessages.put("facebook_login_exists", R.string.error_facebook_login_exists);
        errorMessages.put("google_login_exists", R.string.error_google_login_exists);
        errorMessages.put("incorrect_password", R.string.error_incorrect_password);
        errorMessages.put("invalid_postal_code", R.string.error_invalid_postal_code);
        errorMessages.put("invalid_account_number", R.string.error_invalid_account_number);
        errorMessages.put("invalid_account_country", R.string.error_invalid_account_country);
        errorMessages.put("unknown_exception", R.string.error_unknown_exception);
        errorMessages.put("no_match_password_confirmation", R.string.error_no_match_password_confirmation);
        errorMessages.put("request_already_answered", R.string.error_request_already_answered);
        errorMessages.put("request_non_archivable", R.string.error_request_non_archivable);
        errorMessages.put("room_is_frozen", R.string.error_room_is_frozen);
        errorMessages.put("user_with_no_payment_data", R.string.error_user_with_no_payment_data);
        errorMessages.put("user_with_no_payout_data", R.string.error_user_with_no_payout_data);
        errorMessages.put("booking_proposal_in_progress", R.string.error_booking_proposal_in_progress);
        errorMessages.put("booking_proposal_creation_forbidden", R.string.error_booking_proposal_creation_forbidden);
        errorMessages.put("booking_proposal_answer_forbidden", R.string.error_booking_proposal_answer_forbidden);
        errorMessages.put("booking_proposal_already_answered", R.string.error_booking_proposal_already_answered);
        errorMessages.put("cant_block_chat", R.string.error_cant_block_chat);
        errorMessages.put("user_already_reported", R.string.error_user_already_reported);
        errorMessages.put("room_already_reported", R.string.error_room_already_reported);
        // This code and delete_account_booking_unfinished are the only codes in both tables, so
        // they get their own title as well as their own description.
        errorMessages.put("delete_account_booking_proposal_pending", R.string.error_delete_account_booking_proposal_pending_text);
        // This code uses a url_ string rather than an error_ one.
        errorMessages.put("room_import_already_submitted", R.string.url_already_submitted);
        errorMessages.put("delete_account_booking_unfinished", R.string.error_delete_account_booking_unfinished_text);
        // stripe_invalid_number and stripe_incorrect_number share one string, as do the two cvc
        // codes, and stripe_card_declined with stripe_generic_decline.
        errorMessages.put("stripe_invalid_number", R.string.error_payment_stripe_incorrect_number);
        errorMessages.put("stripe_invalid_expiry_month", R.string.error_payment_stripe_invalid_expiry_month);
        errorMessages.put("stripe_invalid_expiry_year", R.string.error_payment_stripe_incorrect_expiry_year);
        errorMessages.put("stripe_invalid_cvc", R.string.error_payment_stripe_incorrect_cvc);
        errorMessages.put("stripe_invalid_swipe_data", R.string.error_stripe_invalid_swipe_data);
        errorMessages.put("stripe_invalid_pin", R.string.error_payment_stripe_incorrect_pin);
        errorMessages.put("stripe_incorrect_number", R.string.error_payment_stripe_incorrect_number);
        errorMessages.put("stripe_expired_card", R.string.error_stripe_expired_card);
        errorMessages.put("stripe_incorrect_cvc", R.string.error_payment_stripe_incorrect_cvc);
        errorMessages.put("stripe_incorrect_zip", R.string.error_payment_stripe_incorrect_zip);
        errorMessages.put("stripe_card_declined", R.string.error_payment_stripe_generic_decline);
        errorMessages.put("stripe_missing", R.string.error_payment_stripe_missing);
        errorMessages.put("stripe_processing_error", R.string.error_payment_stripe_processing_error);
        errorMessages.put("stripe_postal_code_invalid", R.string.error_stripe_postal_code_invalid);
        errorMessages.put("stripe_routing_number_invalid", R.string.error_payment_stripe_invalid_routing);
        errorMessages.put("stripe_invalid_request_error", R.string.error_stripe_stripe_invalid_request_error);
        errorMessages.put("stripe_do_not_honor", R.string.error_payment_stripe_do_not_honor);
        errorMessages.put("stripe_fraudulent", R.string.error_payment_stripe_fraudulent);
        errorMessages.put("stripe_generic_decline", R.string.error_payment_stripe_generic_decline);
        errorMessages.put("stripe_insufficient_funds", R.string.error_payment_stripe_insufficient_funds);
        errorMessages.put("stripe_transaction_not_allowed", R.string.error_payment_stripe_transaction_not_allowed);
    }

    private void initErrorTitles() {
        errorTitles.put("delete_account_booking_proposal_pending", R.string.error_delete_account_booking_proposal_pending_title);
        errorTitles.put("delete_account_booking_unfinished", R.string.error_delete_account_booking_unfinished_title);
    }

    public ErrorMvp toMessage(NetworkError networkError) {
        ErrorMvp message;

        // A missing error, or one flagged unknown, skips both tables and gets the generic warning
        // and generic description.
        if (networkError == null || networkError.isUnknown()) {
            message = buildMessage(R.string.error_warning, R.string.exception_message_generic);
        } else {
            // A null code gives the defaults, since neither table has a null key.
            String code = networkError.getCode();
            Integer title = R.string.error_warning;
            Integer description = R.string.exception_message_generic;
            // Title and description are looked up separately: "invalid_token" keeps the warning
            // title and gets error_authentication, "delete_account_booking_unfinished" replaces
            // both, and an unlisted code such as "foo" keeps both defaults.
            if (errorTitles.containsKey(code)) {
                title = errorTitles.get(code);
            }
            if (errorMessages.containsKey(code)) {
                description = errorMessages.get(code);
            }

            message = buildMessage(title, description);
        }

        return message;
    }

    public ErrorMvp cardDeclinedMessage() {
        // ErrorHandler uses this for errors flagged by isStripeError, without looking at their
        // code.
        return buildMessage(R.string.error_warning, R.string.error_stripe_card_declined_accept_booking);
    }

    public ErrorMvp incorrectPasswordMessage() {
        return buildMessage(R.string.error_warning, R.string.error_incorrect_password);
    }

    public ErrorMvp invalidCoordinatesMessage() {
        return buildMessage(R.string.error_warning, R.string.error_invalid_coordinates);
    }

    public ErrorMvp locationServiceMessage() {
        // Gives the same result as buildMessage with these two ids.
        return ErrorMvp.create(resolveString(R.string.error_warning), resolveString(R.string.error_location_service));
    }

    /**
     * ErrorHandler returns this for an IOException that is not a NetworkException.
     */
    public ErrorMvp noConnectionMessage() {
        return buildMessage(R.string.error_warning, R.string.exception_message_no_connection);
    }

    public ErrorMvp unexpectedErrorMessage() {
        // Its description is a different string from exception_message_generic, which toMessage
        // uses as its fallback.
        return buildMessage(R.string.error_warning, R.string.exception_message_unexpected_error);
    }
}

/*
 * Turns a thrown error into a user-facing title and description, choosing the message by exception
 * type and, for network failures, by server error code through ErrorMessageMapper. Each mapping
 * call reports the error to the crash reporter once. It also tells whether an error counts as
 * recoverable and recognizes the localized login-failed text.
 */
package com.evdara.error;

import android.content.Context;

import com.evdara.common.utils.CrashReporter;
import com.evdara.domain.exception.NetworkError;
import com.evdara.domain.exception.NetworkException;
import com.evdara.presentation.ErrorMvp;

import es.inmovens.badi.R;

import java.io.IOException;

public class ErrorHandler {

    private final ErrorMessageMapper messageMapper;
    private final CrashReporter reporter;

    public ErrorHandler(ErrorMessageMapper messageMapper, CrashReporter reporter) {
        this.messageMapper = messageMapper;
        this.reporter = reporter;
    }

    private ErrorMvp resolveIllegalState(Exception exception) {
        IllegalStateException stateException = (IllegalStateException) exception;
        // An exact, case-sensitive match; a null message falls through to the unexpected-error
        // message.
        if ("closed".equals(stateException.getMessage())) {
            return messageMapper.incorrectPasswordMessage();
        } else {
            return messageMapper.unexpectedErrorMessage();
        }
    }

    public ErrorMvp mapError(Throwable error) {
        ErrorMvp message;
        // Every error is reported before it is classified. The argument must be an Exception,
        // since the cast throws for any other Throwable.
        reporter.reportException(error);
        Exception exception = (Exception) error;

        // NetworkException is checked first so that its server code picks the message; any other
        // IOException means no connection.
        if (exception instanceof NetworkException) {
            NetworkException networkException = (NetworkException) exception;
            NetworkError networkError = networkException.getNetworkError();
            message = messageMapper.toMessage(networkError);
        } else if (exception instanceof IOException) {
            message = messageMapper.noConnectionMessage();
        } else if (exception instanceof IllegalStateException) {
            message = resolveIllegalState(exception);
        } else {
            message = messageMapper.unexpectedErrorMessage();
        }

        return message;
    }

    public ErrorMvp mapNetworkError(Throwable error) {
        ErrorMvp message;
        Exception networkException = (Exception) error;
        if (networkException instanceof NetworkException) {
            NetworkException exception = (NetworkException) networkException;
            // Errors flagged by isStripeError get one fixed card-declined message whatever their
            // code. They are reported here because this branch skips mapError, which reports the
            // others, so each call reports once.
            if (exception.getNetworkError().isStripeError()) {
                reporter.reportException(error);
                message = messageMapper.cardDeclinedMessage();
            } else {
                message = mapError(error);
            }
        } else {
            message = mapError(error);
        }
        return message;
    }

    public boolean isRecoverable(Throwable throwable) {
        Exception networkException = (Exception) throwable;
        boolean isRecoverable = false;
        if (networkException instanceof NetworkException) {
            NetworkException exception = (NetworkException) networkException;
            // Only an invalid-record network error is recoverable; every other error, network or
            // not, gives false.
            isRecoverable = exception.getNetworkError().isInvalidRecord();
        }
        return isRecoverable;
    }

    public boolean isLoginFailedMessage(Context context, String message) {
        // message must not be null; it must match the string for the current locale exactly.
        return message.equals(context.getString(R.string.dialog_login_failed_description));
    }
}

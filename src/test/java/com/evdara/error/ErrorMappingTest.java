/*
 * Tests two steps that turn server failures into what the user sees. NetworkErrorInterceptor turns
 * a failed HTTP response into a NetworkException that carries a NetworkError. ErrorMessageMapper
 * turns a NetworkError into a title and a text. Built OkHttp responses reach the interceptor
 * through a stubbed Interceptor.Chain, and the strings are resolved through the Robolectric
 * application's resources.
 */
package com.evdara.error;

import static com.evdara.testing.Stubs.on;
import static com.evdara.testing.Stubs.stub;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import com.evdara.analytics.tracking.GsonJsonMapper;
import com.evdara.data.remote.mapper.NetworkErrorMapper;
import com.evdara.data.repository.remote.NetworkErrorInterceptor;
import com.evdara.domain.exception.NetworkError;
import com.evdara.domain.exception.NetworkException;
import com.evdara.presentation.ErrorMvp;
import com.google.gson.Gson;
import es.inmovens.badi.R;
import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Server errors to app errors: the HTTP answer to a NetworkError, the error code to the text shown. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorMappingTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final NetworkErrorInterceptor interceptor =
            new NetworkErrorInterceptor(new GsonJsonMapper(new Gson()), new NetworkErrorMapper());

    /**
     * A null json gives a response without a body; the status message "Status " + code is what the
     * no-body case is expected to echo.
     */
    private static Response answer(int code, String json) {
        Request request = new Request.Builder().url("http://localhost/v1/me").build();
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("Status " + code)
                .body(json == null ? null : ResponseBody.create(json, MediaType.get("application/json")))
                .build();
    }

    /**
     * Uses a chain whose request and proceed both give the built response, and expects intercept
     * to throw a NetworkException, whose error it returns.
     */
    private NetworkError errorOf(Response response) throws IOException {
        Interceptor.Chain chain = stub(Interceptor.Chain.class,
                on("request", args -> response.request()), on("proceed", args -> response));
        try {
            interceptor.intercept(chain);
        } catch (Exception expected) { // Kotlin declares no checked exception
            assertTrue(String.valueOf(expected), expected instanceof NetworkException);
            return ((NetworkException) expected).getNetworkError();
        }
        // fail throws, so the return after it never runs.
        fail("no error for " + response.code());
        return null;
    }

    /**
     * Builds the expected value from a title and the text of a string resource.
     */
    private ErrorMvp shown(String title, int message) {
        return ErrorMvp.create(title, context.getString(message));
    }

    @Test
    public void failedAnswerBecomesTheServersErrorCode() throws IOException {
        // For a 422 response whose body has an error object, the code and message are taken from
        // that object.
        NetworkError error = errorOf(answer(422, "{\"error\":{\"code\":\"email_exists\",\"message\":\"Taken\"}}"));
        assertEquals("email_exists", error.getCode());
        assertEquals("Taken", error.getMessage());

        Response ok = answer(200, "{}");
        // A 200 response passes through as the very same Response instance.
        assertSame(ok, interceptor.intercept(stub(Interceptor.Chain.class,
                on("request", args -> ok.request()), on("proceed", args -> ok))));
    }

    @Test
    public void failedAnswerWithoutAnErrorBodyIsUnknownOrTheHttpStatus() throws IOException {
        // A JSON body without an error object gives an unknown error.
        assertTrue(errorOf(answer(500, "{\"status\":500}")).isUnknown());

        // With no body at all, the code becomes the status number as text and the message becomes
        // the response's status message.
        NetworkError noBody = errorOf(answer(503, null));
        assertEquals("503", noBody.getCode());
        assertEquals("Status 503", noBody.getMessage());
    }

    @Test
    public void codesGetTheirOwnTextAndOnlySomeTheirOwnTitle() {
        ErrorMessageMapper messages = new ErrorMessageMapper(context);
        String warning = context.getString(R.string.error_warning);

        // A known code gets its own text under the common warning title.
        assertEquals(shown(warning, R.string.error_email_already_exists),
                messages.toMessage(NetworkError.create("email_exists", "Taken")));
        // This code is one of those with a title of its own.
        assertEquals(shown(context.getString(R.string.error_delete_account_booking_unfinished_title),
                        R.string.error_delete_account_booking_unfinished_text),
                messages.toMessage(NetworkError.create("delete_account_booking_unfinished", "x")));
        // An unknown code, and a null error, both fall back to the generic text under the warning
        // title.
        assertEquals(shown(warning, R.string.exception_message_generic),
                messages.toMessage(NetworkError.create("brand_new_code", "x")));
        assertEquals(shown(warning, R.string.exception_message_generic), messages.toMessage(null));
    }
}

package com.evdara.testing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdara.BadiApplication;
import com.evdara.common.utils.EmailAutocomplete;
import com.evdara.presentation.login.LogInActivity;
import com.evdara.presentation.login.sign.SignActivity;
import com.evdara.presentation.main.MainActivity;
import com.evdara.stub.api.ApiStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import es.inmovens.badi.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app against the API stand-in: the host setting, signing up and in as StartTest does,
 * waiting for its work, and what a screen shows.
 */
public final class AppRun {

    private AppRun() {
    }

    /** A test class's own API stand-in, {@code api}: started before its tests, stopped after them. */
    public abstract static class WithApi {

        protected static ApiStandIn api;

        @BeforeClass
        public static void startApi() throws IOException {
            api = AppRun.startApi();
        }

        @AfterClass
        public static void stopApi() {
            api.stop();
        }

        /**
         * Glide keeps one instance, holding the context of the test that made it; the next test makes its own.
         * Its loads are cleared first, as the screens' destruction would: one still waiting for its view's size
         * would start on the engine that tearDown stops.
         */
        @After
        @SuppressWarnings("unchecked")
        public void dropImageLoader() throws ReflectiveOperationException {
            java.lang.reflect.Field instance = com.bumptech.glide.Glide.class.getDeclaredField("glide");
            java.lang.reflect.Field managers = com.bumptech.glide.Glide.class.getDeclaredField("managers");
            instance.setAccessible(true);
            managers.setAccessible(true);
            Object glide = instance.get(null);
            if (glide != null) {
                for (com.bumptech.glide.RequestManager manager
                        : new java.util.ArrayList<>((List<com.bumptech.glide.RequestManager>) managers.get(glide))) {
                    manager.onDestroy();
                }
            }
            com.bumptech.glide.Glide.tearDown();
        }

        /**
         * The system starts the providers that the manifest declares before the app's first screen;
         * Robolectric waits for a resolver to ask for one. Among them: the process lifecycle.
         */
        @org.junit.Before
        public void startProviders() throws android.content.pm.PackageManager.NameNotFoundException {
            android.content.Context app = RuntimeEnvironment.getApplication();
            android.content.pm.ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                    android.content.pm.PackageManager.GET_PROVIDERS).providers;
            for (android.content.pm.ProviderInfo provider : providers == null ? new android.content.pm.ProviderInfo[0] : providers) {
                app.getContentResolver().acquireContentProviderClient(provider.authority).close();
            }
        }

        /**
         * The process lifecycle is one instance for all the tests of a class, and counts the activities
         * that a test leaves started; the next test's app starts it anew, with no activity and no observer.
         */
        @After
        public void dropProcessLifecycle() throws ReflectiveOperationException {
            androidx.lifecycle.LifecycleOwner owner = androidx.lifecycle.ProcessLifecycleOwner.get();
            Object[][] fields = {{"mStartedCounter", 0}, {"mResumedCounter", 0}, {"mPauseSent", true}, {"mStopSent", true},
                    {"mRegistry", new androidx.lifecycle.LifecycleRegistry(owner)}};
            for (Object[] field : fields) {
                java.lang.reflect.Field declared = owner.getClass().getDeclaredField((String) field[0]);
                declared.setAccessible(true);
                declared.set(owner, field[1]);
            }
        }
    }

    /** Starts the stand-in and points the app's API host setting (and its Google Maps web host) at it; call before the app builds its graph. */
    public static ApiStandIn startApi() throws IOException {
        ApiStandIn api = new ApiStandIn().start();
        System.setProperty("badi.api.url", api.url());
        System.setProperty("badi.maps.url", api.url());
        return api;
    }

    /** Lets the main looper and the app's background work run until the condition holds (30 s at most: a loaded machine runs the background work slowly). */
    public static boolean waitUntil(BooleanSupplier condition) {
        enableClicks();
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets the app's work run for a while when nothing is expected to change. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() >= end);
    }

    /**
     * ButterKnife turns its clicks off for a frame with one shared flag and posts the turning on to
     * the main looper; Robolectric drops that post when it resets the looper after a test, which
     * would leave every later test's clicks ignored.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the view of that id under the root (none: false) is shown. */
    public static boolean shown(View root, int id) {
        View view = root == null ? null : root.findViewById(id);
        return view != null && view.isShown();
    }

    /** Whether the view of that id on the activity's window is shown. */
    public static boolean shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    /** Each view of those ids under the root shown, with a size, under the one before it on the window (reading order). */
    public static void assertReadingOrder(View root, int... ids) {
        int top = Integer.MIN_VALUE;
        for (int id : ids) {
            View view = root.findViewById(id);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            assertTrue(view.getResources().getResourceEntryName(id),
                    view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[1] >= top);
            top = at[1] + view.getHeight();
        }
    }

    /** Ends the session as the app does: the preferences are cleared (the device token stays). */
    public static void signOut() {
        BadiApplication.get(RuntimeEnvironment.getApplication()).component().getPreferencesHelper().clearSession();
    }

    /** Starts the launcher and passes the welcome screen, if shown, to the sign-in options. */
    public static LogInActivity signInOptions() {
        LogInActivity login = Robolectric.buildActivity(LogInActivity.class).setup().get();
        assertTrue(waitUntil(() -> shown(login, R.id.button_login_email)
                || (shown(login, R.id.login_button) && login.findViewById(R.id.login_button).isEnabled())));
        if (!shown(login, R.id.button_login_email)) {
            login.findViewById(R.id.login_button).performClick();
            assertTrue(waitUntil(() -> shown(login, R.id.button_login_email)));
        }
        return login;
    }

    /** Signs out and opens the launcher's e-mail screen as a user reaches it. */
    public static SignActivity emailScreen() {
        signOut();
        LogInActivity login = signInOptions();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.button_login_email).performClick();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class, started(SignActivity.class)).setup().get();
        assertTrue(waitUntil(() -> shown(sign, R.id.button_sign_up)));
        return sign;
    }

    /** Signs out, then sends the e-mail and password on one of the e-mail screen's forms; returns that screen. */
    public static SignActivity submit(int emailId, int passwordId, int buttonId, String email, String password) {
        SignActivity sign = emailScreen();
        ((EmailAutocomplete) sign.findViewById(emailId)).getEmailEditText().setText(email);
        ((TextView) sign.findViewById(passwordId)).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
        sign.findViewById(buttonId).performClick();
        return sign;
    }

    /** Signs out, then sends the e-mail and password on the e-mail screen's sign-in form; returns that screen. */
    public static SignActivity submitSignIn(String email, String password) {
        return submit(R.id.email_autocomplete_sign_in, R.id.tied_password_sign_in, R.id.button_sign_in, email, password);
    }

    /** Signs out, then signs a new account up on the e-mail screen (password Secret123); returns the home intent it leads to. */
    public static Intent signUp(String email) {
        submit(R.id.email_autocomplete_sign_up, R.id.tied_password_sign_up, R.id.button_sign_up, email, "Secret123");
        return homeIntent();
    }

    /** Signs out, then signs the account in on the e-mail screen (password Secret123); returns the home intent it leads to. */
    public static Intent signIn(String email) {
        submitSignIn(email, "Secret123");
        return homeIntent();
    }

    /** The home intent the sign-in started; what was started on the way or with it is passed over. */
    private static Intent homeIntent() {
        Intent home = started(MainActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** Opens the home of the intent. */
    public static MainActivity home(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The next activity of that class the app started (others started before it are passed over). */
    public static Intent started(Class<?> activity) {
        Intent[] found = new Intent[1];
        assertTrue(activity.getName(), waitUntil(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && activity.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }));
        return found[0];
    }

    /** Whether the activity shows the text. */
    public static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** The view itself or its first descendant that is a text field. */
    public static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Whether the view, a second on (an image loader's cross-fade), draws about that colour at its
     * centre (each channel within 24, as a JPEG keeps it): a picture that loaded, not what stands in its place.
     */
    public static boolean drawsColour(View view, int colour) {
        return drawsColour(view, colour, view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The same at the view's point x, y. */
    public static boolean drawsColour(View view, int colour, int x, int y) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int drawn = bitmap.getPixel(x, y);
        for (int shift = 0; shift < 32; shift += 8) {
            if (Math.abs((drawn >> shift & 0xFF) - (colour >> shift & 0xFF)) > 24) {
                return false;
            }
        }
        return true;
    }

    /** Writes the activity's screen to target/screens/NAME.png and its texts to NAME.txt; returns the texts. */
    public static List<String> writeScreen(Activity activity, String name) throws IOException {
        return writeScreen(activity.getWindow().getDecorView(), name);
    }

    /** The same for the window that holds the view (a dialog's, a sheet's). */
    public static List<String> writeScreen(View view, String name) throws IOException {
        View root = view.getRootView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = texts(root);
        Files.write(new File(dir, name + ".txt").toPath(), texts, StandardCharsets.UTF_8);
        return texts;
    }

    /** A finger's tap on the view: down and up at its middle, through its window as a touch goes. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

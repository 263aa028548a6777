package com.evdara;

import android.app.Application;
import android.content.Context;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.FirebaseEventTracker;
import com.evdara.di.component.AppComponent;
import com.evdara.di.component.AppComponentImpl;
import com.evdara.di.factory.AppModule;
import com.evdara.featuremodule.ActivityChecks;

/**
 * The application: builds the app-level DI graph once, in onCreate, and hands the same
 * AppComponent to every caller, under each name the callers use.
 */
public class BadiApplication extends Application {

    private AppComponent appComponent;

    /**
     * The application behind any Context of this app.
     */
    public static BadiApplication get(Context context) {
        return (BadiApplication) context.getApplicationContext();
    }

    /**
     * The same as get(Context); callers go on with component().
     */
    public static BadiApplication getComponent(Context context) {
        return get(context);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Feature modules' code and resources become reachable from the application.
        ActivityChecks.Companion.isApplicationAlive(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = AppComponentImpl.builder()
                .appModule(new AppModule(this))
                .build();
        appComponent.injectApplication(this);
        // The trackers listen to the one Analytics stream from the start; the GDPR ones follow
        // the user's tracking consent.
        Analytics analytics = appComponent.getAnalytics();
        analytics.addTracker(new FirebaseEventTracker(analytics, this, appComponent.getPreferencesHelper()));
    }

    public AppComponent component() {
        return appComponent;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public AppComponent getDiComponent() {
        return appComponent;
    }

    public AppComponent getApplicationComponent() {
        return appComponent;
    }
}

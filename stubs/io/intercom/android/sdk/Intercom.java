// Stand-in for io.intercom.android:intercom-sdk (not served): the messenger call does nothing.
package io.intercom.android.sdk;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    private Intercom() {
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void displayMessenger() {
    }
}

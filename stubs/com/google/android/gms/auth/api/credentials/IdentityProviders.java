// Stand-in for com.google.android.gms:play-services-auth (not served): identity provider account types.
package com.google.android.gms.auth.api.credentials;

public final class IdentityProviders {
    public static final String GOOGLE = "https://accounts.google.com";

    private IdentityProviders() {
    }
}

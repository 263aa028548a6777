// Stand-in for com.google.android.gms:play-services-auth (not served): what kinds of saved credential to ask for.
package com.google.android.gms.auth.api.credentials;

public final class CredentialRequest {
    private final String[] accountTypes;
    private final boolean passwordLoginSupported;

    private CredentialRequest(String[] accountTypes, boolean passwordLoginSupported) {
        this.accountTypes = accountTypes;
        this.passwordLoginSupported = passwordLoginSupported;
    }

    public static final class Builder {
        private String[] accountTypes = new String[0];
        private boolean passwordLoginSupported;

        public Builder setAccountTypes(String... accountTypes) {
            this.accountTypes = accountTypes.clone();
            return this;
        }

        public Builder setPasswordLoginSupported(boolean supported) {
            this.passwordLoginSupported = supported;
            return this;
        }

        /**
         * Unlike the public class, this stub request gives its settings back through no getter.
         */
        public CredentialRequest build() {
            return new CredentialRequest(accountTypes, passwordLoginSupported);
        }
    }
}

// Stand-in for the Facebook SDK (sign-in service, no app id here): Facebook sign-in is not available.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        /** No login activity ever answers, so no result is handled. */
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}

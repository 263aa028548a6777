/*
 * Puts a contract implementation straight into the activity's presenter field, replacing whatever
 * it held.
 */
package com.evdara.presentation.profile.verify;

public final class VerifyProfileContractBinder {

    public static void attachContract(VerifyProfileActivity activity, VerifyProfileContract contract) {
        activity.presenter = contract;
    }
}

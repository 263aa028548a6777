/*
 * Declares the calls MainActivity makes into its presenter, from lifecycle and intent handling to
 * activity results and sheet or snackbar actions.
 */
package com.evdara.presentation.main;

import com.evdara.presentation.base.PresenterLifecycle;

import java.util.HashMap;

public interface MainPresenter extends PresenterLifecycle<MainView> {

    void prepareData();

    void onStart();

    void onStop();

    void init();

    void handleIntentExtras(HashMap<String, String> extras);

    /**
     * MainActivity passes -1 for page and, for success, whether result data was present.
     */
    void handleActivityResult(int requestCode, int resultCode, int page, boolean success,
                              boolean updateSelected, String message, boolean inboxPressed);

    void onSheetDismissed();

    void onSwitchClicked();

    void onSheetCancel();

    void setSwitchEnabled(boolean enabled);
}

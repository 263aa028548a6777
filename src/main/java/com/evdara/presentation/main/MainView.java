/*
 * Lists what the presenter can ask of the main screen: picking a tab, swapping seeker and lister
 * menus, inbox icons, dialogs, progress and closing.
 */
package com.evdara.presentation.main;

import com.evdara.model.Legal;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;

public interface MainView extends ReadyView, PresenterAware {

    void selectInboxTab();

    void selectFavoritesTab();

    void selectSearchTab();

    void selectMyRoomsTab();

    void selectProfileTab();

    void close();

    void showProgress();

    void hideProgress();

    void showInboxSeekerBadge();

    void showInboxListerBadge();

    void showInboxSeekerIcon();

    void showInboxListerIcon();

    /**
     * MainActivity records the room id on the inbox fragment, then shows the inbox tab.
     */
    void showInboxItem(int roomId);

    void showShareDialog();

    void showSeekerMenu();

    void showListerMenu();

    void showBottomSheet(Legal legal);

    void showSwitchSnackbar();

}

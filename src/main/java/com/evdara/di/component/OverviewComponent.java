/*
 * Declares injection for the overview screen and its score banner, progress and rooms section
 * fragments, and extends ComponentBase. Callers get the overload that matches the fragment's
 * declared type.
 */
package com.evdara.di.component;

import com.evdara.presentation.overview.OverviewListerScoreBannerFragment;
import com.evdara.presentation.overview.OverviewFragment;
import com.evdara.presentation.overview.OverviewProgressFragment;
import com.evdara.presentation.overview.OverviewRoomsSectionFragment;

public interface OverviewComponent extends ComponentBase {

    void inject(OverviewListerScoreBannerFragment overviewContentFragment);

    void inject(OverviewRoomsSectionFragment roomsSectionFragment);

    void inject(OverviewFragment overviewFragment);

    void inject(OverviewProgressFragment overviewProgressFragment);

}

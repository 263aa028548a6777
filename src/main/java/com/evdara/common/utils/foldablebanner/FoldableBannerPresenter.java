/*
 * The actions the banner view forwards to its presenter: toggle clicks, secondary clicks, and an
 * explicit state in which 0 means collapsed and any other number means expanded.
 */
package com.evdara.common.utils.foldablebanner;

import com.evdara.presentation.base.PresenterLifecycle;

public interface FoldableBannerPresenter extends PresenterLifecycle<FoldableBannerViewContract> {

    void onToggleClick();

    void setState(int state);

    @Override
    void detachView();

    void onSecondaryClick();
}

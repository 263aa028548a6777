/*
 * The calls the presenter makes back into the banner: redraw for one of the two states, and pass
 * state changes and secondary clicks on to a listener.
 */
package com.evdara.common.utils.foldablebanner;

import com.evdara.presentation.base.ReadyView;

public interface FoldableBannerViewContract extends ReadyView {
    void showExpanded();

    void notifyStateChanged(FoldableBannerState state);

    void showCollapsed();

    void onSecondaryAction();
}

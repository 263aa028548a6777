/*
 * Keeps the banner's fold state in a holder and turns toggles and explicit state changes into
 * showExpanded or showCollapsed calls on the attached view.
 */
package com.evdara.common.utils.foldablebanner;

import com.evdara.presentation.base.ReadinessPresenter;

public class FoldableBannerPresenterImpl extends ReadinessPresenter<FoldableBannerViewContract> implements FoldableBannerPresenter {

    private final FoldableBannerStateHolder state;

    FoldableBannerPresenterImpl(FoldableBannerStateHolder state) {
        this.state = state;
        // Every new presenter starts expanded and replaces any state the holder had before.
        this.state.setState(FoldableBannerState.expanded());
    }

    private void updateView() {
        if (state.getState().isExpanded()) {
            getView().showExpanded();
        } else {
            getView().showCollapsed();
        }
    }

    @Override
    public void onToggleClick() {
        state.getState().toggle();
        updateView();
        // Only user toggles reach the listener. setState below redraws without notifying it.
        getView().notifyStateChanged(state.getState());
    }

    @Override
    public void onSecondaryClick() {
        getView().onSecondaryAction();
    }

    @Override
    public void setState(int state) {
        // setValue maps 0 to collapsed and any other number to expanded, so 3 is stored as 1.
        this.state.getState().setValue(state);
        updateView();
    }
}

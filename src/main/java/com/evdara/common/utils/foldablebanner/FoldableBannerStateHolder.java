/*
 * A mutable box around the current FoldableBannerState that lets the presenter read the state
 * object it shares or swap in another one.
 */
package com.evdara.common.utils.foldablebanner;

public class FoldableBannerStateHolder {

    private FoldableBannerState state;

    public FoldableBannerState getState() {
        return state;
    }

    public void setState(FoldableBannerState state) {
        this.state = state;
    }
}

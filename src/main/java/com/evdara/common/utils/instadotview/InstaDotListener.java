/*
 * Callback with a single method that takes no arguments, so a listener learns only that something
 * changed, not what.
 */
package com.evdara.common.utils.instadotview;

public interface InstaDotListener {

    void onChanged();

}

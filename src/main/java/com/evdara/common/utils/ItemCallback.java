/*
 * Receives a chosen item's index and text, or a plain message.
 */
package com.evdara.common.utils;

public interface ItemCallback {

    void onItemChosen(int index, String result);

    void onMessage(String message);
}

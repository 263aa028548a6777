/*
 * Callbacks through which a search dialog reports a confirm or a dismiss.
 */
package com.evdara.presentation.search;

public interface SearchDialogListener {

    void onConfirm();

    void onDismiss();
}

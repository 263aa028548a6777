/*
 * What the presenter can set on one reason row while binding it: its label, its checked state, and
 * an optional other-reason text field.
 */
package com.evdara.presentation.settings.delete;

public interface DeleteReasonView {

    void showOtherReasonField(String hintMessage);

    void hideOtherReasonField();

    void setReasonText(String text);

    void setChecked(boolean isChecked);
}

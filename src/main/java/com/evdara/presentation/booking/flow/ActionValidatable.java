/*
 * Marks a validatable flow step that can also submit its own action.
 */
package com.evdara.presentation.booking.flow;

public interface ActionValidatable extends Validatable{

    void submit();
}

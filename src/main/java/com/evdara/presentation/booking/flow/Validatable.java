/*
 * Single check for whether a flow step's input is currently valid.
 */
package com.evdara.presentation.booking.flow;

public interface Validatable {
    boolean isValid();
}

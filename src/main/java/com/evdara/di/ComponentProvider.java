/*
 * Declares a generic accessor whose component() returns the component of type C.
 */
package com.evdara.di;

public interface ComponentProvider<C> {

    C component();

}

/*
 * Marker type for the places panel that adds nothing to SearchViewCallbacks.
 */
package com.evdara.presentation.search;

public interface SearchPlacesView extends SearchViewCallbacks{

}

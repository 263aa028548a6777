/*
 * Keeps a reference to the latest ActivityFilter list; it starts empty and each setListings call
 * replaces it wholesale.
 */
package com.evdara.presentation.overview;

import com.evdara.model.ActivityFilter;

import java.util.ArrayList;
import java.util.List;

public class OverviewListingsStore {
    private List<ActivityFilter> listings = new ArrayList<>();

    public void setListings(List<ActivityFilter> listings) {
        this.listings = listings;
    }
}

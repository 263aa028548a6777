package com.evdara.data.repository;

import f.a.b_2;

/**
 * Declares only clearListings. What gets cleared is left to implementations.
 */
public interface ListingService {

    b_2 clearListings();

}

/*
 * Top-level similar-rooms response wrapping its data object.
 */
package com.evdara.data.remote.entity;

public class SimilarRoomsRemote {

    public SimilarRoomsDataRemote data;
}

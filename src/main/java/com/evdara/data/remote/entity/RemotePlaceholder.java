/*
 * Empty class with no fields, members or use within these files.
 */
package com.evdara.data.remote.entity;

public class RemotePlaceholder {
}

/*
 * Holds a nullable Integer focus and a string id.
 */
package com.evdara.data.remote.entity;

public class NextStepData {

	public Integer focus;
	public String id;
}

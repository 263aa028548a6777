/*
 * Holds a nullable min_date and max_date pair, which MoveOutInfoRemote inherits.
 */
package com.evdara.data.remote.entity;

import java.util.Date;

public class MoveDatesRemote {

	public Date min_date;
	public Date max_date;
}

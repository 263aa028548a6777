/*
 * Inherits min_date and max_date and adds nullable min_months and max_months counts.
 */
package com.evdara.data.remote.entity;

public class MoveOutInfoRemote extends MoveDatesRemote {

	public Integer min_months;
	public Integer max_months;
}

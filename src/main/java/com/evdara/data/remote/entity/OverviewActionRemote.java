/*
 * One action item: heading texts, value, item id, next step, url and next-step data.
 */
package com.evdara.data.remote.entity;

public class OverviewActionRemote {

	public String heading;
	public String subheading;
	public String value;

	public String item_id;
	public String next_step;

	public String url;
	public NextStepData next_step_data;
}

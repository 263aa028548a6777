/*
 * Holds a heading, a subheading and a list of component strings.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class OverviewSectionRemote {

	public String heading;
	public String subheading;
	public List<String> components;
}

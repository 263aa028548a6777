/*
 * Four nullable Boolean flags, one for each confirmation channel named by a field.
 */
package com.evdara.data.remote.entity;

public class ConfirmationsRemote {

	public Boolean email;
	public Boolean phone;
	public Boolean facebook;
	public Boolean google;
}

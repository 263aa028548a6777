/*
 * Photo value pairing a url with a CountryCode owner, built through create().
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class PhotoInfo implements Serializable {

  public abstract String getUrl();

  public abstract CountryCode getOwner();

  public static PhotoInfo create(String url, CountryCode country) {
    return new PayoutMethodValue(url, country);
  }

}

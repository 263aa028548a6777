/*
 * Maps remote price data to Pricing and then refines it. toPricingFromList picks the first remote
 * entry, withDescription adds text, and parseDeposit stores the deposit text plus, when no count
 * is set yet, a number parsed from it. Null inputs fall back to Pricing.createDefault() or leave
 * the value unchanged.
 */
package com.evdara.mapping;

import com.evdara.core.fragment.StringExtensions;
import com.evdara.data.remote.entity.PricingRemote;
import com.evdara.model.Pricing;

import java.text.ParseException;
import java.util.List;
import java.util.Locale;

public class PricingMapper {

  private static final Integer defaultValue = 3;
  public static final Integer DEFAULT_VALUE = defaultValue;

  /**
   * A null remote gives Pricing.createDefault() rather than null, so callers can keep
   * chaining withDescription and parseDeposit.
   */
  public Pricing toPricing(final PricingRemote pricing) {
    final Pricing.Builder builder = Pricing.builder();
    return pricing != null ?
        builder
            .setLimit(pricing.getPrice())
            .setEnabled(pricing.getBills_included())
            .setName(pricing.getCurrency())
            .setCount(pricing.getDeposit())
            .build() :
        Pricing.createDefault();
  }

  public Pricing toPricingFromList(final List<PricingRemote> pricingRemoteList) {
    // Only the first entry is used; a null or empty list gives the default.
    return pricingRemoteList != null && pricingRemoteList.size() > 0 ?
        toPricing(pricingRemoteList.get(0)) :
        Pricing.createDefault();
  }

  public Pricing parseDeposit(final Pricing pricing, final String depositTitle) {
    if (pricing == null || depositTitle == null) return pricing;

    final Pricing p = pricing.withTitle(depositTitle);
    // A count that is already set, such as the one toPricing takes from getDeposit(), is not
    // overwritten by the parsed text.
    if (!p.hasCount()) {
      try {
        return p.withCount(StringExtensions.parseNumber(depositTitle, Locale.getDefault()));
      } catch (ParseException e) {
        // On a parse failure the error is logged at debug level, and the result still carries the
        // title, only without a count.
        timber.log.Timber.d(e, "Error parsing deposit formatted into a numeric deposit value");
      }
    }
    return p;
  }

  public Pricing withDescription(final Pricing pricing, final String description) {
    return pricing != null && description != null ?
        pricing.withDescription(description) : pricing;
  }

}

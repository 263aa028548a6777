package com.evdara.presentation.common;

import android.content.Context;

import com.evdara.model.Pricing;
import com.evdara.model.Range;

import es.inmovens.badi.R;

import java.util.Currency;
import java.util.Locale;

/**
 * Formats room prices and ranges. Currency symbols and the inverse-order check follow
 * Locale.getDefault() as it is at each call.
 */
public class PriceFormatter {

  private Context context;

  /**
   * Locales listed here are matched on country only and use the inverse resources, where the
   * symbol comes before the amount.
   */
  private static final Locale[] inverseFormatLocales = new Locale[] {
      Locale.UK
  };

  public PriceFormatter(Context context) {
    this.context = context;
  }

  private String formatPrice(Integer price, String currency,
      Integer formatId, Integer inverseFormatId) {
    String formatted = "";
    // Returns an empty string if context, price or currency is null, instead of throwing.
    if (context != null && price != null && currency != null) {
      Locale defaultLocale = Locale.getDefault();
      if (isInverseFormatLocale(defaultLocale)) {
        // The two format resources take their arguments in opposite order: symbol then price here,
        // price then symbol below.
        formatted = context.getString(inverseFormatId, currencySymbol(currency), price);
      } else {
        formatted = context.getString(formatId, price, currencySymbol(currency));
      }
    }
    return formatted;
  }

  private String currencySymbol(String currency) {
    String currencySymbol;
    if (currency != null) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code.
        Currency currencyInstance = Currency.getInstance(currency);
        currencySymbol = currencyInstance.getSymbol(Locale.getDefault());
    } else {
      currencySymbol = context.getString(R.string.currency_sign_euro);
    }

    return currencySymbol;
  }

  private boolean isInverseFormatLocale(Locale locale) {
    boolean isInverseFormat = false;
    for (Locale inverseFormatLocale : inverseFormatLocales) {
      if (inverseFormatLocale.getCountry().equalsIgnoreCase(locale.getCountry())) {
        isInverseFormat = true;
      }
    }
    return isInverseFormat;
  }

  /**
   * Formats the specified price into a human readable, compact string.
   *
   * @param pricing the set of filters.
   *
   * @return the formatted string
   */
  public String formatCompactRoomPrice(Pricing pricing) {
    // getLimit() is used as the amount and getName() as the currency code.
    return formatPrice(pricing.getLimit(), pricing.getName(),
      R.string.price_room_compacted, R.string.price_room_inverse_compacted);
  }

  /**
   * @return the ISO 4217 currency code for the specified country name.
   */
  public String currencyCodeForCountry(String country) {
    String code = context.getString(R.string.currency_code_euro);
    // Compares against display names in the default locale. The loop does not stop at a match, so
    // the last matching locale wins. With no match, the euro code resource is returned.
    Locale[] locales = Locale.getAvailableLocales();
    for (Locale locale : locales) {
      if (locale.getDisplayCountry().equals(country)) {
        code = Currency.getInstance(locale).getCurrencyCode();
      }
    }
    return code;
  }

  /**
   * Formats the specified price into a human readable string.
   *
   * @param price the actual price amount.
   *
   * @return the formatted string
   */
  public String formatRoomPrice(Integer price, String currency) {
    return formatPrice(price, currency, R.string.price_room, R.string.price_room_inverse);
  }

	public String formatMonthlyRoomPrice(Integer price, String currency) {
		return formatPrice(price, currency, R.string.price_room_monthly, R.string.price_room_monthly_inverse);
	}

  /**
   * Formats the specified price range into a human readable string. A missing
   * lower bound is shown as zero and a missing upper bound as "any".
   * 
   * @param priceRange the actual price range to format.
   * 
   * @return the formatted string
   */
  public String formatPriceRange(Range priceRange) {
    // Bounds are printed with toString() and no currency. For example, an absent lower bound and
    // an upper bound of 500 give the zero label, the hyphen separator, then 500.
    String start = priceRange.lowerBound().isAbsent() ? context.getString(R.string.zero)
        : priceRange.lowerBound().value().toString();
    String last = priceRange.upperBound().isAbsent() ? context.getString(R.string.any)
        : priceRange.upperBound().value().toString();
    String separator = context.getString(R.string.hyphen_separator_with_blank_spaces);
    StringBuilder sb = new StringBuilder();
    return sb.append(start).append(separator).append(last).toString();
  }
}

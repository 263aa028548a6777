/*
 * Immutable Pricing in which only the Boolean flag is required, while the two Integers, three
 * Strings and one other Boolean may be null. The nested Builder collects the values, and its
 * package-private buildInternal checks only the flag before creating the object. toBuilder seeds a
 * Builder from an existing instance for copy-with-changes. Getters differ from fields: getFlag
 * returns unknown, getLimit price, getName currency, getEnabled billsIncluded, getCount deposit,
 * getDescription the formatted monthly price and getTitle the formatted deposit. equals and
 * hashCode treat the flag as always present and every other value as possibly null.
 */
package com.evdara.model;

final class AutoValue_Pricing extends Pricing {

    private final Boolean unknown;
    private final Integer price;
    private final String currency;
    private final Boolean billsIncluded;
    private final Integer deposit;
    private final String monthlyPriceFormatted;
    private final String depositFormatted;

    private AutoValue_Pricing(
            Boolean unknown,
            Integer price,
            String currency,
            Boolean billsIncluded,
            Integer deposit,
            String monthlyPriceFormatted,
            String depositFormatted) {
        this.unknown = unknown;
        this.price = price;
        this.currency = currency;
        this.billsIncluded = billsIncluded;
        this.deposit = deposit;
        this.monthlyPriceFormatted = monthlyPriceFormatted;
        this.depositFormatted = depositFormatted;
    }

    @Override
    public Boolean getFlag() {
        return unknown;
    }

    @Override
    public Integer getLimit() {
        return price;
    }

    @Override
    public String getName() {
        return currency;
    }

    @Override
    public Boolean getEnabled() {
        return billsIncluded;
    }

    @Override
    public Integer getCount() {
        return deposit;
    }

    @Override
    public String getDescription() {
        return monthlyPriceFormatted;
    }

    @Override
    public String getTitle() {
        return depositFormatted;
    }

    /**
     * The returned builder already holds every value, so buildInternal succeeds on it unchanged.
     */
    @Override
    public Pricing.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Pricing) {
            Pricing that = (Pricing) o;
            // unknown is compared directly because buildInternal guarantees it is set. Each
            // optional field matches when both sides are null or when equals holds, so two
            // instances with a null price can still be equal.
            return (this.unknown.equals(that.getFlag()))
                    && ((this.price == null) ? (that.getLimit() == null) : this.price.equals(that.getLimit()))
                    && ((this.currency == null) ? (that.getName() == null) : this.currency.equals(that.getName()))
                    && ((this.billsIncluded == null) ? (that.getEnabled() == null) : this.billsIncluded.equals(that.getEnabled()))
                    && ((this.deposit == null) ? (that.getCount() == null) : this.deposit.equals(that.getCount()))
                    && ((this.monthlyPriceFormatted == null) ? (that.getDescription() == null) : this.monthlyPriceFormatted.equals(that.getDescription()))
                    && ((this.depositFormatted == null) ? (that.getTitle() == null) : this.depositFormatted.equals(that.getTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null optional field contributes 0 before the next multiply, matching equals where two
        // nulls are equal. For example, two Pricing objects with the same flag and everything else
        // null hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.unknown.hashCode();
        h *= 1000003;
        h ^= (this.price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (this.currency == null) ? 0 : this.currency.hashCode();
        h *= 1000003;
        h ^= (this.billsIncluded == null) ? 0 : this.billsIncluded.hashCode();
        h *= 1000003;
        h ^= (this.deposit == null) ? 0 : this.deposit.hashCode();
        h *= 1000003;
        h ^= (this.monthlyPriceFormatted == null) ? 0 : this.monthlyPriceFormatted.hashCode();
        h *= 1000003;
        h ^= (this.depositFormatted == null) ? 0 : this.depositFormatted.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Pricing{"
                + "unknown=" + unknown + ", "
                + "price=" + price + ", "
                + "currency=" + currency + ", "
                + "billsIncluded=" + billsIncluded + ", "
                + "deposit=" + deposit + ", "
                + "monthlyPriceFormatted=" + monthlyPriceFormatted + ", "
                + "depositFormatted=" + depositFormatted
                + "}";
    }

    static final class Builder extends Pricing.Builder {
        private Boolean unknown;
        private Integer price;
        private String currency;
        private Boolean billsIncluded;
        private Integer deposit;
        private String monthlyPriceFormatted;
        private String depositFormatted;

        Builder() {
        }

        /**
         * Copies every value including nulls, so an optional field left empty in source stays
         * empty in the copy.
         */
        private Builder(Pricing source) {
            this.unknown = source.getFlag();
            this.price = source.getLimit();
            this.currency = source.getName();
            this.billsIncluded = source.getEnabled();
            this.deposit = source.getCount();
            this.monthlyPriceFormatted = source.getDescription();
            this.depositFormatted = source.getTitle();
        }

        /**
         * Package-private and the only setter that rejects null, since unknown is the one required
         * value.
         */
        @Override
        Pricing.Builder setUnknown(Boolean unknown) {
            if (unknown == null) {
                throw new NullPointerException("Null unknown");
            }
            this.unknown = unknown;
            return this;
        }

        /**
         * Optional setters accept null, which clears any value set earlier on this builder.
         */
        @Override
        public Pricing.Builder setLimit(Integer price) {
            this.price = price;
            return this;
        }

        @Override
        public Pricing.Builder setName(String currency) {
            this.currency = currency;
            return this;
        }

        /**
         * Reads the value held so far, which is null if it was never set or was set to null.
         */
        @Override
        Boolean getEnabled() {
            return billsIncluded;
        }

        @Override
        public Pricing.Builder setEnabled(Boolean billsIncluded) {
            this.billsIncluded = billsIncluded;
            return this;
        }

        @Override
        public Pricing.Builder setCount(Integer deposit) {
            this.deposit = deposit;
            return this;
        }

        @Override
        public Pricing.Builder setDescription(String monthlyPriceFormatted) {
            this.monthlyPriceFormatted = monthlyPriceFormatted;
            return this;
        }

        @Override
        public Pricing.Builder setTitle(String depositFormatted) {
            this.depositFormatted = depositFormatted;
            return this;
        }

        @Override
        Pricing buildInternal() {
            // Only unknown is checked, so a builder given just setUnknown(false) builds a Pricing
            // whose other six values are all null.
            String missing = "";
            if (this.unknown == null) {
                missing += " unknown";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Pricing(
                    this.unknown,
                    this.price,
                    this.currency,
                    this.billsIncluded,
                    this.deposit,
                    this.monthlyPriceFormatted,
                    this.depositFormatted);
        }
    }

}

package com.evdara.model;

/**
 * Only unknown is required. Price, currency, billsIncluded, deposit and both formatted strings may
 * be null, so equals and hashCode guard each of them.
 */
final class AutoValue_Pricing extends Pricing {

    private final Boolean unknown;
    private final Integer price;
    private final String currency;
    private final Boolean billsIncluded;
    private final Integer deposit;
    private final String monthlyPriceFormatted;
    private final String depositFormatted;

    /**
     * Private, so instances come only from Builder.buildInternal, which has already checked
     * unknown.
     */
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
    public Boolean getUnknown() {
        return unknown;
    }

    @Override
    public Integer getPrice() {
        return price;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public Boolean getBillsIncluded() {
        return billsIncluded;
    }

    @Override
    public Integer getDeposit() {
        return deposit;
    }

    @Override
    public String getMonthlyPriceFormatted() {
        return monthlyPriceFormatted;
    }

    @Override
    public String getDepositFormatted() {
        return depositFormatted;
    }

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
            // unknown is dereferenced directly because buildInternal guarantees it is non-null.
            // The other fields count as equal when both sides are null.
            return (this.unknown.equals(that.getUnknown()))
                    && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
                    && ((this.currency == null) ? (that.getCurrency() == null) : this.currency.equals(that.getCurrency()))
                    && ((this.billsIncluded == null) ? (that.getBillsIncluded() == null) : this.billsIncluded.equals(that.getBillsIncluded()))
                    && ((this.deposit == null) ? (that.getDeposit() == null) : this.deposit.equals(that.getDeposit()))
                    && ((this.monthlyPriceFormatted == null) ? (that.getMonthlyPriceFormatted() == null) : this.monthlyPriceFormatted.equals(that.getMonthlyPriceFormatted()))
                    && ((this.depositFormatted == null) ? (that.getDepositFormatted() == null) : this.depositFormatted.equals(that.getDepositFormatted()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null optional field contributes 0 before the next multiply. A null price and a price
        // of 0 therefore hash alike, yet they are still unequal under equals.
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

    /**
     * Mutable builder. Any field may stay null until buildInternal, which rejects only a missing
     * unknown.
     */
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
         * Copies every field from an existing Pricing, so toBuilder followed by buildInternal
         * gives an equal object.
         */
        private Builder(Pricing source) {
            this.unknown = source.getUnknown();
            this.price = source.getPrice();
            this.currency = source.getCurrency();
            this.billsIncluded = source.getBillsIncluded();
            this.deposit = source.getDeposit();
            this.monthlyPriceFormatted = source.getMonthlyPriceFormatted();
            this.depositFormatted = source.getDepositFormatted();
        }

        @Override
        Pricing.Builder setUnknown(Boolean unknown) {
            if (unknown == null) {
                throw new NullPointerException("Null unknown");
            }
            this.unknown = unknown;
            return this;
        }

        @Override
        public Pricing.Builder setPrice(Integer price) {
            this.price = price;
            return this;
        }

        @Override
        public Pricing.Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        @Override
        Boolean getBillsIncluded() {
            return billsIncluded;
        }

        @Override
        public Pricing.Builder setBillsIncluded(Boolean billsIncluded) {
            this.billsIncluded = billsIncluded;
            return this;
        }

        @Override
        public Pricing.Builder setDeposit(Integer deposit) {
            this.deposit = deposit;
            return this;
        }

        @Override
        public Pricing.Builder setMonthlyPriceFormatted(String monthlyPriceFormatted) {
            this.monthlyPriceFormatted = monthlyPriceFormatted;
            return this;
        }

        @Override
        public Pricing.Builder setDepositFormatted(String depositFormatted) {
            this.depositFormatted = depositFormatted;
            return this;
        }

        @Override
        Pricing buildInternal() {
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

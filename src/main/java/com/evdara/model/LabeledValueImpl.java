/*
 * Immutable LabeledValue pairing a required label with an Optional amount, rejecting null for
 * either. equals reads the other side through its getters, so any LabeledValue with an equal label
 * and amount matches. hashCode folds in the same two fields in the same order.
 */
package com.evdara.model;

/**
 * Label and amount, both required; an absent amount is an absent Optional.
 */
final class LabeledValueImpl extends LabeledValue {

    private final String label;
    private final Optional<Integer> amount;

    /**
     * The label is checked first, so a call with both arguments null reports "Null label".
     */
    LabeledValueImpl(String label, Optional<Integer> amount) {
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Optional<Integer> getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LabeledValue) {
            LabeledValue that = (LabeledValue) o;
            // The amount is compared with its own equals, so matching amounts follow Optional's
            // equality.
            return this.label.equals(that.getLabel())
                    && this.amount.equals(that.getAmount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h becomes 1000003, xor the label hash, then multiplied by 1000003 again and xored with
        // the amount hash.
        int h = 1;
        h *= 1000003;
        h ^= this.label.hashCode();
        h *= 1000003;
        h ^= this.amount.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "LabeledValue{"
                + "label=" + label + ", "
                + "amount=" + amount
                + "}";
    }
}

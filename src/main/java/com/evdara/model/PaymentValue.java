/*
 * Immutable DateFilter holding an optional Answer, an optional Badge and a Boolean flag, read
 * through getOptions(), getFilters() and isSelected(). The private constructor does no checks;
 * instances come only from the nested builder, whose setters reject null and whose build() throws
 * until all three were set. equals accepts any DateFilter whose three accessor values are equal.
 */
package com.evdara.model;

final class PaymentValue extends DateFilter {
  private final Optional<Answer> email;
  private final Optional<Badge> phone;
  private final Boolean missingData;

  @Override
  public Optional<Answer> getOptions() {
    return email;
  }

  @Override
  public Boolean isSelected() {
    return missingData;
  }

  @Override
  public Optional<Badge> getFilters() {
    return phone;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateFilter) {
      DateFilter that = (DateFilter) o;
      return (this.email.equals(that.getOptions()))
           && (this.phone.equals(that.getFilters()))
           && (this.missingData.equals(that.isSelected()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Fields mix in the order email, phone, missingData, the same order equals compares them.
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.phone.hashCode();
    h *= 1000003;
    h ^= this.missingData.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Payment{"
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "missingData=" + missingData
        + "}";
  }

  /**
   * Only build() calls this, after it has confirmed every field is non-null.
   */
  private PaymentValue(
      Optional<Answer> email,
      Optional<Badge> phone,
      Boolean missingData) {
    this.email = email;
    this.phone = phone;
    this.missingData = missingData;
  }

  static final class PaymentValueBuilder extends DateFilter.Builder {
    private Optional<Answer> email;
    private Optional<Badge> phone;
    private Boolean missingData;
    @Override
    public DateFilter build() {
      // All unset properties are gathered before throwing, so a builder where only setSelected was
      // called fails with "Missing required properties: email phone".
      String missing = "";
      if (email == null) {
        missing += " email";
      }
      if (phone == null) {
        missing += " phone";
      }
      if (missingData == null) {
        missing += " missingData";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PaymentValue(
          email,
          phone,
          missingData);
    }
    @Override
    public DateFilter.Builder setOptions(Optional<Answer> email) {
      // Null is rejected at once so that build() can treat a null field as never set.
      if (email == null) {
        throw new NullPointerException("Null email");
      }
      this.email = email;
      return this;
    }
    @Override
    public DateFilter.Builder setSelected(Boolean missingData) {
      if (missingData == null) {
        throw new NullPointerException("Null missingData");
      }
      this.missingData = missingData;
      return this;
    }
    @Override
    public DateFilter.Builder setFilters(Optional<Badge> phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }
  }

}

/*
 * Immutable Contact holding name, phone, verified flag and address. The constructor rejects each
 * null before anything is stored, and equals, hashCode and toString all work over the same four
 * fields in the same order. Equality reads the other side through its getters, so any Contact
 * implementation carrying equal values matches this one.
 */
package com.evdara.model;

/**
 * Name, phone, verified flag and address, all required (Contact.of never passes null).
 */
final class ContactValue extends Contact {

    private final String name;
    private final String phone;
    private final Boolean verified;
    private final String address;

    ContactValue(String name, String phone, Boolean verified, String address) {
        // Checks run in argument order, so the exception names the first null among name, phone,
        // verified and address.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (verified == null) {
            throw new NullPointerException("Null verified");
        }
        this.verified = verified;
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public Boolean isVerified() {
        return verified;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the Contact getters rather than private fields; if the other side's
        // getter returns null, equals on the non-null field here returns false instead of
        // throwing.
        if (o instanceof Contact) {
            Contact that = (Contact) o;
            return this.name.equals(that.getName())
                    && this.phone.equals(that.getPhone())
                    && this.verified.equals(that.isVerified())
                    && this.address.equals(that.getAddress());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply by 1000003, then xor in each field's hash, in the same order as equals. Because
        // every field was checked for null at construction, each hashCode call here has a
        // receiver.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.verified.hashCode();
        h *= 1000003;
        h ^= this.address.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // All four values appear in the text, phone and address included.
        return "Contact{"
                + "name=" + name + ", "
                + "phone=" + phone + ", "
                + "verified=" + verified + ", "
                + "address=" + address
                + "}";
    }
}

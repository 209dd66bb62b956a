/*
 * Holds three public mutable strings, name, family and phone, with value equality over all three
 * and a hash built from the same fields.
 */
package app.model;

import java.util.Objects;

public final class Account {

    /**
     * Stores the arguments as given; null is allowed, and equals treats two null fields as equal.
     */
    public Account(String _name, String _family, String _phone) {
        this.name = _name;
        this.family = _family;
        this.phone = _phone;
    }

    public String name;
    public String family;
    public String phone;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Account)) {
            return false;
        }
        Account other = (Account) o;
        return Objects.equals(name, other.name) && Objects.equals(family, other.family)
                && Objects.equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        // Nulls hash as 0, so an all-null Account hashes to 0; changing a field while the object
        // sits in a hash set or map breaks its lookup.
        int result = name != null ? name.hashCode() : 0;
        result = result * 31 + (family != null ? family.hashCode() : 0);
        return result * 31 + (phone != null ? phone.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Account(_name=" + name + ", _family=" + family + ", _phone=" + phone + ")";
    }
}

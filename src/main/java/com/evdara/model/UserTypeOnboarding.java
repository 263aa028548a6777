/*
 * Normalizes an onboarding type and role before storing them, so only listed strings reach
 * UserTypeOnboardingValue.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class UserTypeOnboarding implements Serializable {

    public static UserTypeOnboarding of(String type, String role) {
        // Type falls back to "none" unless it is "general" or "lister_role". Role falls back to
        // "particular" unless it is "professional". For example, of("admin", null) keeps "none"
        // and "particular".
        String checkedType = "none";
        String checkedRole = "particular";
        if (type != null && (type.equals("general") || type.equals("lister_role"))) {
            checkedType = type;
        }

        if (role != null && role.equals("professional")) {
            checkedRole = role;
        }

        return new UserTypeOnboardingValue(checkedType, checkedRole);
    }
    
    public static UserTypeOnboarding defaultRole() {
        // A null role falls back to "particular", so this holds "none" and "particular".
        return of("none", null);
    }
    
    public boolean isProfessional() {
        return getKind().equals("professional");
    }
    
    public boolean isGeneral() {
        return getRole().equals("general");
    }
    
    public boolean isListerRole() {
        return getRole().equals("lister_role");
    }

    public boolean hasRole() {
        return !getRole().equals("none");
    }

    public abstract String getKind();

    public abstract String getRole();
}

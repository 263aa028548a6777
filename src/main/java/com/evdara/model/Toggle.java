/*
 * Abstract on/off flag; builder() always returns an AutoValue_CheckConfirmation.Builder, whose
 * setEnabled and build produce the Toggle.
 */
package com.evdara.model;

public abstract class Toggle {

    public static ToggleBuilder builder() {
        return new AutoValue_CheckConfirmation.Builder();
    }

    public abstract Boolean getEnabled();
    
    /**
     * Toggle Builder.
     */
    public static abstract class ToggleBuilder {

        public abstract Toggle build();

        public abstract ToggleBuilder setEnabled(Boolean enabled);

    }
    
}

/*
 * Abstract serializable count holder; builder() always starts from a LanguageValue.Builder, whose
 * setCount and build produce the Choice.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Choice implements Serializable {
    
    public abstract Integer getCount();

    public static ChoiceBuilder builder() {
        return new LanguageValue.Builder();
    }
    
    /**
     * Choice Builder.
     */
    public static abstract class ChoiceBuilder {

        public abstract Choice build();
        
        public abstract ChoiceBuilder setCount(Integer count);
    }
}

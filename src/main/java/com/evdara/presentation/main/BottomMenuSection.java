/*
 * Describes one bottom-navigation entry as an action id, a title and the fragment shown for it;
 * builder() hands back the value class's builder, so callers never name the concrete type.
 */
package com.evdara.presentation.main;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

abstract public class BottomMenuSection implements Serializable {

    public abstract Integer getActionId();
    public abstract String getTitle();
    public abstract Fragment getSection();

    public static BottomMenuSectionBuilder builder() {
        return new BottomMenuSectionValue.BottomMenuSectionValueBuilder();
    }

    public abstract static class BottomMenuSectionBuilder {
        public abstract BottomMenuSectionBuilder setActionId(Integer actionId);
        public abstract BottomMenuSectionBuilder setTitle(String title);
        public abstract BottomMenuSectionBuilder setSection(Fragment section);
        public abstract BottomMenuSection build();
    }

}

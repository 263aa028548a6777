/*
 * Sets injected fields on a TagSelectorActivity: injectSelectorView fills presenter and
 * injectNames fills tagSelectionHelper, each by direct field assignment.
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.presentation.common.CategoryTags;

public final class TagSelectorActivityInjector {
    public static void injectSelectorView(TagSelectorActivity instance, TagSelectorView fieldValue) {
        instance.presenter = fieldValue;
    }

    public static void injectNames(TagSelectorActivity instance, CategoryTags fieldValue) {
        instance.tagSelectionHelper = fieldValue;
    }

}

/*
 * Callbacks the presenter uses to render and reject one tag chip.
 */
package com.evdara.presentation.profile.editprofile;

public interface TagItemView  {
    void showMaxTagsError();
    void setTagName(String text);
    void setChecked(boolean checked);
}

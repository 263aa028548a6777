package com.evdara.presentation.profile.editprofile;

import com.evdara.model.Tags;
import com.evdara.presentation.base.PresenterAware;
import com.evdara.presentation.base.ReadyView;
import com.evdara.presentation.base.ViewCallbacks;
import com.evdara.presentation.model.LanguageSection;

import java.util.List;

/**
 * Screen driven by TagSelectorPresenter. returnResult receives the whole selection converted back
 * into a Gender, while closeScreen leaves without returning anything.
 */
public interface TagSelectorScreen extends ReadyView, PresenterAware, ViewCallbacks {

    /**
     * UI method to make visible the list of sections and the tag collections
     * for a list of sections.
     *
     * @param sections prepared sections
     * @param initiallyExpanded tag name of the section to expand at first
     */
    void showTags(List<LanguageSection> sections, String initiallyExpanded);


    /**
     * Asks the view to refresh the tags after a selection change.
     */
    void refreshTags();


    /**
     * Returns the tag selection as the result of this screen.
     * @param gender data model containing the selection.
     */
    void returnResult(Tags gender);


    /**
     * Tells the view to close.
     */
    void closeScreen();
}

package com.evdara.presentation.profile.editprofile;

import com.evdara.model.Tags;
import com.evdara.presentation.base.PresenterLifecycle;

/**
 * Contract implemented by TagSelectorPresenter. In these calls the int tag is an index into the
 * category's option list, not a label. The category string must be one of the loaded section keys.
 */
public interface TagSelectorView extends PresenterLifecycle<TagSelectorScreen> {

    /**
     * Attaches the screen, takes the current selection and loads the tags.
     *
     * @param screen root view to render the tags
     * @param gender data holding the current tag selection
     * @param activeTag tag name to expand at first
     */
    void initialize(TagSelectorScreen screen, Tags gender, String activeTag);


    /**
     * Invoked when the user wants to toggle a chip in the item list
     * @param view View of the chip
     * @param category category of the tag
     * @param tag tag position inside the category
     * @param checked checked state of the chip
     */
    void onTagToggled(TagItemView view, String category, int tag, Boolean checked);


    /**
     * Invoked when user wants to save the selection
     */
    void onSaveClicked();


    /**
     * Invoked when the user wants to go back without changing anything
     */
    void onResetClicked();

    /**
     * Method executed to bind the visual properties of a TagItemView
     * @param itemView View for the item
     * @param category parent category of the tag
     * @param tag index of the tag inside the category
     */
    void bindTagItem(TagItemView itemView, String category, int tag);



}

/*
 * Drives the tag selector screen: it loads the available tags, keeps the user's picks per category
 * and returns them on save. initialize must run first, since it attaches the screen, seeds the
 * selection from the incoming Tags and starts the load; tagsByCategory stays null until that load
 * succeeds, so onTagToggled and bindTagItem depend on it. Item views find options by category and
 * index in the first item of each section, and the selection map is keyed by option label.
 */
package com.evdara.presentation.profile.editprofile;

import com.evdara.error.ErrorHandler;
import com.evdara.model.Tags;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.usecase.profile.ProfileTask;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.mapper.InterestsMapper;
import com.evdara.presentation.model.LanguageSection;
import com.evdara.presentation.model.Option;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagSelectorPresenter extends ReadinessPresenter<TagSelectorScreen>
        implements TagSelectorView{

    /*
     *
     * This map contains all the selections made by the user.
     *
     *     <Category,   <   ItemLabel,  ItemOption>
     *     "music"   : {    "hip hop"  : OPTION_OBJ,
     *                      "rock"     : OPTION_OBJ}
     *
     * */
    private Map<String, Map<String, Option>> selectedTags;

    /*
     *
     * A properly mapped category map built from the screen data to check
     * for category in order to gain access to the items.
     * */

    private Map<String , LanguageSection> tagsByCategory;

    private ProfileTask loadTagsUseCase;
    private InterestsMapper tagMapper;
    private ErrorHandler errorMapper;
    private String selectedTag;

    public TagSelectorPresenter(ProfileTask loadTagsUseCase,
                                InterestsMapper tagMapper,
                                ErrorHandler errorMapper) {
        this.loadTagsUseCase = loadTagsUseCase;
        this.tagMapper = tagMapper;
        this.errorMapper = errorMapper;

        // These five empty category maps only hold until initialize, which replaces the whole map
        // with one built from the incoming Tags.
        selectedTags = new HashMap<>();

        selectedTags.put("lifestyle", new HashMap<>() );
        selectedTags.put("sports", new HashMap<>() );
        selectedTags.put("personality", new HashMap<>() );
        selectedTags.put("music", new HashMap<>() );
        selectedTags.put("movies_genres", new HashMap<>() );

    }

    private void renderTags(Tags gender) {
        // Both structures are built from the same loaded Tags; the map serves later lookups by
        // category and the list is what the screen renders.
        tagsByCategory = tagMapper.buildSectionMap(gender);
        List<LanguageSection> sections = tagMapper.buildSections(gender);
        getView().showTags(sections, selectedTag);

    }

    @Override
    public void onTagToggled(TagItemView view, String category, int tag, Boolean checked) {
        // Unknown categories are ignored, with no error and no refresh.
        if(tagsByCategory.containsKey(category)) {
            LanguageSection section = tagsByCategory.get(category);
            Option option = section
                    .getFirstItem()
                    .getOptions()
                    .get(tag);

            Map<String, Option> holder = selectedTags.get(category);

            if(checked) {
                // Keyed by label, so checking an option already present replaces it and does not
                // grow the count.
                holder.put(option.getLabel(), option);
            } else {
                holder.remove(option.getLabel());
            }

            boolean applyChanges = true;

            // Caps each category at ten picks: with ten stored, checking an eleventh makes the
            // size 11, so it is removed again, the chip view shows its error and no refresh is
            // requested.
            if(holder.size() > 10) {
                holder.remove(option.getLabel());
                view.showMaxTagsError();
                applyChanges = false;
            }

            if(applyChanges) {
                getView().refreshTags();
            }
        }
    }

    @Override
    public void initialize(TagSelectorScreen screen, Tags gender, String activeTag) {

        selectedTag = activeTag;
        attachView(screen);
        selectedTags = tagMapper.buildItemMaps(gender);
        loadTagsUseCase.execute(new LoadTagsObserver());

    }

    @Override
    public void onSaveClicked() {
        if(isViewReady()) {
            Tags data = tagMapper.toDataModel(selectedTags);
            getView().returnResult(data);
        }
    }

    @Override
    public void onResetClicked() {
        if(isViewReady()) {
            getView().closeScreen();
        }
    }

    @Override
    public void bindTagItem(TagItemView itemView, String category, int tag) {
        if(tagsByCategory.containsKey(category)) {
            LanguageSection section = tagsByCategory.get(category);
            Option option = section
                    .getFirstItem()
                    .getOptions()
                    .get(tag);

            // The chip shows the option's code while its checked state is looked up by its label.
            itemView.setTagName(option.getCode());
            Map<String, Option> holder = selectedTags.get(category);
            boolean selected = holder.containsKey(option.getLabel());
            itemView.setChecked(selected);
        }
    }

    private final class LoadTagsObserver extends SingleObserverBase<Tags> {

        @Override
        public void handleError(Throwable error) {
            timber.log.Timber.e(error, "There was an error in getting the tags process");
            // Both callbacks touch the screen only when it is ready, so a result arriving after
            // the view is gone is dropped.
            if (isViewReady()) {
                getView().showLoading();
                getView().attachPresenter(errorMapper.mapError(error));
            }
        }

        @Override
        public void onSuccess(Tags profile) {
            if (isViewReady()) {
                renderTags(profile);
                getView().showLoading();
            }
        }

    }



}

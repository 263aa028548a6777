/*
 * Builds the seeker and lister bottom menus once, in the constructor, each as an ordered list of
 * entries that pair an action id, a localized title and a freshly created fragment. List order
 * becomes pager order, and getPosition in BottomMenuSections turns a tapped item id into that
 * index. The getters hand out the same prebuilt instances on every call, so each menu's fragments
 * are created once per factory.
 */
package com.evdara.presentation.main;

import android.content.Context;

import com.evdara.presentation.di.FavoritesFragment;
import com.evdara.presentation.inbox.InboxFragment;
import com.evdara.presentation.listing.UserProfileFragment;
import com.evdara.presentation.myrooms.MyRoomsFragment;
import com.evdara.presentation.overview.OverviewFragment;
import com.evdara.presentation.search.SearchFragment;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class MainMenuFactory {

    /**
     * Used only to resolve title strings; these are read at construction, so titles don't follow
     * later configuration changes.
     */
    private final Context context;

    private BottomMenuSections seekerSections;
    private BottomMenuSections listerSections;

    public MainMenuFactory(Context context) {
        this.context = context;
        // Both menus are built eagerly here, so every fragment of both menus exists as soon as the
        // factory does.
        this.seekerSections = BottomMenuSections.of(buildSeekerSections());
        this.listerSections = BottomMenuSections.of(buildListerSections());
    }

    private List<BottomMenuSection> buildSeekerSections() {
        List<BottomMenuSection> list = new ArrayList<>();
        BottomMenuSection overview = BottomMenuSection.builder()
                .setActionId(R.id.action_search)
                .setTitle(getString(R.string.menu_main_navigation_search))
                .setSection(SearchFragment.Companion.newInstance())
                .build();

        // Inbox and profile entries come from shared helpers, but each call makes a new fragment,
        // so the seeker and lister menus never share a fragment instance.
        BottomMenuSection inbox = createInboxSection();
        BottomMenuSection favorites = createFavoritesSection();
        BottomMenuSection profile = createProfileSection();

        // Add order fixes the pages: search 0, inbox 1, favorites 2, profile 3.
        list.add(overview);
        list.add(inbox);
        list.add(favorites);
        list.add(profile);

        return list;
    }

    private List<BottomMenuSection> buildListerSections() {
        List<BottomMenuSection> list = new ArrayList<>();
        BottomMenuSection overview = BottomMenuSection.builder()
                .setActionId(R.id.action_overview)
                .setTitle(getString(R.string.menu_main_navigation_overview))
                .setSection(OverviewFragment.Companion.createInstance())
                .build();

        BottomMenuSection inbox = createInboxSection();

        BottomMenuSection myRooms = BottomMenuSection.builder()
                .setActionId(R.id.action_my_rooms)
                .setTitle(getString(R.string.menu_main_navigation_my_listings))
                .setSection(MyRoomsFragment.newInstance())
                .build();

        BottomMenuSection profile = createProfileSection();

        // Lister pages: overview 0, inbox 1, my rooms 2, profile 3.
        list.add(overview);
        list.add(inbox);
        list.add(myRooms);
        list.add(profile);

        return list;
    }

    private BottomMenuSection createFavoritesSection() {
        return BottomMenuSection.builder()
                .setActionId(R.id.action_favorites)
                .setTitle(getString(R.string.room_favorites_section_title))
                .setSection(FavoritesFragment.Companion.create())
                .build();
    }

    private BottomMenuSection createInboxSection() {
        return BottomMenuSection.builder()
                .setActionId(R.id.action_inbox)
                .setTitle(getString(R.string.menu_main_navigation_inbox))
                .setSection(InboxFragment.newInstance())
                .build();
    }

    private BottomMenuSection createProfileSection() {
        return BottomMenuSection.builder()
                .setActionId(R.id.action_profile)
                .setTitle(getString(R.string.menu_main_navigation_profile))
                .setSection(UserProfileFragment.Companion.newInstance())
                .build();
    }

    /**
     * Returns the same instance each time; MainActivity's setupBottomNavigation builds a new
     * adapter over it on each switch.
     */
    public BottomMenuSections getSeekerSections() {
        return seekerSections;
    }

    public BottomMenuSections getListerSections() {
        return listerSections;
    }

    private String getString(int res) {
        return context.getString(res);
    }

}

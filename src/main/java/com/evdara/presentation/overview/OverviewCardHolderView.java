/*
 * Operations a presenter calls on a single card holder to set its label, icon, badge, subtitle and
 * visibility while binding an ActivityFilter.
 */
package com.evdara.presentation.overview;

public interface OverviewCardHolderView {
    void clearLabel();

    void setLabelText(String imageUrl);

    void setIcon(int resId);

    void hideIcon();

    void hideBadge();

    void showBadgeText(String locale);

    void showBadge();

    void hideSubtitle();

    void showSubtitle(String id);

    void showLabel(String locale);

    void showOpenIcon();

    void setVisible(boolean visible);
}

/*
 * Contract for the presenter behind an icon-and-name list: it is given a view, then items to show,
 * then told to detach.
 */
package com.evdara.common.utils.iconandnameview;

import com.evdara.model.IconAndNameItem;

import java.util.List;

public interface IconAndNameListPresenter<T extends IconAndNameItem> {

    void attachView(IconAndNameView newView);

    void setItems(List<T> items);

    void detach();

}

/*
 * View type for the icon-and-name list; it adds nothing to BaseView's methods.
 */
package com.evdara.common.utils.iconandnameview;

import com.evdara.presentation.base.BaseView;

public interface IconAndNameView extends BaseView {

}

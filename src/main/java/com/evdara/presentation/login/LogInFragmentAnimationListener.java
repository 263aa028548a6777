/*
 * Animation callback that makes the target view invisible when its animation starts and visible
 * again when it ends. Repeats change nothing.
 */
package com.evdara.presentation.login;

import android.view.View;
import android.view.animation.Animation;

class LogInFragmentAnimationListener implements Animation.AnimationListener {

	final LogInFragment fragment;
	final View view;

	LogInFragmentAnimationListener(LogInFragment fragment, View view) {
		this.fragment = fragment;
		this.view = view;
	}

	@Override public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.VISIBLE);
	}

	@Override public void onAnimationRepeat(Animation animation) {

	}

	@Override public void onAnimationStart(Animation animation) {
		view.setVisibility(View.INVISIBLE);
	}
}

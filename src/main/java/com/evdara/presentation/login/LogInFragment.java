/*
 * Shows the email, Google and Facebook login buttons plus a back button, and forwards each click
 * to the hosting activity when it implements LogInFragmentListener. When the view is created, the
 * buttons slide up one after another, each started after a short delay through a Handler.
 * Injection comes from the activity's LogInComponent in onAttach, before super.onAttach runs.
 */
package com.evdara.presentation.login;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Lifecycle;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.ItemCallback;
import com.evdara.di.component.LogInComponent;
import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

public class LogInFragment extends BaseFragment {

	/**
	 * Stays null when the host does not implement LogInFragmentListener, which is why every click
	 * handler checks it first.
	 */
	private LogInFragmentListener listener;
	private Unbinder unbinder;

	@Inject ItemCallback helper;

	@BindView(R.id.coordinator_layout_log_in) CoordinatorLayout fragmentView;
	@BindView(R.id.button_login_facebook) View facebookLoginButton;
	@BindView(R.id.button_login_google) View googleLoginButton;
	@BindView(R.id.button_login_email) View emailLoginButton;

	public static LogInFragment newInstance() {
		return new LogInFragment();
	}

	@Override
	public void onAttach(Context context) {
		getComponent(LogInComponent.class).inject(this);
		super.onAttach(context);

		if (context instanceof LogInFragmentListener) {
			this.listener = (LogInFragmentListener) context;
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_log_in, container, false);
		this.unbinder = ButterKnife.bind(this, view);
		animateLoginButtons();
		return view;
	}

	@Override public void onDestroyView() {
		// Clears the view fields and the click listeners that the binding set up in onCreateView.
		this.unbinder.unbind();
		super.onDestroyView();
	}

	@OnClick(R.id.button_login_google) void onButtonGoogleLoginClick() {
		if (null != this.listener) this.listener.onGoogleLoginClick();
	}

	@OnClick(R.id.button_login_email) public void onButtonEmailLoginClick() {
		if (null != this.listener) this.listener.onEmailLoginClick();
	}

	@OnClick(R.id.button_login_facebook) void onButtonFacebookLoginClick() {
		if (null != this.listener) this.listener.onFacebookLoginClick();
	}

	@OnClick(R.id.button_back) public void onButtonBackClick() {
		if (null != this.listener) this.listener.onBackClick();
	}

	private void animateViewDelayed(final View view, final int animationRes, final long delayMillis) {
		// Handler() uses the looper of the calling thread; onCreateView runs on the main thread,
		// so the animation starts there.
		new Handler().postDelayed(() -> animateView(animationRes, view), delayMillis);
	}

	private void animateView(int animationRes, final View view) {
		// Skips the animation if, by the time the delayed post runs, the fragment is destroyed or
		// no longer has an activity, since loading the animation needs one.
		if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)
				&& getActivity() != null) {
			Animation animation = AnimationUtils.loadAnimation(getActivity(), animationRes);
			animation.setAnimationListener(new LogInFragmentAnimationListener(this, view));
			view.startAnimation(animation);
		}
	}

	private void animateLoginButtons() {
		// With delays of 50, 150 and 250 ms, the email, Google and Facebook buttons start their
		// slide-up 100 ms apart, in that order.
		animateViewDelayed(emailLoginButton, R.anim.effect_slide_up, 50);
		animateViewDelayed(googleLoginButton, R.anim.effect_slide_up, 150);
		animateViewDelayed(facebookLoginButton, R.anim.effect_slide_up, 250);
	}

	public interface LogInFragmentListener {
		void onBackClick();
		void onFacebookLoginClick();
		void onGoogleLoginClick();
		void onEmailLoginClick();
	}

}

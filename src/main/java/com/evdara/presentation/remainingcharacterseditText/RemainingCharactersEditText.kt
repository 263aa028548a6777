/*
 * A compound text field that inflates a configurable layout into a FrameLayout and acts as the
 * view for a RemainingCharactersPresenter. Setup runs in a fixed order. init reads XML attributes
 * and inflates the layout. onFinishInflate binds the child views, attaches the presenter and hands
 * it the attribute values. onDetachedFromWindow detaches the presenter. Text edits, clicks and
 * focus changes flow from the EditText to the presenter, which calls back the view methods to
 * update the label, hint, checkbox and padding and to notify listeners. An optional parent
 * NestedScrollView is scrolled to bring the field into view and is kept from stealing touches on
 * the field.
 */
package com.evdara.presentation.remainingcharacterseditText

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import com.evdara.AttrIdTable
import com.evdara.common.utils.ResourceHelper
import com.evdara.common.utils.ViewUtils
import es.inmovens.badi.R

class RemainingCharactersEditText(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs), RemainingCharactersView {

    /**
     * These attribute-backed fields keep their initial values when attrs is null, because
     * readAttributes then reads nothing.
     */
    private var limitLabelTextViewResId = 0
    private var editTextResId = 0
    /**
     * Passed to the presenter in restoreState; the presenter later drives setLimitLabel.
     */
    private var charactersLimit = 0
    private var hintResId = 0

    @StringRes
    private var remainingCharactersTextResId =
        R.string.edit_profile_characters_left
    @LayoutRes
    private var layoutResId = 0

    /**
     * Read from attributes, overwritten by setShowSaveMessageCheckbox, and handed to the presenter
     * at restoreState.
     */
    private var showSaveMessageCheckbox = false

    /**
     * Created in initialize during construction, so it is set before any listener or lifecycle
     * callback can reach it.
     */
    private lateinit var presenter: RemainingCharactersPresenter

    /**
     * The child views below are assigned only in bindViews from onFinishInflate; touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var messageEditText: EditText
    private lateinit var saveMessageCheckbox: CheckBox
    private lateinit var labelLimitTextView: TextView
    private lateinit var paddingView: View

    /**
     * Stays null until setParentScrollView is called; every scroll and touch-intercept call is
     * skipped while it is null.
     */
    private var parentScrollView: NestedScrollView? = null
    /**
     * A pixel margin subtracted from this view's top when scrolling, so the field stops below the
     * scroll view's edge rather than flush with it.
     */
    private var scrollOffset: Int = 0

    private var onNotBlankTextListener: TextChangeListener? = null

    private var onBlankTextListener: OnBlankTextListener? = null

    private var onSaveMessageCheckedChangeListener: SaveMessageCheckedChangeListener? = null

    init {
        initialize(context, attrs)
    }

    /**
     * Looks up children by the attribute-chosen ids and routes the watcher, click, focus and touch
     * events through the companion functions to the presenter. The checkbox receives whichever
     * listener is stored at this moment.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun bindViews() {
        labelLimitTextView = findViewById(limitLabelTextViewResId)
        messageEditText = findViewById(editTextResId)
        paddingView = findViewById<View>(R.id.view_padding)

        saveMessageCheckbox = findViewById(R.id.checkbox_save_message)
        saveMessageCheckbox.setOnCheckedChangeListener(onSaveMessageCheckedChangeListener)

        messageEditText.addTextChangedListener(RemainingCharactersEditTextWatcher(messageEditText, this))
        messageEditText.setOnClickListener { onMessageClick(this, it) }
        messageEditText.setOnFocusChangeListener { v, hasFocus -> onMessageFocusChanged(this, v, hasFocus) }
        messageEditText.setOnTouchListener { v, event -> onMessageTouch(this, v, event) }
    }

    /**
     * attachToRoot is true, so the inflated children become children of this FrameLayout and
     * findViewById in bindViews can reach them.
     */
    private fun setLayout(@LayoutRes layout: Int) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(layout, this, true)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // The indexes below address positions in AttrIdTable.RemainingCharactersEditText: 0
            // limit, 1 edit text id, 2 hint, 3 layout, 4 label text, 5 label view id, 6 checkbox
            // flag.
            val typedArray = context.obtainStyledAttributes(it, AttrIdTable.RemainingCharactersEditText)

            try {
                layoutResId = typedArray.getResourceId(3,
                    R.layout.view_remaining_characters
                )
                hintResId = typedArray.getResourceId(2, 0)
                editTextResId = typedArray.getResourceId(1,
                    R.id.edit_text_message
                )
                limitLabelTextViewResId = typedArray.getResourceId(5,
                    R.id.text_message_characters
                )
                remainingCharactersTextResId = typedArray.getResourceId(4,
                    R.string.edit_profile_characters_left
                )
                charactersLimit = typedArray.getInteger(0, 0)
                showSaveMessageCheckbox = typedArray.getBoolean(6, false)
            } finally {
                // Recycling in finally returns the TypedArray even if a read throws.
                typedArray.recycle()
            }
        }
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        this.presenter = RemainingCharactersPresenterImpl(
            resourceProvider = ResourceHelper(context.applicationContext)
        )

        val resources = context.resources
        scrollOffset = resources.getDimensionPixelSize(R.dimen.activity_vertical_margin_android)

        readAttributes(context, attrs)
        // Must follow readAttributes, because layoutResId is only known after the attributes are
        // read.
        setLayout(layoutResId)
    }

    override fun showText(text: String) {
        onNotBlankTextListener?.onTextChecked(text, messageEditText.isFocused)
    }

    override fun hideSaveMessage() {
        ViewUtils.hide(saveMessageCheckbox)
        ViewUtils.show(paddingView)
    }

    override fun hideCharacterCount() {
        labelLimitTextView.visibility = View.GONE
    }

    override fun showHint(hint: String) {
        this.messageEditText.hint = hint
    }

    /**
     * Smooth-scrolls the parent rather than touching the hint. left and top are relative to this
     * view's parent, so with top 600 and scrollOffset 16 the target y is 584.
     */
    override fun hideHint() {
        parentScrollView?.smoothScrollTo(left, top - scrollOffset)
    }

    override fun showCharacterCount() {
        labelLimitTextView.visibility = View.VISIBLE
    }

    /**
     * True only while the view has a parent and is attached to a window.
     */
    override fun isReady(): Boolean {
        return parent != null && isAttachedToWindow
    }

    override fun showInitialText(name: String) {
        messageEditText.setText(name)
    }

    fun setParentScrollView(parentScrollView: NestedScrollView) {
        this.parentScrollView = parentScrollView
    }

    override fun onDetachedFromWindow() {
        // The presenter is detached before super runs, so it stops calling into the view before
        // teardown continues.
        presenter.detachView()
        super.onDetachedFromWindow()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // bindViews must run before attachView and restoreState, because the view methods the
        // presenter calls use the lateinit child views.
        bindViews()
        this.presenter.attachView(this)
        this.presenter.restoreState(
            charactersLimit,
            hintResId,
            remainingCharactersTextResId,
            showSaveMessageCheckbox
        )
    }

    override fun clearText() {
        onBlankTextListener?.onTextBlankChanged(messageEditText.isFocused)
    }

    /**
     * Posts on the parent scroll view, so without one nothing is scheduled. scrollToSelf then
     * jumps to the position without animation.
     */
    override fun postDelayed(delayMillis: Long) {
        parentScrollView?.postDelayed(
            { scrollToSelf(this) }, delayMillis)
    }

    override fun showRemainingCharacters(remainingCharactersMessage: String) {
        labelLimitTextView.text = remainingCharactersMessage
    }

    override fun showSaveMessage() {
        ViewUtils.show(saveMessageCheckbox)
        ViewUtils.hide(paddingView)
    }

    override fun setLimitLabel(charactersLimit: Int) {
        // Replaces every existing filter with a single LengthFilter; for example, 200 stops input
        // at 200 characters.
        messageEditText.filters = arrayOf(InputFilter.LengthFilter(charactersLimit))
    }

    /**
     * This setter and the ones below go through the presenter, which decides what the view shows.
     */
    fun setCharactersLimit(charactersLimit: Int) {
        presenter.setLimit(charactersLimit)
    }

    fun setHint(@StringRes hintRes: Int) {
        presenter.setHintResId(hintRes)
    }

    fun setOnBlankTextListener(onBlankTextListener: OnBlankTextListener) {
        this.onBlankTextListener = onBlankTextListener
    }

    fun setOnNotBlankTextListener(onNotBlankTextListener: TextChangeListener) {
        this.onNotBlankTextListener = onNotBlankTextListener
    }

    fun setOnSaveMessageCheckedChangeListener(onSaveMessageCheckedChangedListener: SaveMessageCheckedChangeListener) {
        this.onSaveMessageCheckedChangeListener = onSaveMessageCheckedChangedListener
        // Calls the checkbox directly, so this needs bindViews to have run already.
        saveMessageCheckbox.setOnCheckedChangeListener(onSaveMessageCheckedChangedListener)
    }

    fun setSaveCheckboxChecked(saveCheckboxChecked: Boolean) {
        ViewUtils.setChecked(saveMessageCheckbox, saveCheckboxChecked)
    }

    fun setShowSaveMessageCheckbox(showSaveMessageCheckbox: Boolean) {
        // Kept locally as well as sent to the presenter, so the field matches the last value set.
        this.showSaveMessageCheckbox = showSaveMessageCheckbox
        presenter.setSaveMessageShown(showSaveMessageCheckbox)
    }

    fun setText(initialText: String) {
        presenter.setInitialText(initialText)
    }

    companion object {

        /**
         * Asks the scroll view not to intercept on every event and allows it again on ACTION_UP,
         * so dragging inside the field does not scroll the page. Returning false lets the EditText
         * still handle the event.
         */
        private fun onMessageTouch(
            remainingCharactersEditText: RemainingCharactersEditText,
            view: View,
            event: MotionEvent
        ): Boolean {
            remainingCharactersEditText.parentScrollView?.let {
                it.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK removes the pointer-index bits, so multi-touch actions still compare
                // against plain ACTION_UP.
                val action = event.action and MotionEvent.ACTION_MASK
                if (action == MotionEvent.ACTION_UP) it.requestDisallowInterceptTouchEvent(false)
            }
            return false
        }

        private fun onMessageClick(
            remainingCharactersEditText: RemainingCharactersEditText,
            view: View
        ) {
            remainingCharactersEditText.presenter.onClearClicked()
        }

        private fun onMessageFocusChanged(
            remainingCharactersEditText: RemainingCharactersEditText,
            view: View,
            hasFocus: Boolean
        ) {
            remainingCharactersEditText.presenter.onSaveMessageToggled(hasFocus)
        }

        private fun scrollToSelf(remainingCharactersEditText: RemainingCharactersEditText) {
            with(remainingCharactersEditText) {
                parentScrollView?.scrollTo(left, top - scrollOffset)
            }
        }
    }

    /**
     * Only afterTextChanged acts. It sends the full current text and the field's focus to the
     * presenter after every edit, including setText from showInitialText.
     */
    class RemainingCharactersEditTextWatcher(
        private val editText: EditText,
        private val charactersEditText: RemainingCharactersEditText
    ) : TextWatcher {

        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            // Empty Does Nothing
        }

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            // Empty Does Nothing
        }

        override fun afterTextChanged(editable: Editable) {
            charactersEditText.presenter.onTextEdited(
                editable.toString(),
                editText.isFocused
            )
        }
    }
}

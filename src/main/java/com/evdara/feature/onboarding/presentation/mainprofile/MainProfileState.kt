/*
 * Holds onboarding profile state: six boolean field flags plus preferences, account settings and
 * an enabled flag. The flag properties forward through property references to a nested Fields
 * holder. There, each assignment runs an observable callback that copies the value into a private
 * constructor parameter and then notifies the listener. Setting the listener triggers no callback,
 * so a listener set after flags change hears only later assignments.
 */
package com.evdara.feature.onboarding.presentation.mainprofile

import com.evdara.model.AccountSettings
import com.evdara.preferences.SeekerPreferences
import kotlin.properties.Delegates

class MainProfileState {

    private val fields = Fields()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var seekerPreference: SeekerPreferences

    var status: AccountSettings = AccountSettings.createDefault()

    var isEnabled: Boolean = false

    var picture: Boolean by fields::picture

    var listener: MainProfileListener? by fields::listener

    var name: Boolean by fields::name

    var surname: Boolean by fields::surname

    var birth: Boolean by fields::birth

    var gender: Boolean by fields::gender

    var occupation: Boolean by fields::occupation

    /**
     * Constructor parameters seed each observable's initial value, and the callbacks keep them
     * current, so isAllUnset and the data-class equals and copy see the latest flags.
     */
    data class Fields(
            private var _name: Boolean = false,
            private var _surname: Boolean = false,
            private var _birth: Boolean = false,
            private var _picture: Boolean = false,
            private var _gender: Boolean = false,
            private var _occupation: Boolean = false,
            var listener: MainProfileListener? = null
    ) {
        var name: Boolean by Delegates.observable(_name) { _, _, newValue ->
            _name = newValue
            notifyListener()
        }

        var surname: Boolean by Delegates.observable(_surname) { _, _, newValue ->
            _surname = newValue
            notifyListener()
        }

        var birth: Boolean by Delegates.observable(_birth) { _, _, newValue ->
            _birth = newValue
            notifyListener()
        }

        var picture: Boolean by Delegates.observable(_picture) { _, _, newValue ->
            _picture = newValue
            notifyListener()
        }

        var gender: Boolean by Delegates.observable(_gender) { _, _, newValue ->
            _gender = newValue
            notifyListener()
        }

        var occupation: Boolean by Delegates.observable(_occupation) { _, _, newValue ->
            _occupation = newValue
            notifyListener()
        }

        // True only when every field is set.
        private fun isAllUnset(): Boolean = listOf(_name, _surname, _birth, _gender, _occupation, _picture).all { it }

        /**
         * Fires on every assignment, even when the value is unchanged. With all six flags true it
         * calls onNoneSelected, otherwise onSomeSelected; with a null listener nothing is sent.
         */
        private fun notifyListener() {
            if (isAllUnset()) {
                listener?.onNoneSelected()
            } else {
                listener?.onSomeSelected()
            }
        }
    }
}

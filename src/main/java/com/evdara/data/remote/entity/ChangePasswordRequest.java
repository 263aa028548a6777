package com.evdara.data.remote.entity;

/**
 * Body of change_password: the current password, the new one and its confirmation.
 */
public class ChangePasswordRequest {

    public String current_password;

    public String password;

    public String password_confirmation;

    public ChangePasswordRequest(String currentPassword, String password, String passwordConfirmation) {
        this.current_password = currentPassword;
        this.password = password;
        this.password_confirmation = passwordConfirmation;
    }
}

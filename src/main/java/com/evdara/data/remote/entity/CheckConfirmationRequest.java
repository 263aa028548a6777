/*
 * Carries one code string; its only constructor requires it, so no no-argument constructor exists.
 */
package com.evdara.data.remote.entity;

public class CheckConfirmationRequest {

    public String code;

    public CheckConfirmationRequest(String code) {
        this.code = code;
    }
}

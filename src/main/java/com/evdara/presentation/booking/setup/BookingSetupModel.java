/*
 * Keeps the presenter's state between calls: the screen arguments, the host, the latest result
 * from each use case, and the current rows. It has plain getters and setters with no checks; the
 * presenter decides what null or -1 means.
 */
package com.evdara.presentation.booking.setup;

import com.evdara.model.DateFilter;
import com.evdara.model.ProfileCompleteness;
import com.evdara.model.UserRole;
import com.evdara.presentation.booking.BookingConfig;

import java.util.ArrayList;
import java.util.List;

public class BookingSetupModel {

    private UserRole userRole;
    private BookingConfig bookingConfig;
    /**
     * -1 means no page, as read from the fragment arguments.
     */
    private int page;

    private BookingSetupHost host;
    /**
     * Null until BankAccountCallback succeeds; isValid treats null as not valid.
     */
    private DateFilter bankAccountResult;
    /**
     * Null until BookingDataCallback succeeds. isValid and the confirmation click handler check it
     * for null before use.
     */
    private ProfileCompleteness personalInfoResult;
    /**
     * Starts empty and is replaced in loadConfirmations. The presenter then swaps entries in place
     * with set, so the list it stores must be mutable.
     */
    private List<BookingSetupConfirmation> confirmations = new ArrayList<>();

    public BookingConfig getBookingConfig() {
        return bookingConfig;
    }

    public List<BookingSetupConfirmation> getConfirmations() {
        return confirmations;
    }

    public int getPage() {
        return page;
    }

    public DateFilter getBankAccountResult() {
        return bankAccountResult;
    }

    public ProfileCompleteness getPersonalInfoResult() {
        return personalInfoResult;
    }

    public BookingSetupHost getHost() {
        return host;
    }

    public UserRole getUserRole() {
        return userRole;
    }

    public void setUserRole(UserRole userRole) {
        this.userRole = userRole;
    }

    public void setBookingConfig(BookingConfig bookingConfig) {
        this.bookingConfig = bookingConfig;
    }

    public void setConfirmations(List<BookingSetupConfirmation> confirmations) {
        this.confirmations = confirmations;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setBankAccountResult(DateFilter bankAccountResult) {
        this.bankAccountResult = bankAccountResult;
    }

    public void setPersonalInfoResult(ProfileCompleteness personalInfoResult) {
        this.personalInfoResult = personalInfoResult;
    }

    public void setHost(BookingSetupHost host) {
        this.host = host;
    }
}

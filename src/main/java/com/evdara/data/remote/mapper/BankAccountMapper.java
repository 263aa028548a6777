/*
 * Copies a BankAccount's account number and routing number into a new BankAccountRequest and sets
 * no other fields.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.BankAccountRequest;
import com.evdara.model.BankAccount;

public class BankAccountMapper {

    public BankAccountRequest toBankAccountRequest(BankAccount bankAccount) {
        BankAccountRequest bankAccountRequest = new BankAccountRequest();
        bankAccountRequest.account_number = bankAccount.getAccountNumber();
        // The routing number is read through value() and cast to String.
        bankAccountRequest.routing_number = (String) bankAccount.getRoutingNumber().value();
        return bankAccountRequest;
    }
}

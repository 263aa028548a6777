/*
 * Plain holder of two public strings: an account number and a routing number.
 */
package com.evdara.data.remote.entity;

public class BankAccountRequest {

    public String account_number;

    public String routing_number;
}

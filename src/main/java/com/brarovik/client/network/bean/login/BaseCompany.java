/*
 * Pairs a company id with its companyName, both read-only strings with no setters.
 */
package com.brarovik.client.network.bean.login;

/**
 * A company.
 */
public class BaseCompany {

    private String id;
    private String companyName;

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }
}

/*
 * Wraps a list of PersonBean entries in the public addressList field, and the constructor keeps
 * the list reference exactly as it was given.
 */
package com.brarovik.client.event;

import com.brarovik.client.demos.address.PersonBean;

import java.util.List;

public class SearchAddressEvent {
    public List<PersonBean> addressList;

    public SearchAddressEvent(List<PersonBean> addressList) {
        this.addressList = addressList;
    }
}

/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which can't be had here: the address found
 * for a coordinate.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    /** The parts of the address; only those the stand-in knows are filled. */
    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
    }

    /**
     * Nothing in this class fills these fields; Baidu's SDK fills them from the search answer.
     */
    private final AddressComponent addressDetail = new AddressComponent();

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}

// Stand-in for the AMap SDK (the real one can't be used here: its searches call the maker's servers). Street and house number of an address.
package com.amap.api.services.geocoder;

public final class StreetNumber {
    private final String street, number;

    public StreetNumber(String street, String number) {
        this.street = street;
        this.number = number;
    }

    public String getStreet() {
        return street;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return street + number;
    }
}

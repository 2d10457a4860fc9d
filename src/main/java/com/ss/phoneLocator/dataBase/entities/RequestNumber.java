package com.ss.phoneLocator.dataBase.entities;

/**
 * A follow or share request kept for a number that is not registered yet.
 */
public class RequestNumber {

    public String number;
    public String name;

    /**
     * Needed by mappers that build the object empty and then fill the public fields.
     */
    public RequestNumber() {
    }

    public RequestNumber(String number, String name) {
        this.number = number;
        this.name = name;
    }
}

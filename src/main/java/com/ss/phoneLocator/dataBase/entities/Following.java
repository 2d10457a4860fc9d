/*
 * Holds a followed number and its display name; both fields are public and settable, and the
 * getters only return them.
 */
package com.ss.phoneLocator.dataBase.entities;

/**
 * Someone I follow.
 */
public class Following {

    public String number;
    public String name;

    public Following() {
    }

    public Following(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}

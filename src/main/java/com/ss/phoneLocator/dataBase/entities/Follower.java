package com.ss.phoneLocator.dataBase.entities;

/**
 * Someone who follows me, and whether I share my location with them.
 */
public class Follower {

    public String number;
    public String name;
    public boolean allowed;

    /**
     * Firestore's toObject needs this no-argument constructor; a document without "allowed" leaves
     * it false.
     */
    public Follower() {
    }

    public Follower(String number, String name, boolean allowed) {
        this.number = number;
        this.name = name;
        this.allowed = allowed;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public boolean isAllowed() {
        return allowed;
    }
}

/*
 * Wraps one int value, set by the constructor and publicly mutable.
 */
package app.country.model;

public class Rank {

    public int value;
    public Rank(int value){
        this.value = value;
    }
}

/*
 * Pairs a text label with an integer count, both public and mutable.
 */
package app.country.model;

public class NameIndex {

    public String label;
    public int count;
    public  NameIndex(String label, int count){
        this.label = label;
        this.count = count;
    }
}

/*
 * Empty type used as the element of Country's currencies list.
 */
package app.country.model;

public class Currency {
}

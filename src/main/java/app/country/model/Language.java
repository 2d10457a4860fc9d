/*
 * Empty type used as the element of Country's languages list.
 */
package app.country.model;

public class Language {
}

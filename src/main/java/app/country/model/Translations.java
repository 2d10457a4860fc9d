/*
 * Empty type held by Country's translations field; it declares no members.
 */
package app.country.model;

public class Translations {
}

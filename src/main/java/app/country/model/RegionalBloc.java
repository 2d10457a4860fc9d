/*
 * Empty type used as the element of Country's regionalBlocs list.
 */
package app.country.model;

public class RegionalBloc {
}

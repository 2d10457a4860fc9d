/*
 * Declares nothing but a public constructor that takes no arguments.
 */
package app.converter;

public final class LanguageListConverter {
    public LanguageListConverter() {
    }
}

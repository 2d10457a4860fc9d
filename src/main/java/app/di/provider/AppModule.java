/*
 * An empty class whose instances are handed to ApplicationFactory as its module.
 */
package app.di.provider;

public final class AppModule {

}

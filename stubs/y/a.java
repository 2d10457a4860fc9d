// Stand-in for retrofit2.BuiltInConverters (shrinker name y.a). The real built-in converters are package-private
// and Retrofit.Builder always puts them first itself, so y.e0 leaves this marker out when it builds.
package y;

import retrofit2.Converter;

/** Marks the place of Retrofit's built-in converters in a converter list. */
public final class a extends Converter.Factory {
}

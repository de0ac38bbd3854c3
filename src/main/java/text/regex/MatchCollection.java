/*
 * A collection of Kotlin MatchGroup values with indexed access through get.
 */
package text.regex;

import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.text.MatchGroup;

public interface MatchCollection extends Collection<MatchGroup>, KMappedMarker {
  MatchGroup get(int index);
}

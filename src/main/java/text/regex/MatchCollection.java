package text.regex;

import java.util.Collection;

import marker.CollectionMarker;

/**
 * Match groups as a collection that also allows lookup by position.
 */
public interface MatchCollection extends Collection<MatchGroup>, CollectionMarker {
  MatchGroup get(int index);
}

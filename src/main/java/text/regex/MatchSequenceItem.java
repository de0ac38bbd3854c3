package text.regex;

import kotlin.ranges.IntRange;

/**
 * One regex match item with its groups, an index range, and a next item.
 */
public interface MatchSequenceItem {

  MatchCollection groups();

  IntRange range();

  MatchSequenceItem next();

}

package text.regex;

import range.IndexRange;

/**
 * One match in a sequence of matches. next() gives the item that follows it.
 */
public interface MatchSequenceItem {

  MatchCollection groups();

  IndexRange range();

  MatchSequenceItem next();

}

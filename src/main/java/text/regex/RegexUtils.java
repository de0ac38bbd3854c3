/*
 * Wraps java.util.regex matching into MatchSequenceItem results and IndexRange values. The first
 * three methods are aliases for the last three.
 */
package text.regex;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import range.IndexRange;
import range.Ranges;

public abstract class RegexUtils {

  public static final MatchSequenceItem findNext(Matcher matcher, int start, CharSequence input) {
    return findMatch(matcher, start, input);
  }

  public static final IndexRange toRange(MatchResult matchResult) {
    return resultRange(matchResult);
  }

  public static final IndexRange groupRange(MatchResult matchResult, int index) {
    return groupResultRange(matchResult, index);
  }

  /**
   * Matcher.find(start) resets the matcher and searches from start; it throws
   * IndexOutOfBoundsException if start is outside the input.
   */
  public static final MatchSequenceItem findMatch(Matcher matcher, int start, CharSequence input) {
    if (!matcher.find(start))
      return null;
    // The item keeps the matcher itself, so a later find on that matcher changes the state it
    // sees.
    return new MatchSequenceItemImpl(matcher, input);
  }

  public static final IndexRange resultRange(MatchResult matchResult) {
    // Passes the match's start and end offsets; for example, a match of "bc" in "abcd" passes 1
    // and 3.
    return Ranges.until(matchResult.start(), matchResult.end());
  }

  public static final IndexRange groupResultRange(MatchResult matchResult, int index) {
    // For a group that did not take part in the match, start and end are both -1; an index above
    // the group count throws IndexOutOfBoundsException.
    return Ranges.until(matchResult.start(index), matchResult.end(index));
  }
}

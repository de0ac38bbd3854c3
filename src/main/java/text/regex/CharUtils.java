/*
 * Character helpers: parses a decimal digit value and compares two chars, optionally ignoring
 * case.
 */
package text.regex;

import kotlin.text.CharsKt;

public abstract class CharUtils {

  /**
   * For example, '7' gives 7, while 'x' throws IllegalArgumentException.
   */
  public static int digitValue(char c) {
    int result = CharsKt.digitOf(c, 10);
    if (result < 0) {
      throw new IllegalArgumentException("Char " + c + " is not a decimal digit");
    }
    return result;
  }
  
  public static final boolean charEquals(char char1, char char2, boolean ignoreCase) {
    if (char1 == char2) return true;
    if (!ignoreCase) return false;
    // With ignoreCase, 'a' and 'A' both uppercase to 'A' and match; a second, lowercase comparison
    // also catches pairs whose uppercase forms differ.
    char c1 = Character.toUpperCase(char1);
    char c2 = Character.toUpperCase(char2);
    return c1 == c2 || Character.toLowerCase(c1) == Character.toLowerCase(c2);
  }
  
}

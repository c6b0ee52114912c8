// Stand-in for Brigadier.
package com.mojang.brigadier;

public class StringReader {
  private final String string;
  private int cursor;

  public StringReader(String string) { this.string = string; }
  /**
   * Accepts any Unicode letter or digit here; Brigadier accepts only ASCII ones.
   */
  public String readUnquotedString() {
    int start = cursor;
    while (cursor < string.length() && (Character.isLetterOrDigit(string.charAt(cursor)) || "_-.+".indexOf(string.charAt(cursor)) >= 0)) cursor++;
    return string.substring(start, cursor);
  }
}

/*
 * An Enumeration over the entries of a path-style string split on File.pathSeparator. The string
 * comes either from a system property whose name is built at construction or from one the caller
 * passes. Both constructors go through setTokens, which refuses null, so a missing property also
 * raises IllegalArgumentException.
 */
package app.auth;

import java.io.File;
import java.util.Enumeration;
import java.util.StringTokenizer;

public class PathTokenEnumeration implements Enumeration {

  /**
   * Public, and replaced outright by each setTokens call, so enumeration restarts from the new
   * string's first entry.
   */
  public StringTokenizer m_tokens;

  // Decodes the system property name, then tokenizes the property's value.
  public PathTokenEnumeration()
      throws IllegalArgumentException {
    short key = (short) (SaltSource.value() ^ 0x4719);
    int[] codes = new int[15];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasMore()) {
      int codePoint = reader.nextCodePoint();
      CharMapper mapper = CharMapper.forCodePoint(codePoint);
      int value = mapper.toValue(codePoint);
      codes[count] = mapper.fromValue((KeyTable.keys[count % KeyTable.keys.length] ^ key + key + count) + value);
      count++;
    }
    // System.getProperty returns null for an unset property, and setTokens turns that into
    // IllegalArgumentException.
    setTokens( System.getProperty( new String(codes, 0, count) ) );
  }

  public PathTokenEnumeration(String cp)
      throws IllegalArgumentException {
    setTokens( cp );
  }

  public boolean hasMoreElements() {
    return m_tokens.hasMoreElements();
  }

  public String nextElement() {
    // Throws NoSuchElementException once the tokens run out, so callers should check
    // hasMoreElements first.
    return m_tokens.nextToken();
  }

  public void setTokens(String cp)
      throws IllegalArgumentException {
        if (cp == null) throw new IllegalArgumentException();
        // StringTokenizer skips empty entries between adjacent separators. For example, "a::b"
        // gives two elements on a platform that uses ':'.
        m_tokens = new StringTokenizer( cp, File.pathSeparator );
      }

}

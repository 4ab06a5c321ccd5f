/*
 * Value wrapper for one URL string. equals and hashCode depend only on url, so instances with
 * equal text can be used interchangeably as map keys.
 */
package unnamed;

public final class UrlAnnotation implements oe {
  public final String url;

  public UrlAnnotation(String url) {
    this.url = url;
  }

  @Override
  public final boolean equals(final Object other) {
    // The same reference returns true at once; null or any other type returns false.
    if (this != other) {
      if (other instanceof UrlAnnotation) {
        final String url = ((UrlAnnotation) other).url;
        if (this.url.equals(url)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.url.hashCode();
  }

  @Override
  public final String toString() {
    return "UrlAnnotation(url=" + this.url + ")";
  }
}

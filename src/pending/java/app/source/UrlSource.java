/*
 * Source type that adds a name and a URI to the base source contract.
 */
package app.source;

import java.net.URI;

import app.core.BaseSource;

public interface UrlSource extends BaseSource {
    String getName();

    URI getNavigation();
}

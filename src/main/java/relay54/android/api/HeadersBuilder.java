/*
 * Collects HTTP headers in insertion order; withJsonContentType returns the builder for chaining,
 * and build hands back the builder's own map rather than a copy.
 */
package relay54.android.api;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HeadersBuilder
{
    private final Map<String, String> headers = new LinkedHashMap<>();

    public final HeadersBuilder withJsonContentType() {
        headers.put("Content-Type", "application/json");
        return this;
    }

    public final Map<String, String> build() {
        return headers;
    }
}

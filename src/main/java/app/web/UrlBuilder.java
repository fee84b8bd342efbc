package app.web;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Form request address being built: url holds the form address (ending in "?"), params the
 * "entry.<key>=<value>" pairs joined with "&" when sent.
 */
public final class UrlBuilder {
    public String url = "";
    public final List<String> params = new ArrayList<>();

    public void addParameter(String key, String value) {
        try {
            params.add("entry." + key + "=" + URLEncoder.encode(value, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Wraps a script in a script tag and inserts it into HTML. It first collects the character ranges
 * of HTML comments and passes them to each HtmlPatterns attempt. The attempts run in a fixed order
 * and stop at the first one that succeeds. If none succeeds, the tag is prepended.
 */
package app.html;

import java.util.ArrayList;
import java.util.List;

import app.validation.Preconditions;

public abstract class ScriptInjector {

    /**
     * One instance shared across all callers.
     */
    public static final ScriptFlags flags = new ScriptFlags();

    public static String injectScript(String script, String html) {
        String wrappedScript = "<script type=\"text/javascript\">" + script + "</script>";
        Preconditions.requireNonEmpty(html, "HTML is null or empty");

        List<int[]> commentRanges = new ArrayList<>();
        int length = html.length();
        int start = 0;
        // Each range holds the index of "<!--" and the index of the following "-->". For
        // "a<!--x-->b" this gives {1,6}, and the scan resumes at 9. An unterminated comment gets a
        // range that runs to the end of the HTML, and scanning then stops.
        while (start < length) {
            int commentStart = html.indexOf("<!--", start);
            if (commentStart >= 0) {
                int commentEnd = html.indexOf("-->", commentStart);
                if (commentEnd >= 0) {
                    commentRanges.add(new int[]{commentStart, commentEnd});
                    start = commentEnd + 3;
                    continue;
                } else {
                    commentRanges.add(new int[]{commentStart, length});
                }
            }
            break;
        }
        int[][] comments = commentRanges.toArray(new int[0][2]);

        // Capacity sized for the HTML plus the tag, with 16 chars spare.
        StringBuilder sb = new StringBuilder(16 + wrappedScript.length() + html.length());
        // The order is: after the primary opening pattern, before the primary closing one, then
        // the secondary pair, then the tertiary pair, then before LAST_RESORT. Short-circuiting
        // means that sb holds the output of the first attempt that returns true.
        if (HtmlPatterns.injectAfter(html, sb, HtmlPatterns.PRIMARY_OPEN, wrappedScript, comments)
                || HtmlPatterns.injectBefore(html, sb, HtmlPatterns.PRIMARY_CLOSE, wrappedScript, comments)
                || HtmlPatterns.injectAfter(html, sb, HtmlPatterns.SECONDARY_OPEN, wrappedScript, comments)
                || HtmlPatterns.injectBefore(html, sb, HtmlPatterns.SECONDARY_CLOSE, wrappedScript, comments)
                || HtmlPatterns.injectAfter(html, sb, HtmlPatterns.TERTIARY_OPEN, wrappedScript, comments)
                || HtmlPatterns.injectBefore(html, sb, HtmlPatterns.TERTIARY_CLOSE, wrappedScript, comments)
                || HtmlPatterns.injectBefore(html, sb, HtmlPatterns.LAST_RESORT, wrappedScript, comments)
        ) {
            return sb.toString();
        }
        // Reached only when every pattern fails.
        return wrappedScript + html;
    }
}

// Stand-in for the MarkdownView library (com.mukesh, not served): a WebView that shows Markdown
// text as plain HTML (headings, bold, italics, links, images, list items and paragraphs).
package com.mukesh;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MarkdownView extends WebView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMarkDownText(String markdown) {
        loadDataWithBaseURL(null, toHtml(markdown), "text/html", "UTF-8", null);
    }

    /**
     * Only "#" headings, "- " or "* " bullet items, plain paragraphs, images, links, bold and
     * italics are converted here, so ordered lists, fenced code blocks, tables and block quotes
     * come out as ordinary paragraph text, unlike the library's view, which renders full Markdown.
     */
    private static String toHtml(String markdown) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>body{font-family:sans-serif;color:#333;} img{max-width:100%;}</style></head><body>");
        if (markdown != null) {
            boolean inList = false;
            StringBuilder paragraph = new StringBuilder();
            for (String line : markdown.replace("\r\n", "\n").split("\n")) {
                String trimmed = line.trim();
                boolean listItem = trimmed.startsWith("- ") || trimmed.startsWith("* ");
                if (trimmed.isEmpty() || trimmed.startsWith("#") || listItem) {
                    flush(html, paragraph);
                }
                if (!listItem && inList) {
                    html.append("</ul>");
                    inList = false;
                }
                if (trimmed.isEmpty()) {
                    continue;
                }
                if (trimmed.startsWith("#")) {
                    int level = 0;
                    while (level < trimmed.length() && level < 6 && trimmed.charAt(level) == '#') {
                        level++;
                    }
                    html.append("<h").append(level).append('>').append(inline(trimmed.substring(level).trim()))
                            .append("</h").append(level).append('>');
                } else if (listItem) {
                    if (!inList) {
                        html.append("<ul>");
                        inList = true;
                    }
                    html.append("<li>").append(inline(trimmed.substring(2).trim())).append("</li>");
                } else {
                    if (paragraph.length() > 0) {
                        paragraph.append("<br>");
                    }
                    paragraph.append(inline(trimmed));
                }
            }
            flush(html, paragraph);
            if (inList) {
                html.append("</ul>");
            }
        }
        return html.append("</body></html>").toString();
    }

    private static void flush(StringBuilder html, StringBuilder paragraph) {
        if (paragraph.length() > 0) {
            html.append("<p>").append(paragraph).append("</p>");
            paragraph.setLength(0);
        }
    }

    private static String inline(String text) {
        String s = TextUtils.htmlEncode(text);
        s = s.replaceAll("!\\[([^\\]]*)\\]\\(([^)\\s]+)\\)", "<img alt=\"$1\" src=\"$2\">");
        s = s.replaceAll("\\[([^\\]]+)\\]\\(([^)\\s]+)\\)", "<a href=\"$2\">$1</a>");
        s = s.replaceAll("\\*\\*(.+?)\\*\\*", "<b>$1</b>");
        s = s.replaceAll("\\*(.+?)\\*", "<i>$1</i>");
        return s;
    }
}

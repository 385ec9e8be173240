/*
 * Builds a SpannableString from text with brace-wrapped segments and can install it in a TextView.
 * buildClickableText scans the matches left to right, rewriting the plain string and recording
 * each span's range in a LinkSpanInfo. It then applies all spans to the final string.
 * setClickableText adds LinkMovementMethod so the spans respond to taps.
 */
package io.codevo.wallet.common.util;

import views.ViewInflater;

import app.ui.common.DebouncedClickListener;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * {ABC} is replaced by a clickable span showing ABC that calls the given listener.
 */
public final class ClickableTextUtils {

    public static SpannableString buildClickableText(CharSequence inputText, View.OnClickListener listener) {
        // The reluctant .*? makes "{a} and {b}" give two matches instead of one spanning both.
        Pattern pattern = Pattern.compile("\\{(.*?)\\}");
        Matcher matcher = pattern.matcher(inputText);
        String text = inputText.toString();
        ArrayList<LinkSpanInfo> linkSpans = new ArrayList<>();
        // Matcher offsets refer to the original text, so characters already removed must be
        // subtracted to index the rewritten string.
        int removedChars = 0;

        while (matcher.find()) {
            String match = matcher.group(0);
            // An empty "{}" (length 2) gets no span and stays in the text.
            if (match != null && match.length() > 2) {
                String replace = ViewInflater.substring(1, 1, match);
                int linkStartIndex = matcher.start() - removedChars;
                text = text.substring(0, linkStartIndex) + replace
                        + text.substring(linkStartIndex + match.length());
                // Tracks how much each replacement shortened the text. If a replacement is two
                // characters shorter than its match, the second link in "See {terms} and
                // {privacy}" moves from offset 16 to 14.
                removedChars += match.length() - replace.length();

                int linkEndIndex = linkStartIndex + replace.length();

                ListenerClickableSpan linkSpan = new ListenerClickableSpan(listener);
                LinkSpanInfo linkSpanInfo = new LinkSpanInfo();
                linkSpanInfo.span = linkSpan;
                linkSpanInfo.start = linkStartIndex;
                linkSpanInfo.end = linkEndIndex;
                linkSpanInfo.flags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
                linkSpans.add(linkSpanInfo);
            }
        }

        // Spans are set only after all rewriting, because the recorded ranges refer to this final
        // string.
        SpannableString processedText = new SpannableString(text);
        for (LinkSpanInfo linkSpan : linkSpans) {
            processedText.setSpan(linkSpan.span, linkSpan.start,
                    linkSpan.end, linkSpan.flags);
        }

        return processedText;
    }

    /**
     * LinkMovementMethod is what lets taps on a ClickableSpan reach the listener.
     */
    public static void setClickableText(TextView textView, String inputText, final DebouncedClickListener listener) {
        SpannableString spannable = buildClickableText(inputText, listener);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class LinkSpanInfo {

        public Object span;
        public int start, end, flags;

        public LinkSpanInfo() {
            super();
        }
    }

}

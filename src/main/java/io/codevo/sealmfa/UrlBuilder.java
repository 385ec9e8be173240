/*
 * Static helpers for parsing setting strings with fallbacks and for building URLs by joining
 * strings.
 */
package io.codevo.sealmfa;

import java.net.MalformedURLException;
import java.net.URL;

public final class UrlBuilder {
	public static Long parseLongOr(String s, long defaultValue) {
		// null, empty and unparsable input all give defaultValue, and the result is boxed to Long.
		if (s != null && !s.isEmpty()) {
			try {
				return Long.parseLong(s);
			} catch (Throwable ignored) {
				return defaultValue;
			}
		} else {
			return defaultValue;
		}
	}

	public static String normalizeExtension(String s) {
		if (isBlank(s)) {
			return "";
		} else {
			// Trims and lowercases the text, then ensures a single leading dot: " PDF " becomes
			// ".pdf" and ".txt" stays unchanged.
			s = s.trim().toLowerCase();

			return s.startsWith(".") ? s : "." + s;
		}
	}
	
	public static URL appendPath(URL url, String pathSegment) {
		try {
			String base = url.toString();

			while (base.endsWith("/") && base.length() > 1)
				base = base.substring(0, base.length() - 1);

			while (pathSegment.endsWith("/") && pathSegment.length() > 1)
				pathSegment = pathSegment.substring(0, pathSegment.length() - 1);

			return new URL(base + "/" + pathSegment);

		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}
	
	public static URL appendQuery(URL url, String key, String value) {
		try {
			// Uses & when the URL already contains a ?, and ? otherwise. The key and value are
			// inserted exactly as given.
			if(url.toString().contains("?"))
				return new URL(url.toString() + "&" + key + "=" + value);
			else
				return new URL(url.toString() + "?" + key + "=" + value);
			
		} catch (MalformedURLException e) {
			throw new RuntimeException(e);
		}
	}

	public static boolean parseBooleanOr(String s, boolean defaultValue){
		// Boolean.parseBoolean does not throw: any text other than a case-insensitive "true" gives
		// false. So defaultValue is used only for null or empty input.
		if(s != null && !s.isEmpty()) {
			try{
				return Boolean.parseBoolean(s);
			}catch (Throwable e){
				return defaultValue;
			}
		}else {
			return defaultValue;
		}
	}

	public static boolean isBlank(String s){
		// Whitespace-only strings do not count as blank here.
		return s==null || s.isEmpty();
	}
}

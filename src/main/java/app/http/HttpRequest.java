/*
 * Builds a GET URL from a base URL and a query-parameter map, sends it over an HttpsURLConnection
 * with any headers added beforehand, and returns the status code and UTF-8 body as an
 * HttpResponse. Callers construct the request, chain addHeader calls, then call execute, which
 * runs buildUrl on the stored url and params. The stream and connection are released in a finally
 * block whether the call returns or throws.
 */
package app.http;


import android.util.Log;


import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import kotlin.jvm.internal.Intrinsics;

public final class HttpRequest {

	public final String url;
	/**
	 * Headers collected by addHeader and copied onto the connection in execute; a repeated name
	 * keeps only the last value put.
	 */
	public final HashMap headers;
	public final Map<String, String> params;

	public HttpRequest(String url, Map<String, String> params) {
		this.url = url;
		this.params = params;
		this.headers = new HashMap();
	}

	/**
	 * Returns this so header calls can be chained before execute.
	 */
	public final HttpRequest addHeader(String name, String value) {
		this.headers.put(name, value);
		return this;
	}

	public final String buildUrl(String baseUrl, Map<String, String> params) throws UnsupportedEncodingException {
		StringBuilder builder = new StringBuilder();

		// Iterate through the params and construct the URL string
		Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
		boolean first = true;

		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			if (!first) {
				builder.append("&");
			}
			first = false;
			builder.append(entry.getKey())
					.append("=")
					.append(URLEncoder.encode(entry.getValue() != null ? entry.getValue() : "", "UTF-8"));
		}

		String params1 = builder.toString();
		if (params1.isEmpty()) {
			return baseUrl;
		} else {
			// Check if baseUrl already contains a "?"
			if (baseUrl.contains("?")) {
				// If it already contains "?", append params starting with "&" unless it ends with "&"
				if (!baseUrl.endsWith("&")) {
					params1 = Intrinsics.stringPlus("&", params1);
				}
				return Intrinsics.stringPlus(baseUrl, params1);
			} else {
				// If no "?" in baseUrl, append with "?"
				return baseUrl + "?" + params1;
			}
		}
	}

	public final HttpResponse execute() throws IOException {
		InputStream inputStream = null;
		HttpsURLConnection connection = null;

		try {
			String urlWithParams = this.buildUrl(this.url, this.params);

			String logMessage = "GET Request URL: " + urlWithParams;
			// The full URL, query included, is logged only when verbose logging is enabled for
			// that tag.
			if (Log.isLoggable("FirebaseCrashlytics", 2)) {
				Log.v("FirebaseCrashlytics", logMessage, null);
			}

			connection = (HttpsURLConnection) (new URL(urlWithParams)).openConnection();
			connection.setReadTimeout(10000);
			connection.setConnectTimeout(10000);
			connection.setRequestMethod("GET");
			Set entries = this.headers.entrySet();
			Iterator iterator = entries.iterator();

			while (iterator.hasNext()) {
				Map.Entry header = (Map.Entry) iterator.next();
				connection.addRequestProperty((String) header.getKey(), (String) header.getValue());
			}

			connection.connect();
			int statusCode = connection.getResponseCode();
			inputStream = connection.getInputStream();
			String response = null;

			if (inputStream != null) {
				BufferedReader streamReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
				char[] inputStr = new char[8192];
				StringBuilder responseStrBuilder = new StringBuilder();

				int bytesRead;
				// Appends only the chars read on each pass, so a short final read adds no leftover
				// data from earlier passes in the buffer.
				while ((bytesRead = streamReader.read(inputStr)) != -1) {
					responseStrBuilder.append(inputStr, 0, bytesRead);
				}
				response = responseStrBuilder.toString();
			}

			return new HttpResponse(statusCode, response);
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}

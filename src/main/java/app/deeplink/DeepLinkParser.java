/*
 * Maps an incoming deep link URI to a ProcessRequest using its scheme, host and path. Links with
 * the app's custom scheme must also match the expected host and are routed by their first path
 * segment, and a second segment refines two of those routes. Web links are recognised only for
 * campaign pages. A recognised link yields a request holding its process id, a campaign code where
 * relevant, and every query parameter.
 */
package app.deeplink;

import android.net.Uri;

import app.flow.LoginState;
import app.state.SessionManager;
import process.ProcessRequest;

public final class DeepLinkParser {

    /**
     * Parses the given deep link URI and creates a {@link ProcessRequest} if applicable.
     *
     * @param uri The URI to parse.
     * @return A {@link ProcessRequest} object if the URI corresponds to a known process,
     *         otherwise {@code null}.
     */
    public static ProcessRequest parseDeepLink(Uri uri) {
        // id == -1 denotes that there is no connection between this deep link and any process defined in the system
        int id = -1;

        // Scheme and host are compared exactly, so a scheme or host in different letter case falls
        // through to null.
        if ("worldmobil".equals(uri.getScheme())) {
            if ("www.mobilebank.example".equals(uri.getHost()) && uri.getPathSegments() != null && !uri.getPathSegments().isEmpty()) {
                final String segment = uri.getPathSegments().get(0);
                if (segment.equals("kampanya")) {
                    id = 10181;
                } else if (segment.equals("kredi-karti-basvuru")) {
                    // This segment maps to 973 when the user is not logged in and to 10323
                    // otherwise, which includes the case where the login state has no value yet.
                    id = SessionManager.loginStateLiveData.getValue() == LoginState.NOT_LOGGED_IN ?
                            973 :
                            10323;

                } else if (segment.equals("aracta-odeme")) {
                    id = 10090;
                } else if (segment.equals("qr-odeme")) {
                    id = 1290;
                } else if (segment.equals("earnings")) {
                    id = 357;
                } else if (segment.equals("cards")) {
                    id = 273;
                } else if (segment.equals("world-pay")) {
                    id = 1291;
                } else if (segment.equals("mobil-odeme")) {
                    id = 1320;
                } else if (segment.equals("arkadasimi-davet-et")) {
                    id = 10391;
                } else if (segment.equals("kart-takibi")) {
                    id = 1322;
                } else if (segment.equals("firsatlar-harita")) {
                    id = 1321;
                } else if (segment.equals("kazandiklarim")) {
                    // For example, kazandiklarim/indirim gives -12. kazandiklarim alone, or with
                    // an unknown second segment, gives 357, the same id as earnings.
                    if (uri.getPathSegments().size() > 1) {
                        final String areaCode = uri.getPathSegments().get(1);
                        switch (areaCode) {
                            case "world-puan" -> id = -10;
                            case "marka-puan" -> id = -11;
                            case "indirim" -> id = -12;
                            default -> id = 357;
                        }
                    } else {
                        id = 357;
                    }
                } else if (segment.equals("kartlarim")) {
                    // Likewise, kartlarim/borc gives -20, and anything else falls back to 273, the
                    // id used for cards.
                    if (uri.getPathSegments().size() > 1) {
                        final String areaCode = uri.getPathSegments().get(1);
                        switch (areaCode) {
                            case "borc" -> id = -20;
                            case "son-islemler" -> id = -21;
                            default -> id = 273;
                        }
                    } else {
                        id = 273;
                    }
                } else if (segment.equals("pay")) {
                    id = 10408;
                } else if (segment.equals("payByLoyaltyApp")) {
                    // This shares id 1290 with qr-odeme.
                    id = 1290;
                } else if (segment.equals("taraftar-oyunu")) {
                    id = 13840;
                } else if (segment.equals("masterpassworldpay")) {
                    id = 14036;
                }
            }
        } else if ("https".equals(uri.getScheme()) || "http".equals(uri.getScheme())) {
            // Web links accept any host, and only the first path segment is checked.
            if(uri.getPathSegments() != null && uri.getPathSegments().size() != 0) {
                final String segment = uri.getPathSegments().get(0);
                if("kampanyalarimiz".equals(segment) || "kampanyalar".equals(segment)){
                    id = 10181;
                }
            }
        }

        if (-1 == id) {
            return null;
        }

        final ProcessRequest request = new ProcessRequest();
        request.setProcessId(id);

        if(10181 == id) {
            // The campaign code is the last path segment: kampanya/abc gives abc, and a link whose
            // only segment is kampanya uses kampanya itself.
            String campaignCode = uri.getPathSegments().get(uri.getPathSegments().size() - 1);
            request.getParameters().put("campaignCode", campaignCode);

            // The marker may appear at any position in the path.
            if(uri.getPathSegments().contains("world-pay-campaign")) {
                request.getParameters().put("worldPayCampaign", "true");
            }
        }

        // Query parameters are copied after the path-derived entries. When a name repeats,
        // getQueryParameter returns its first value.
        for (final String paramName : uri.getQueryParameterNames()) {
            request.getParameters().put(paramName, uri.getQueryParameter(paramName));
        }
        return request;
    }
}

/*
 * Builds the analytics screen names and AnalyticsEvent objects for campaign, credit card and
 * card-tracking interactions. Screen names join a login-state prefix, read from
 * SessionManager.loginStateLiveData, with a tab name. The nested builders put such names into each
 * event's category and label. Integer codes choose fixed texts through switch statements, and an
 * unknown code throws a NullPointerException from throw null instead of returning a default. None
 * of the builders set the event's screen field.
 */
package app.wallet.navigation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wallet.navigation.AnalyticsEvent.EventBuilder2;

import app.flow.LoginState;
import app.ixdalia.UiUtils;
import app.secure.AppUtils;
import app.state.SessionManager;
import app.text2.TextHelper;

import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;

public final class EventNames {

    /**
     * Codes 1 to 5 select the tab text, which is passed with the getLoginState prefix and "_" to
     * TextHelper.concat3; any other code throws NullPointerException.
     */
    public static String getScreenName(int i) {
        switch (i) {
            case 1:
                return TextHelper.concat3(getLoginState(), "_", "Fırsatlar");
            case 2:
                return TextHelper.concat3(getLoginState(),  "_", "Kazandıklarım");
            case 3:
                return TextHelper.concat3(getLoginState(),  "_", "Pay");
            case 4:
                return TextHelper.concat3(getLoginState(), "_", "Kartlarım");
            case 5:
                return TextHelper.concat3(getLoginState(), "_", "Profilim");
            default:
                throw null;
        }
    }

    /**
     * Every campaign event starts from getScreenName(1) plus the lowercased campaign tab title,
     * used both as category and as the start of the label.
     */
    public static final class CampaignEvents {

        @NonNull
        public static AnalyticsEvent buildCampaignEvent(CampaignTab campaignTab,
                                                        String actionTemplate,
                                                        Campaign campaign,
                                                        @Nullable CampaignTab newTab){
            final EventBuilder2 builder2= AnalyticsEvent.builder(getCategoryPrefix(campaignTab));
                builder2.action = actionTemplate;
            // toLowerCase() uses the default locale, so the same title can lower-case differently
            // by device; for example, a Turkish locale maps "I" to dotless "ı".
            final String adTitle = campaignTab.getTitleText().toLowerCase();
            // For the "tab değiştirme" action with a non-null newTab, the label is
            // getScreenName(1), "_", the new tab's lowercased title, "_" and the action, and
            // campaign is never read. Example: new tab "Favoriler" ends the label with
            // "_favoriler_tab değiştirme". Every other case, including a tab change with a null
            // newTab, uses the current title plus "_kampanyakodu:" and the campaign code, so
            // campaign must then be non-null.
            String label = "tab değiştirme".equals(actionTemplate)? newTab != null? EventNames.getScreenName(1) + "_" + newTab.getTitleText().toLowerCase() + "_" + actionTemplate : EventNames.getScreenName(1) + "_" + adTitle + "_kampanyakodu:" + campaign.getCampaignCode() + "_" + actionTemplate:
                    EventNames.getScreenName(1) + "_" + adTitle +"_kampanyakodu:" + campaign.getCampaignCode() + "_" + actionTemplate;
            builder2.label = label;
            return builder2.build();
        }

        public static AnalyticsEvent buildEvent(CampaignTab campaignTab,
                                                 String actionTemplate,
                                                 String event){
            final EventBuilder2 builder2= AnalyticsEvent.builder(getCategoryPrefix(campaignTab));
            builder2.action = actionTemplate;
            // Joins the screen name, lowercased tab title and action with "_"; a non-null event is
            // added through concat3 with another "_", while null leaves the label unchanged.
            String label = EventNames.getScreenName(1) + "_" + campaignTab.getTitleText().toLowerCase() + "_" + actionTemplate;
            if (event!=null){
                label = TextHelper.concat3(label,"_", event);
            }
            builder2.label =label;
            return builder2.build();
        }

        @NonNull
        public static String getCategoryPrefix(CampaignTab campaignTab){
            return TextHelper.concat3(EventNames.getScreenName(1),"_", campaignTab.getTitleText().toLowerCase());
        }
    }

    public static final class CreditCardEvents {

        @NonNull
        public static AnalyticsEvent buildCreditCardEvent(int screen, int action ,int component){
            // The screen code also goes through getScreenName, so it must be 1 to 5; the result is
            // both the category and the label prefix.
            final EventBuilder2 creditCardEvent = AnalyticsEvent.builder(getScreenName(screen));
            {
                final String string = getScreenName(screen);
                final String string1;
                final String string3;

                // This switch runs before the action switch, so an unknown component throws before
                // action is checked; codes 1 to 15 are valid.
                switch (component){
                    case 1:
                        string1 = "login";
                        break;
                    case 2:
                        string1 = "Kredi Kartı Başvurusu (sağ üst ikon)";
                        break;
                    case 3:
                        string1 = "Kredi Kartı Başvurusu (kart listesi sonu)";
                        break;
                    case 4:
                        string1 = "Kredi Kartı Başvurusu";
                        break;
                    case 5:
                        string1 = "Buton_Kart İşlemleri";
                        break;
                    case 6:
                        string1 = "Kart İşlemleri_Buton_Kredi Kartı Limit Değişikliği";
                        break;
                    case 7:
                        string1 = "Kredi Kartı Limit Değişikliği_Text_Otomatik Limit Artış Talimatı";
                        break;
                    case 8:
                        string1 = "Kredi Kartı Limit Değişikliği_Toggle_Otomatik Limit Artışı Kapama";
                        break;
                    case 9:
                        string1 = "Kredi Kartı Limit Değişikliği_Pop Up_Bilgilendirme_Buton_Devam";
                        break;
                    case 10:
                        string1 = "Kredi Kartı Limit Değişikliği_Pop Up_Bilgilendirme_Buton_Vazgeç";
                        break;
                    case 11:
                        string1 = "Kart İşlemleri_Buton_Kart Kapama";
                        break;
                    case 12:
                        string1 = "Kart İşlemleri_Buton_Kart Detayı";
                        break;
                    case 13:
                        string1 = "Kartlarım_Kart İşlemleri_E-Hesap Özeti Talimatı_Toggle Kapama_Adrese Talimat Verme";
                        break;
                    case 14:
                        string1 = "Kartlarım_Kart İşlemleri_E-Hesap Özeti Talimatı_Pop Up_Buton_Onay";
                        break;
                    case 15:
                        string1 = "Davetlerim_Arkadaşını Davet Et_Buton_Paylaş";
                        break;
                    default:
                        throw null;
                }
                // Example: screen 4 and component 5 pass getScreenName(4), "_" and "Buton_Kart
                // İşlemleri" to concat3 for the label.
                creditCardEvent.label = TextHelper.concat3(string, "_", string1);
                // Only action codes 1 to 3 are valid; they select the button, text and toggle
                // click texts.
                switch (action){
                    case 1:
                        string3 = "buton tıklama";
                        break;
                    case 2:
                        string3 = "Text Tıklama";
                        break;
                    case 3:
                        string3 = "Toggle Tıklama";
                        break;
                    default:
                        throw null;
                }
                creditCardEvent.action = string3;
            }
            return creditCardEvent.build();
        }
    }

    public static final class CardEvents {

        /**
         * Null-safe because the constant is the receiver of equals. LOGGED_IN gives "Secure_Kart
         * Takibi", NOT_LOGGED_IN gives "Non-Secure_Kart Takibi", and any other value, including
         * null, gives "Semi-Secure_Kart Takibi". These spellings differ from getLoginState's
         * "NonSecure" and "SemiSecure".
         */
        public static String getCardPrefix() {
            StringBuilder builder = new StringBuilder();
            final LoginState s = SessionManager.loginStateLiveData.getValue();
            return builder.append(LoginState.LOGGED_IN.equals(s) ? "Secure" :LoginState.NOT_LOGGED_IN.equals(s) ? "Non-Secure": "Semi-Secure").append("_Kart Takibi").toString();
        }

        @NonNull
        public static AnalyticsEvent buildCardEvent(int screen, int action){
            EventBuilder2 eventBuilder = AnalyticsEvent.builder(getCardPrefix());
            // The screen code becomes the action text through UiUtils.getAccessibilityLabel.
            eventBuilder.action = UiUtils.getAccessibilityLabel(screen);
            // The label starts from AppUtils.newBuilder(getCardPrefix(), "_"), then appends the
            // same accessibility text, "_" and the getCardEvent name; an action outside 1 to 13
            // throws.
            eventBuilder.label = AppUtils.newBuilder(getCardPrefix(),"_").append(UiUtils.getAccessibilityLabel(screen)).append("_").append(getCardEvent(action)).toString();
            return eventBuilder.build();
        }

        /**
         * Maps codes 1 to 13 to card-tracking step names; any other code throws
         * NullPointerException.
         */
        private static String getCardEvent(int event) {
            switch (event) {
                case 1:
                    return "First Login";
                case 2:
                    return "Login";
                case 3:
                    return "Kartlarım";
                case 4:
                    return "Kazandıklarım";
                case 5:
                    return "Pay";
                case 6:
                    return "Gönderi Detayı";
                case 7:
                    return "Kart Şifre Belirle";
                case 8:
                    return "Mobil Şifre Belirle";
                case 9:
                    return "Kart Takibi Kart Ayarları";
                case 10:
                    return "Mobil Şifre Offer";
                case 11:
                    return "E Ticaret Yetkisi";
                case 12:
                    return "E Hesap Özeti";
                case 13:
                    return "Limit Arttırımı";
                default:
                    throw null;
            }
        }
    }

    @NonNull
    private static String getLoginState() {
        // Calls equals on the LiveData value, so a null login state throws NullPointerException; a
        // state other than the three known ones gives "".
        final LoginState s = SessionManager.loginStateLiveData.getValue();
        return s.equals(LoginState.LOGGED_IN) ? "Secure": s.equals(LoginState.NOT_LOGGED_IN) ? "NonSecure": s.equals(LoginState.SEMI_SECURE) ? "SemiSecure": "";
    }
}

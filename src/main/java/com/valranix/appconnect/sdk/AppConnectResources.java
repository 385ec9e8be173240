package com.valranix.appconnect.sdk;

/**
 * The SDK's own resources, as its screens name them.
 */
public final class AppConnectResources {

    private AppConnectResources() {
    }

    public static final class layout {

        public static final int appconnect_activity_inapp_message = R.layout.appconnect_activity_inapp_message;

        public static final int appconnect_activity_banner_inapp_message = R.layout.appconnect_activity_banner_inapp_message;

        public static final int appconnect_activity_banner_inapp_message_tablet =
                R.layout.appconnect_activity_banner_inapp_message_tablet;

        private layout() {
        }
    }

    public static final class anim {

        public static final int appconnect_enter_slide_down = R.anim.appconnect_enter_slide_down;

        public static final int appconnect_enter_slide_up = R.anim.appconnect_enter_slide_up;

        private anim() {
        }
    }

    public static final class style {

        public static final int AppConnect_InAppMessage_Custom_BannerTopAnimation =
                R.style.AppConnect_InAppMessage_Custom_BannerTopAnimation;

        public static final int AppConnect_InAppMessage_Custom_BannerBottomAnimation =
                R.style.AppConnect_InAppMessage_Custom_BannerBottomAnimation;

        private style() {
        }
    }

    public static final class ViewIdResources {

        public static final int appconnect_layout_inapp_webview = R.id.appconnect_layout_inapp_webview;

        private ViewIdResources() {
        }
    }
}

/*
 * Hosts a chat screen: on creation it opens a new ChatBotFragment through the inherited navigation
 * delegate, and it asks for the window to resize when the soft keyboard appears.
 */
package io.codevo.wallet.pay.yapikredipay.activity;

import android.os.Bundle;
import android.view.WindowManager;

import chatbot.ChatBotFragment;

import io.codevo.wallet.common.activity.NavigationActivity;

public class ChatBotActivity extends NavigationActivity {
    @Override
    public final int getSoftInputMode() {
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ChatBotFragment chatBotFragment = new ChatBotFragment();
        navigationDelegate.navigateTo(chatBotFragment, 4);
    }
}

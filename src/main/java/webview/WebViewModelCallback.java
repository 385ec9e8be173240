package webview;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.pay.chatbot.models.ChatBotStartSessionResponseDTO;

/** Reply of the chat session start: the page address it carries is posted to the model's url. */
public final class WebViewModelCallback extends BaseViewModel2.BaseCallback<ChatBotStartSessionResponseDTO> {
    public final WebViewModel outer;

    public WebViewModelCallback(WebViewModel outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public final void onSuccess(ChatBotStartSessionResponseDTO response) {
        outer.url.setValue(response.getChatbotUrl());
    }
}

/*
 * Holds a chatbot URL string, readable only through its getter.
 */
package io.codevo.wallet.pay.chatbot.models;

import model4.VersionedModel;

public class ChatBotStartSessionResponseDTO extends VersionedModel {

  private String chatbotUrl;

  public String getChatbotUrl() {
    return chatbotUrl;
  }
}

// Stand-in for the Braze (Appboy) SDK (not served by any registry): an in-app message.
package com.appboy.models;

import com.appboy.enums.inappmessage.MessageType;

import java.util.Map;

public interface IInAppMessage {
    Map<String, String> getExtras();

    MessageType getMessageType();

    String getMessage();
}

/*
 * Outer subscribe frame: a command name plus the identifier as already serialized JSON text.
 */
package com.evdara.data.remote.entity;

public class SubscribeRemote {

    public String command;
    public String identifier;

    public SubscribeRemote(String command, String identifier) {
        this.command = command;
        this.identifier = identifier;
    }
}

package model;

import app.ble.ProtocolMessage;

import ble.errors.LockException;

/**
 * A digital key to a door, as the key card carries it: a file table in hex (1: the key's id, 2: its secret).
 */
public class AccessKey extends ProtocolMessage {

    public AccessKey(String hex) throws LockException {
        super(hex);
    }
}

package app.ble;

import android.text.TextUtils;

import ble.errors.LockException;

import java.util.Map;
import java.util.Set;

/**
 * Stores a protocol message as key-value entries decoded from hex data.
 */
public abstract class ProtocolMessage {

    public Map<ByteValue, KeyResponse> entries;

    public ProtocolMessage(final String hex) throws LockException {
        byte[] data;
        try {
            data = HexCodec.decode(hex);
        } catch (final IllegalArgumentException e) {
            throw new LockException(402);
        }
        entries = FileTableCodec.decodeTable(data);
    }

    public String toHex() {
        return FileTableCodec.encodeTable(this.entries);
    }

    public boolean equals(final Object obj) {
        if (this == obj) return true;
        if ((obj == null) || (getClass() != obj.getClass())) return false;

        final ProtocolMessage o = (ProtocolMessage) obj;
        if (!this.entries.keySet().equals(o.entries.keySet())) return false;

        return true;
    }

    public void putEntry(final KeyResponse entry) {
        this.entries.put(entry.getTag(), entry);
    }

    public int hashCode() {
        int result = 0;
        if (entries == null) return result;
        for (ByteValue e : entries.keySet()) {
            result = (result * 17) + e.hashCode();
        }
        return result;
    }

    public boolean hasEntry(ByteValue key) {
        return this.entries.containsKey(key);
    }

    public KeyResponse getEntry(ByteValue key) {
        if (hasEntry(key)) {
            return this.entries.get(key);
        }
        return null;
    }

    public Set<ByteValue> getKeys() {
        return this.entries.keySet();
    }

    public boolean isValid() {
        final boolean first = this.entries.containsKey(new ByteValue(ByteValue.twoTag)) && !TextUtils
                .isEmpty(this.entries.get(new ByteValue(ByteValue.twoTag)).getDataHex())
                && HexCodec.isHex(this.entries.get(new ByteValue(ByteValue.twoTag)).getDataHex())
                && this.entries.get(new ByteValue(ByteValue.twoTag)).getDataHex().length() == 32;
        final boolean second = first && this.entries.containsKey(new ByteValue(ByteValue.oneTag)) && !TextUtils
                .isEmpty(this.entries.get(new ByteValue(ByteValue.oneTag)).getDataHex())
                && HexCodec.isHex(this.entries.get(new ByteValue(ByteValue.oneTag)).getDataHex());

        return first && second;
    }
}

package app.ble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import model.AccessKey;

/**
 * A mobile key's file table: TLV records ({@link TlvCodec}), each an entry under its tag (1: the key's id,
 * 2: its secret).
 */
public final class FileTableCodec {

    /** The entry that carries the opening's options. */
    public static final byte[] OPTIONS_TAG = ByteValue.elevenTag;

    private FileTableCodec() {
    }

    public static Map<ByteValue, KeyResponse> decodeTable(byte[] data) {
        Map<ByteValue, KeyResponse> entries = new TreeMap<>();
        for (Record record : new TlvCodec().decodeAll(data)) {
            ByteValue tag = new ByteValue(new byte[]{(byte) record.getTag()});
            entries.put(tag, new KeyResponse(tag, record.getPayload(), new ArrayList<KeyResponse.AccessFlag>(), false));
        }
        return entries;
    }

    public static String encodeTable(Map<ByteValue, KeyResponse> entries) {
        List<Record> records = new ArrayList<>();
        for (KeyResponse entry : entries.values()) {
            records.add(new Record(ByteUtils.bytesToLong(entry.getTag().bytes), entry.getData()));
        }
        return ByteUtils.bytesToHex(new TlvCodec().encodeAll(records));
    }

    /** Adds the value to the key as an entry that the lock may read. */
    public static void addReadableEntry(AccessKey key, byte[] value) {
        ByteValue tag = new ByteValue(OPTIONS_TAG);
        key.putEntry(new KeyResponse(tag, value, Collections.singletonList(KeyResponse.AccessFlag.READABLE), false));
    }
}
